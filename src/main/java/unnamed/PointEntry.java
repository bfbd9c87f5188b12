/*
 * Parcelable point with float coordinates and an optional nested Parcelable; an
 * IndexedParcelCreator built with index 11 recreates instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PointEntry implements Parcelable {
    public static final Parcelable.Creator<PointEntry> CREATOR = new IndexedParcelCreator(11);
    public float x;

    public float y;
    public Parcelable extra = null;

    public PointEntry(float x, float y) {
        this.y = y;
        this.x = x;
    }

    public PointEntry() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Entry, x: " + x + "" + y;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeFloat(this.x);
        out.writeFloat(this.y);

        // Writes 1 followed by the extra, or just 0, so a reader can tell whether a nested
        // Parcelable follows the two floats.
        if (extra != null) {
            out.writeInt(1);
            out.writeParcelable(extra, flags);
        } else {
            out.writeInt(0);
        }
    }
}
