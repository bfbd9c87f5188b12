/*
 * Immutable value made of two long settings and a set of flags, with value-based equality, hashing
 * and a readable string form. equals checks delta, then maxAllowedDelay, then the flag sets, and
 * returns false at the first mismatch. hashCode folds the same three fields in the same order, so
 * equal instances hash alike.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    /**
     * Equality and hashing delegate to this set's own equals and hashCode, so the set must not be
     * null when either is called.
     */
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set set) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = set;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isConfigValue = object instanceof ConfigValue;
        if (!isConfigValue) {
            return false;
        }
        ConfigValue configValue = (ConfigValue)object;
        long delta = configValue.delta;
        if (!(this.delta == delta)) {
            return false;
        }
        long maxAllowedDelay = configValue.maxAllowedDelay;
        if (!(this.maxAllowedDelay == maxAllowedDelay)) {
            return false;
        }
        Set flags = this.flags;
        Set mFlags = configValue.flags;
        int flagsEquality = flags.equals(mFlags) ? 1 : 0;
        if (flagsEquality == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long l = this.delta;
        // Folds 64 bits into 32 by XORing the high half into the low half, as Long.hashCode does;
        // e.g. delta 1L<<32 gives 1.
        int res2 = (int) (l ^ l >>> 32);
        int res3 = 1000003;
        // Each field step XORs with 1000003 and then multiplies by it, so swapping delta and
        // maxAllowedDelay changes the hash.
        res2 = (res2 ^ res3) * res3;
        l = this.maxAllowedDelay;
        int res4 = (int) (l >>> 32 ^ l);
        res2 = (res2 ^ res4) * res3;
        return res2 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String s = "ConfigValue{";
        sb.append(s);
        String s1 = "delta=";
        sb.append(s1);
        long l = this.delta;
        sb.append(l);
        String s2 = ", maxAllowedDelay=";
        sb.append(s2);
        l = this.maxAllowedDelay;
        sb.append(l);
        String s3 = ", flags=";
        sb.append(s3);
        Set flags = this.flags;
        sb.append(flags);
        int i = 125;
        sb.append((char) i);
        return sb.toString();
    }
}
