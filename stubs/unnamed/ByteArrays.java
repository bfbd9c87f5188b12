package unnamed;

/** Stand-in for the crypto library's byte-array helpers (library internal, renamed in the first commit). */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** True when data starts with prefix. */
    public static boolean hasPrefix(byte[] prefix, byte[] data) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
