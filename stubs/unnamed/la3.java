package unnamed;

/** Stand-in for the UI toolkit's lookahead pass delegate (library internal, obfuscated in the first commit): K flags a pending re-placement. */
public class la3 {
    public boolean K;
}
