package unnamed;

/** Stand-in for a UI toolkit value (library internal, obfuscated in the first commit) that s7 holds. */
public class yu0 {
}
