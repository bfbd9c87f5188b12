package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state with a position and an enabled flag, written after the superclass state.
 */
public final class SavedState extends ParcelableState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(6);
    public int position;
    public boolean enabled;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must read in the same order as writeToParcel writes: superclass state, then position,
        // then the flag.
        this.position = parcel.readInt();
        this.enabled = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        // The boolean is stored as an int; reading treats any non-zero value as true.
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public SavedState(Parcelable parcelable) {
        // This constructor leaves position at 0 and enabled false until they are assigned.
        super(parcelable);
    }
}
