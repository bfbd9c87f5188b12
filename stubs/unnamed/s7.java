package unnamed;

/** Stand-in for a UI toolkit holder (library internal, obfuscated in the first commit): e is the value it holds. */
public class s7 {
    public Object e;
}
