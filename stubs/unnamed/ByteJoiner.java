package unnamed;

/** Stand-in for the crypto library's byte concatenation helper (library internal, renamed in the first commit). */
public final class ByteJoiner {
    private ByteJoiner() {
    }

    public static byte[] join(byte[] first, byte[] second) {
        byte[] joined = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
