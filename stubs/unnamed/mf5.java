package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored order: field and direction. */
public final class mf5 {
    public enum Direction { DIRECTION_UNSPECIFIED, ASCENDING, DESCENDING }
    public static final class FieldRef {
        public String path;
        public String w() { return path; }
    }
    public final FieldRef field = new FieldRef();
    public Direction direction = Direction.ASCENDING;
    public FieldRef x() { return field; }
    public Direction w() { return direction; }
}
