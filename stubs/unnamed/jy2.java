package unnamed;

/** Stand-in for the UI toolkit's layout node (library internal, obfuscated in the first commit): W is its layout delegate. */
public class jy2 {
    public final ny2 W = new ny2();
}
