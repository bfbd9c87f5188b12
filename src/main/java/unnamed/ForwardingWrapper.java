/*
 * Adds no behavior and hands the wrapped target straight to ForwardingBase.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(WrappedTarget target) {
        super(target);
    }
}
