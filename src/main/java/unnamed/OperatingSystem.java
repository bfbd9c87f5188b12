/*
 * Immutable value describing an operating system by platform code, version, build version and a
 * jailbroken flag, with equals, hashCode and toString built field by field.
 */
package unnamed;

public final class OperatingSystem extends OperatingSystemInfo {

    public final int platform;

    public final String version;

    public final String buildVersion;

    public final boolean jailbroken;

    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OperatingSystemInfo) {
            OperatingSystem that = (OperatingSystem) other;
            // version and buildVersion have equals called on this object's values, so both must be
            // non-null here.
            if (this.platform == that.platform && this.version.equals(that.version) && this.buildVersion.equals(that.buildVersion) && this.jailbroken == that.jailbroken) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is multiplied by 1000003 before the
        // next field. The flag contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
    }
}
