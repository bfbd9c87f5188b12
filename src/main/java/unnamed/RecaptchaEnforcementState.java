/*
 * An immutable pair of provider and enforcement-state strings with null-aware equality, hashing
 * and a readable toString.
 */
package unnamed;

public final class RecaptchaEnforcementState {
    public final String provider;
    public final String enforcementState;

    public RecaptchaEnforcementState(String str, String str2) {
        this.provider = str;
        this.enforcementState = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RecaptchaEnforcementState) {
            RecaptchaEnforcementState rn = (RecaptchaEnforcementState) obj;
            String str = this.provider;
            // A null field equals only a null field, so two instances with both fields null are
            // equal.
            if (str != null ? str.equals(rn.provider) : rn.provider == null) {
                String str2 = this.enforcementState;
                String str3 = rn.enforcementState;
                if (str2 != null ? str2.equals(str3) : str3 == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.provider;
        // The hash combines the fields as ((hash(provider) ^ 1000003) * 1000003) ^
        // hash(enforcementState), with int overflow allowed and null hashing to 0. Equal objects
        // therefore get equal hashes.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.enforcementState;
        return hashCode ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RecaptchaEnforcementState{provider=" + this.provider + ", enforcementState=" + this.enforcementState + "}";
    }
}
