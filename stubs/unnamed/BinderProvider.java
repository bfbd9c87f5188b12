package unnamed;

/** Stand-in for a Play services client's binder access (library internal, renamed in the first commit). */
public interface BinderProvider {
    Object getBinder();
}
