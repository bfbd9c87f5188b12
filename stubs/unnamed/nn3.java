package unnamed;

import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a mutation batch. */
public final class nn3 {
    public final int batchId;
    public final ss5 localWriteTime;
    public final List baseMutations;
    public final List mutations;
    public nn3(int batchId, ss5 localWriteTime, List baseMutations, List mutations) {
        this.batchId = batchId; this.localWriteTime = localWriteTime; this.baseMutations = baseMutations; this.mutations = mutations;
    }
}
