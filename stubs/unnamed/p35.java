package unnamed;

/** Stand-in for a UI toolkit value (library internal, obfuscated in the first commit) that DispatchLambda branch 26 hands back. */
public class p35 {
}
