package unnamed;

import android.os.Parcel;

/** Stand-in for a Play services request (library internal, renamed in the first commit): written to a parcel as its fields. */
public class ServiceRequest {
    public final String packageName;
    public final String payload;

    public ServiceRequest(String packageName, String payload) {
        this.packageName = packageName;
        this.payload = payload;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
        parcel.writeString(payload);
    }
}
