package unnamed;

/** Stand-in for the document store's "server timestamp" sentinel (library internal, renamed in the first commit). */
public class TransformSentinel extends SentinelValue {
    @Override
    public String methodName() {
        return "FieldValue.serverTimestamp";
    }
}
