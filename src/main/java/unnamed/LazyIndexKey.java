/*
 * Parcelable key that wraps a single int index. Equality and the hash code depend only on that
 * index, and the parcel form is that one int. CREATOR is an IndexedParcelCreator made with the
 * value 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyIndexKey implements Parcelable {

    public static final Parcelable.Creator<LazyIndexKey> CREATOR;

    public final int index;

    static {
        CREATOR = new IndexedParcelCreator(10);
    }

    public LazyIndexKey(int index) {
        this.index = index;
    }

    @Override
    public final String toString() {
        // An index of 5 gives "DefaultLazyKey(index=5)".
        return HashMixer.appendAndClose(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final boolean equals(Object object) {
        LazyIndexKey key;
        if (this == object) {
            return true;
        } else if (!(object instanceof LazyIndexKey)) {
            return false;
        } else {
            key = (LazyIndexKey) object;
            return this.index == key.index;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the index, one int, with no flags-dependent content.
        parcel.writeInt(this.index);
    }
}
