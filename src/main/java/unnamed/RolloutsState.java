/*
 * Value wrapper around a set of rollout assignments whose equality and hash follow the set's
 * contents.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    /**
     * The set is stored as given, so mutating it later changes this object's equality and hash.
     */
    public RolloutsState(HashSet set) {
        this.rolloutAssignments = set;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState)other).rolloutAssignments);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal sets hashing equally.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
