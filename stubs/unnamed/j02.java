package unnamed;

/** Stand-in for a UI toolkit node (library internal, obfuscated in the first commit) whose P0() marks it for a new layout pass. */
public class j02 {
    public boolean layoutRequested;

    public void P0() {
        layoutRequested = true;
    }
}
