/*
 * Base for decoded values: fromBytes copies the input, decodes one value through ValueReader and
 * ValueDecoder, and closes the reader even when decoding throws. Subclasses give a typeCode, and
 * asType narrows a value to a requested class or throws UnexpectedTypeException naming both
 * classes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class Asn1Value implements Comparable {
    public static int getTagClass(byte b2) {
        // Drops the low five bits and keeps the next three, so 0xA1 gives 5; the mask removes the
        // sign extension of a negative byte.
        return (b2 >> 5) & 7;
    }

    public static Asn1Value fromBytes(byte... bArr) throws DecodeException {
        bArr.getClass();
        // The copy stops later writes to the caller's array from reaching the decoder.
        ValueReader reader = new ValueReader(new ByteArrayInputStream(Arrays.copyOf(bArr, bArr.length)));
        try {
            return ValueDecoder.readValue(reader);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // Closing an in-memory reader; a failure here is ignored
            }
        }
    }

    public int size() {
        return 0;
    }

    public abstract int typeCode();

    public final Asn1Value asType(Class cls) throws UnexpectedTypeException {
        if (cls.isInstance(this)) {
            return (Asn1Value) cls.cast(this);
        }
        throw new UnexpectedTypeException(HashMixer.concat("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
    }
}
