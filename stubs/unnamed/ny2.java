package unnamed;

/** Stand-in for the UI toolkit's layout-node delegate (library internal, obfuscated in the first commit): p is the measure pass, q the optional lookahead pass. */
public class ny2 {
    public final Pass p = new Pass();
    public la3 q;

    /** The measure pass; Q flags a pending re-placement. */
    public static class Pass {
        public boolean Q;
    }
}
