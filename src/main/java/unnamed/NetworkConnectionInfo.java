/*
 * Value object pairing a network type with a mobile subtype, either possibly null: equals compares
 * both fields null-aware, hashCode mixes them with the multiplier 1000003, and toString lists
 * both.
 */
package unnamed;

public final class NetworkConnectionInfo extends or3 {
  public final nr3 networkType;
  public final mr3 mobileSubtype;

  public NetworkConnectionInfo(nr3 networkType, mr3 mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof or3) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      return (networkType == null
              ? that.networkType == null
              : networkType.equals(that.networkType))
          && (mobileSubtype == null
              ? that.mobileSubtype == null
              : mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs one field's hash, with null counting as 0, so
    // objects equal by equals hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (networkType == null) ? 0 : networkType.hashCode();
    h *= 1000003;
    h ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType
        + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }
}
