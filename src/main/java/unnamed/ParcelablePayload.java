/*
 * Holds a flag, a byte array and a label, compares them by content, and writes them to an Android
 * Parcel as numbered fields between an object header and its finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ParcelablePayload extends ParcelableBase {
    public final boolean strict;
    public final byte[] payload;
    public final String label;

    public ParcelablePayload(boolean strict, byte[] payload, String label) {
        super();

        // Nulls are rejected only when strict is true, so non-strict instances may carry a null
        // payload or label.
        if (strict) {
            Checks.notNull(payload);
            Checks.notNull(label);
        }

        this.strict = strict;
        this.payload = payload;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ParcelablePayload)) {
            return false;
        }

        ParcelablePayload that = (ParcelablePayload) o;

        // Arrays.equals compares the bytes rather than the array references, so separately built
        // payloads with the same content are equal.
        return strict == that.strict && Arrays.equals(payload, that.payload) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(strict, label);
        // Mixing in the array's content hash keeps hashCode consistent with the content-based
        // equals.
        return 31 * result + Arrays.hashCode(payload);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        // The boolean has no dedicated writer here, so field 1 gets an explicit four-byte header
        // followed by a 0 or 1 int.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(strict ? 1 : 0);
        ParcelWriter.writeByteArray(dest, 2, payload);
        ParcelWriter.writeString(dest, 3, label);
        // Closing with the position returned by beginObjectHeader must come after every field has
        // been written.
        ParcelWriter.finishObjectHeader(dest, header);
    }

    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new IndexedCreator(2);
}
