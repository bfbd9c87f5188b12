package unnamed;

/** Stand-in for the document store's "delete this field" sentinel (library internal, renamed in the first commit). */
public class DeleteSentinel extends SentinelValue {
    @Override
    public String methodName() {
        return "FieldValue.delete";
    }
}
