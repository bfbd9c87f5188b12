package unnamed;

/** Stand-in for the document store's value helpers (library internal, renamed in the first commit): a value's kind. */
public final class ValueOps {
    private ValueOps() {
    }

    public static int getKind(ProtoValue value) {
        return value == null ? 0 : value.kind;
    }
}
