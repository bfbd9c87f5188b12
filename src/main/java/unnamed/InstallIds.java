/*
 * Holds three install identifiers, of which only crashlyticsInstallId is required. Equality,
 * hashing and the string form all cover all three fields, and two null optional fields count as
 * equal.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // A null crashlyticsInstallId is reported through NullErrors; if that call returns, throw
        // null raises NullPointerException. The other two ids may be null.
        if (crashlyticsInstallId == null) {
            NullErrors.nullPointer("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public boolean equals(Object obj) {
        String str;
        String str2;
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds installIds = (InstallIds) obj;
            // crashlyticsInstallId is compared directly since it is never null. Each optional id
            // matches when both are null or when they are equal strings.
            return this.crashlyticsInstallId.equals(installIds.crashlyticsInstallId) && ((str = this.firebaseInstallationId) == null ? installIds.firebaseInstallationId == null : str.equals(installIds.firebaseInstallationId)) && ((str2 = this.firebaseAuthenticationToken) == null ? installIds.firebaseAuthenticationToken == null : str2.equals(installIds.firebaseAuthenticationToken));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003;
        // a null optional id adds 0. The result is ((h1^1000003)*1000003 ^ h2)*1000003 ^ h3.
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        return hashCode2 ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return HashMixer.append(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId).append(", firebaseInstallationId=")
                .append(this.firebaseInstallationId).append(", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
    }
}
