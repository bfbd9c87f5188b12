package unnamed;

/** Stand-in for a library component that can suppress one of its parts (library internal, obfuscated name kept from the first commit). */
public final class fc3 {
    public interface Suppressor {
        void t(Object part, boolean suppressed);
    }

    public Suppressor g0;
    public Object L;
}
