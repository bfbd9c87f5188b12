/*
 * Saves a view's checked flag across state restore as one byte placed after the base view state,
 * so the parcel constructor must read in the same order writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(3);
   public boolean checked;

   /**
    * Reads the checked flag written by writeToParcel.
    */
   public CheckableSavedState(Parcel parcel) {
      super(parcel);
      // Any nonzero byte reads back as true, and writeToParcel only writes 1 or 0.
      this.checked = parcel.readByte() != 0;
   }

   /**
    * Starts with checked false until the view sets it.
    */
   public CheckableSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeByte((byte) (this.checked ? 1 : 0));
   }
}
