/*
 * Static helpers shared across the program: unsigned lexicographic ordering for byte arrays and
 * ByteSeq values, a string ordering that puts surrogate chars after all other chars, conversion of
 * an RpcStatus into a StoreException, repeating text with a separator, and lowercase hex encoding.
 * The methods keep no state between calls; the only static state is the pool built once when the
 * class loads.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Iterator;

public abstract class ByteUtil {
    /**
     * Created once in the static initializer with a capacity of 15 and shared by every user of the
     * class.
     */
    public static final Pool pool;

    static {
        int capacity;

        new SecureRandom();
        // 0x10 - 1 gives 15.
        capacity = 0x10 - 1;
        pool = new Pool(capacity);
    }

    public static Object nextOrNull(Iterator iterator) {
        if (iterator.hasNext()) return iterator.next();
        else return null;
    }

    /**
     * Compares byte by byte as unsigned values, so 0x80 (signed -128, unsigned 128) sorts after
     * 0x7F (127) and the method returns 1. If one array is a prefix of the other, the shorter one
     * sorts first, and equal arrays give 0.
     */
    public static int compareBytes(byte[] array1, byte[] array2) {
        int remaining;
        int i;
        int unsignedByte1;
        int unsignedByte2;
        int size1;
        int size2;
        remaining = Math.min(array1.length, array2.length);
        i = 0;
        while (i < remaining) {
            unsignedByte1 = (array1[i] & 0xFF);
            unsignedByte2 = (array2[i] & 0xFF);
            if (unsignedByte1 < unsignedByte2) return -1;
            if (unsignedByte1 > unsignedByte2) return 1;
            ++i;
        }
        size1 = array1.length;
        size2 = array2.length;
        return Integer.compare(size1, size2);
    }

    /**
     * Same unsigned ordering as compareBytes, reading each byte through byteAt; a shorter prefix
     * sorts first.
     */
    public static int compareByteStrings(ByteSeq bs1, ByteSeq bs2) {
        int remaining;
        int i;
        int unsignedByte1;
        int unsignedByte2;
        int size1;
        int size2;
        remaining = Math.min(bs1.size(), bs2.size());
        for (i = 0; i < remaining; ++i) {
            unsignedByte1 = (bs1.byteAt(i) & 0xFF);
            unsignedByte2 = (bs2.byteAt(i) & 0xFF);
            if (unsignedByte1 < unsignedByte2) return -1;
            if (unsignedByte1 > unsignedByte2) return 1;
        }
        size1 = bs1.size();
        size2 = bs2.size();
        return Integer.compare(size1, size2);
    }

    public static int compareStrings(String string1, String string2) {
        int length1;
        int length2;
        int remaining;
        int i;
        char char1;
        char char2;
        // The same reference, or two nulls, returns 0 before any length is read.
        if (string1 == string2) return 0;
        length1 = string1.length();
        length2 = string2.length();
        remaining = Math.min(length1, length2);
        for (i = 0; i < remaining; ++i) {
            char1 = string1.charAt(i);
            char2 = string2.charAt(i);
            if (char1 == char2) continue;
            if (Character.isSurrogate(char1) == Character.isSurrogate(char2)) {
                return Character.compare(char1, char2);
            }
            if (Character.isSurrogate(char1)) {
                return 1;
            }
            return -1;
        }
        length1 = string1.length();
        length2 = string2.length();
        return Integer.compare(length1, length2);
    }

    /**
     * Wraps the status in an RpcStatusException and reuses that exception's message. The numeric
     * code is looked up in ErrorCode.byValue, and a code with no entry becomes ErrorCode.UNKNOWN.
     */
    public static StoreException toStatusException(RpcStatus trailersProvider) {
        // Calling getClass makes a null argument throw NullPointerException here.
        trailersProvider.getClass();
        RpcStatusException exception = new RpcStatusException(trailersProvider);
        String message = exception.getMessage();
        int code = trailersProvider.code.value;
        ErrorCode status = (ErrorCode) ErrorCode.byValue.get(code, ErrorCode.UNKNOWN);
        return new StoreException(message, status, exception);
    }

    /**
     * A count of 0 gives an empty builder, and a count of 3 with content "a" and separator ","
     * gives "a,a,a". Any other count, including a negative one, writes the content at least once.
     */
    public static StringBuilder repeatWithSeparator(CharSequence content, int count, String separator) {
        StringBuilder builder = new StringBuilder();
        if (count != 0) {
            builder.append(content);
            for (int i = 1; i < count; ++i) {
                builder.append(separator);
                builder.append(content);
            }
        }
        return builder;
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first, so the byte 0xAB becomes "ab"
     * and an empty sequence gives "".
     */
    public static String toHex(ByteSeq byteString) {
        int size = byteString.size();
        StringBuilder sb = new StringBuilder(size * 2);
        for (int i = 0; i < size; ++i) {
            byte b = byteString.byteAt(i);
            // Masking with 0xFF before shifting keeps a negative byte's sign bits out of the high
            // nibble.
            sb.append(Character.forDigit((b & 0xFF) >>> 4, 16));
            sb.append(Character.forDigit(b & 0x0F, 16));
        }
        return sb.toString();
    }
}
