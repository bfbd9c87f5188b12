package unnamed;

/** Stand-in for a UI toolkit node (library internal, obfuscated in the first commit): N0() gives its current value. */
public class dr3 {
    public Object value;

    public Object N0() {
        return value;
    }
}
