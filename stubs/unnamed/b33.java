package unnamed;

/** Stand-in for the installer of a composition-managed value store (library internal, obfuscated in the first commit): a.b is the store. */
public class b33 {
    public final Slot a = new Slot();

    /** Holds the installed store. */
    public static class Slot {
        public Object b;
    }
}
