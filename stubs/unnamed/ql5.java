package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a target's local data. */
public final class ql5 {
    public final t15 target;
    public final int targetId;
    public final long sequenceNumber;
    public final eh4 purpose;
    public final aa5 snapshotVersion;
    public final aa5 lastLimboFreeVersion;
    public final q50 resumeToken;
    public final Object expectedCount;
    public ql5(t15 target, int targetId, long sequenceNumber, eh4 purpose, aa5 snapshotVersion, aa5 lastLimboFreeVersion, q50 resumeToken, Object expectedCount) {
        this.target = target; this.targetId = targetId; this.sequenceNumber = sequenceNumber; this.purpose = purpose;
        this.snapshotVersion = snapshotVersion; this.lastLimboFreeVersion = lastLimboFreeVersion; this.resumeToken = resumeToken; this.expectedCount = expectedCount;
    }
}
