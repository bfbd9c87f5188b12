/*
 * Immutable value holding a work spec id, its generation and a system id, with equality, hashing
 * and text all built from the three fields.
 */
package unnamed;

public final class SystemIdInfo {

    public final String workSpecId;

    public final int generation;

    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // Rejects a null id.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // Equal only when the id, the generation and the system id all match.
        return EchoChecker.equal(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Feeds the id hash times 31 and the generation through HashCombiner.step, then adds
        // systemId, so the hash uses the same three fields as equals.
        return Integer.hashCode(this.systemId) + HashCombiner.step(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return HashMixer.closeWith(sb, this.systemId, ')');
    }
}
