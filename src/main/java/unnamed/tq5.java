/*
 * Wraps a long and names it: 0 prints "Unspecified", 4294967296 (2^32) "Sp", 8589934592 (2^33)
 * "Em" and anything else "Invalid"; equality and hash use the raw long.
 */
package unnamed;

public final class tq5 {
    public final long a;

    public tq5(long j) {
        this.a = j;
    }

    public static final boolean a(long j, long j2) {
        return j == j2;
    }

    public static String b(long j) {
        return a(j, 0L) ? "Unspecified" : a(j, 4294967296L) ? "Sp" : a(j, 8589934592L) ? "Em" : "Invalid";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof tq5) && this.a == ((tq5) obj).a;
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    public final String toString() {
        return b(this.a);
    }
}
