/*
 * Parcelable holding three ints and two flags, written as an object header followed by five tagged
 * 4-byte fields; CREATOR is a ConfigCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig
    extends ParcelableBase
{
    public static final Parcelable.Creator<ParcelableConfig> CREATOR;
    public final int state;
    public final boolean enabled;
    public final boolean active;
    public final int priority;
    public final int timeoutSec;

    static {
        CREATOR = new ConfigCreator(18);
    }

    public ParcelableConfig(final int state, final int priority, final int timeoutSec, final boolean enabled, final boolean active) {
        super();
        this.state = state;
        this.enabled = enabled;
        this.active = active;
        this.priority = priority;
        this.timeoutSec = timeoutSec;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned position is passed to finishHeader, which closes the object after the last
        // field.
        final int beginObjectHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Fields are written as ids 1 to 5 in the order state, enabled, active, priority,
        // timeoutSec, which is not the constructor's order. Each flag is written as the int 1 or
        // 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.state);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.timeoutSec);
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }
}
