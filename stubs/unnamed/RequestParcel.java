package unnamed;

import android.os.Parcel;

/** Stand-in for a Play services request parcel (library internal, renamed in the first commit). */
public class RequestParcel {
    public final String payload;

    public RequestParcel(String payload) {
        this.payload = payload;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(payload);
    }
}
