/*
 * Adds no behaviour of its own and only passes the proto message to ProtoMessageWrapper.
 */
package unnamed;

public final class CodedInputWrapper extends ProtoMessageWrapper {
    public CodedInputWrapper(ProtoMessage proto) {
        super(proto);
    }
}
