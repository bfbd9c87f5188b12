/*
 * Presents a whole byte array as a byte blob, answering size, single-byte reads, copies, raw
 * writes, partial hashes and coded input straight from that array. Substrings become offset blobs
 * over the same array, and an empty range gives the shared empty blob. Equality uses full array
 * comparison against another array-backed string and a region comparison against offset blobs. Any
 * other blob kind is handed back to that blob's own contentEquals.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayByteString extends LeafByteBlob {
    public final byte[] bytes;

    public ByteArrayByteString(byte[] bytes) {
        // getClass() on a null array throws NullPointerException, so a null array fails here at
        // construction.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteBlob substring(int i, int i2) {
        byte[] data = this.bytes;
        int end = ByteBlob.checkRange(i, i2, data.length);
        // A checked range that comes back as zero returns the shared EMPTY blob, so no offset blob
        // is made for it.
        return end == 0 ? ByteBlob.EMPTY : new OffsetByteBlob(data, i, end);
    }

    @Override
    public final void copyBytes(byte[] target, int i) {
        // Copies the first i bytes into the start of target. If i is larger than either array,
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, i);
    }

    @Override
    public final boolean contentEquals(ByteBlob other) {
        boolean z;
        // Three cases: another array string is compared with Arrays.equals, an offset blob is
        // compared region by region, and any other blob is asked to compare itself with this one.
        if (!(other instanceof ByteArrayByteString)) {
            if (other instanceof OffsetByteBlob) {
                int length = this.bytes.length;
                // The comparison spans this array's full length and reads the other blob's backing
                // array starting at its offset.
                if (length <= other.size()) {
                    if (length <= other.size()) {
                        if (other instanceof ByteArrayByteString) {
                            z = ByteBlob.regionEquals(0, 0, length, this.bytes, ((ByteArrayByteString) other).bytes);
                        } else {
                            OffsetByteBlob offsetBlob = (OffsetByteBlob) other;
                            z = ByteBlob.regionEquals(0, offsetBlob.offset, length, this.bytes, offsetBlob.bytes);
                        }
                        return z;
                    }
                    CoroutineErrors.illegalArgument(Concat.join("Ran off end of other: 0, ", length, other.size(), ", "));
                    return false;
                }
                // When the other blob is shorter than this array, the out-of-bounds error is
                // reported, and false is returned if that call returns.
                IndexErrors.outOfBounds(length, this.bytes.length);
                return false;
            }
            return other.contentEquals(this);
        }
        return Arrays.equals(this.bytes, ((ByteArrayByteString) other).bytes);
    }

    @Override
    public void writeTo(ByteSink sink) throws IOException {
        byte[] data = this.bytes;
        // Writes the whole array in one raw call, starting at index 0.
        sink.writeRawBytes(data, 0, data.length);
    }

    @Override
    public final int partialHash(int i, int i2) {
        return ByteHashing.partialHash(i, this.bytes, 0, i2);
    }

    @Override
    public final CodedInput newInput() {
        byte[] data = this.bytes;
        // The coded input reads the entire array, from index 0 through its length.
        return InputFactory.fromBytes(data, 0, data.length);
    }
}
