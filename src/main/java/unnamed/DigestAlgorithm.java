/*
 * Names a digest algorithm by string. The five constants are single instances created in the
 * static block, and toString returns the stored name, e.g. SHA256 gives "SHA256".
 */
package unnamed;

public final class DigestAlgorithm {
    public static final DigestAlgorithm SHA1;
    public static final DigestAlgorithm SHA224;
    public static final DigestAlgorithm SHA256;
    public static final DigestAlgorithm SHA384;
    public static final DigestAlgorithm SHA512;
    public final String name;

    static {
        SHA1 = new DigestAlgorithm("SHA1");
        SHA224 = new DigestAlgorithm("SHA224");
        SHA256 = new DigestAlgorithm("SHA256");
        SHA384 = new DigestAlgorithm("SHA384");
        SHA512 = new DigestAlgorithm("SHA512");
    }

    /**
     * Public, so further instances can be made; with no equals override, two instances of the same
     * name still compare by identity.
     */
    public DigestAlgorithm(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
