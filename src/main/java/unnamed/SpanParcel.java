/*
 * Parcelable value holding a region, two flags, two int arrays and a count. writeToParcel writes
 * each field under its own id, 1 to 6, inside one object frame, and CREATOR builds instances back
 * from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpanParcel extends ParcelableBase {
   public static final Parcelable.Creator<SpanParcel> CREATOR = new ParcelableCreator(26);
   public final ParcelableConfig region;
   public final boolean hasShadow;
   public final boolean isClipped;
   public final int[] offsets;
   public final int count;
   public final int[] indices;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The position returned by beginObject is handed to finishObject, which closes the frame, so
      // every field write must come between the two calls.
      int header = ParcelWriter.beginObject(dest, 20293);
      ParcelWriter.writeParcelable(dest, 1, this.region, flags);
      // A fixed-size field gets a header holding its id and a byte size of 4, followed by the
      // value. Booleans are written as 1 or 0.
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.hasShadow ? 1 : 0);
      ParcelWriter.writeHeader(dest, 3, 4);
      dest.writeInt(this.isClipped ? 1 : 0);
      ParcelWriter.writeIntArray(dest, 4, this.offsets);
      ParcelWriter.writeHeader(dest, 5, 4);
      dest.writeInt(this.count);
      ParcelWriter.writeIntArray(dest, 6, this.indices);
      ParcelWriter.finishObject(dest, header);
   }

   public SpanParcel(ParcelableConfig region, boolean hasShadow, boolean isClipped, int[] offsets, int count, int[] indices) {
      this.region = region;
      this.hasShadow = hasShadow;
      this.isClipped = isClipped;
      this.offsets = offsets;
      this.count = count;
      this.indices = indices;
   }
}
