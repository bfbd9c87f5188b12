package unnamed;

/** Stand-in for the UI toolkit's layout coordinates (library internal, obfuscated in the first commit): W() tells whether they are attached. */
public class sx2 {
    public boolean attached;

    public boolean W() {
        return attached;
    }
}
