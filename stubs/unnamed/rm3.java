package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a linked set's storage: values b, links c (next index in bits 31..61) and head e). */
public final class rm3 {
    public Object[] b = new Object[0];
    public long[] c = new long[0];
    public int e = Integer.MAX_VALUE;
}
