/*
 * Models a client whose type is always ANDROID_FIREBASE, wrapping one AndroidClientInfo. Equality,
 * hashing and the string form each combine that fixed type with the wrapped info.
 */
package unnamed;

public final class ClientInfo extends BaseClientInfo {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseClientInfo) {
            BaseClientInfo that = (BaseClientInfo) o;
            // Both sides of this test are the same constant, so it always passes and equality is
            // decided by the wrapped AndroidClientInfo alone.
            if (ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE)) {
                AndroidClientInfo other = ((ClientInfo) that).androidClientInfo;
                if (this.androidClientInfo.equals(other)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the constant type's hash with the multiplier 1000003, then XORs in the wrapped
        // info's hash, so equal infos give equal hashes.
        int hashCode = (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
        return this.androidClientInfo.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
