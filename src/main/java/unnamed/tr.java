/*
 * A value holder for a rollout id and variant id pair, compared, hashed and printed by both
 * strings.
 */
package unnamed;

public final class tr extends ow0 {
    public final String a;
    public final String b;

    public tr(String str, String str2) {
        this.a = str;
        this.b = str2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ow0) {
            tr other = (tr) obj;
            if (this.a.equals(other.a) && this.b.equals(other.b)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Both strings must be non-null here and in equals; the first hash is mixed with the
        // constant 1000003 before the second is XORed in.
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutVariant{rolloutId=");
        sb.append(this.a);
        sb.append(", variantId=");
        return HashMixer.appendClosing(sb, this.b, "}");
    }
}
