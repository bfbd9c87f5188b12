package unnamed;

/** Stand-in for a composition-managed value store (library internal, obfuscated in the first commit): b = disposed, c = entered; a() marks it entered. */
public class qc3 {
    public boolean b;
    public boolean c;
    public int entries;

    public void a() {
        entries++;
    }
}
