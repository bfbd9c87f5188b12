/*
 * Holds one appid string as a parcelable value: equality and hashCode depend only on that string,
 * and writeToParcel stores it as field 2 between the px7.q0 and px7.r0 calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FidoAppIdExtension extends w1 {
  public final String appid;

  public FidoAppIdExtension(String appid) {
    ze3.x(appid);
    this.appid = appid;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof FidoAppIdExtension)) {
      return false;
    }
    FidoAppIdExtension that = (FidoAppIdExtension) obj;
    return this.appid.equals(that.appid);
  }

  @Override
  public int hashCode() {
    // Hashing a one-element array keeps hashCode consistent with equals comparing only appid.
    return Arrays.hashCode(new Object[] {appid});
  }

  @Override
  public String toString() {
    return "FidoAppIdExtension{appid='" + appid + '\'' + '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = px7.q0(dest, 20293);
    px7.i0(dest, 2, appid);
    px7.r0(dest, start);
  }

  public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new dl7(12);
}
