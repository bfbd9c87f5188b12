/*
 * Holds a shared instance b whose get returns the vq6 held by its wg5.
 */
package unnamed;

public final class tq6 implements tg5 {
    public final wg5 a = new wg5(new vq6());
    public static final tq6 b = new tq6();

    public tq6() {
    }

    @Override
    public final Object get() {
        return (vq6) this.a.a;
    }
}
