package unnamed;

/** Stand-in for the document store's field transform (library internal, renamed in the first commit): a path and the operation applied there. */
public class FieldTransform {
    public final FieldPathModel path;
    public final Object operation;

    public FieldTransform(FieldPathModel path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}
