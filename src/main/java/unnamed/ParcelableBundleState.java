/*
 * Saved view state that carries a Bundle alongside the parent state through a Parcel. The parcel
 * constructor reads the parent's state and then the bundle. writeToParcel writes them in the same
 * order, and both sides have to keep this order to round-trip.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableBundleState> CREATOR = new SavedStateCreator(4);
    public Bundle bundle;

    public ParcelableBundleState(Parcel source, ClassLoader classLoader) {
        super(source, classLoader);
        // Without a caller-supplied loader, this class's own loader is used to unparcel the
        // bundle's contents.
        if (classLoader == null) {
            classLoader = ParcelableBundleState.class.getClassLoader();
        }
        this.bundle = source.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(this.bundle);
    }

    /**
     * Used when saving fresh state; bundle stays null until a caller sets it.
     */
    public ParcelableBundleState(Parcelable superState) {
        super(superState);
    }
}
