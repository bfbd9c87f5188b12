/*
 * Immutable key built from four KeyPart slots. It compares and hashes the slots in a fixed order,
 * so it can be used as a hash map key.
 */
package unnamed;

public final class FourPartKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;
    public final KeyPart fourth;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof FourPartKey)) return false;
        // The parts are compared from first to fourth through Equality.areEqual, and the first
        // mismatch returns false.
        if (!Equality.areEqual(first, ((FourPartKey)obj).first)) return false;
        if (!Equality.areEqual(this.second, ((FourPartKey)obj).second)) return false;
        if (!Equality.areEqual(this.third, ((FourPartKey)obj).third)) return false;
        if (!Equality.areEqual(this.fourth, ((FourPartKey)obj).fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null part counts as 0. With part hashes 1, 2, 3 and 4 the running value goes 31, 33,
        // 1026, 31810, so swapping two parts usually changes the hash.
        int hashCode = ((this.first != null) ? this.first.hashCode() : 0)*31;
        hashCode += ((this.second != null) ? this.second.hashCode() : 0);
        hashCode = hashCode*31 + ((this.third != null) ? this.third.hashCode() : 0);
        return hashCode*31 + ((this.fourth != null) ? this.fourth.hashCode() : 0);
    }

    public FourPartKey(KeyPart a, KeyPart b, KeyPart c, KeyPart d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }
}
