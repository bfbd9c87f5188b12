package unnamed;

/** Stand-in for a status read from one character (library internal, renamed in the first commit). */
public enum CharStatus {
    UNINITIALIZED,
    PENDING,
    ACTIVE,
    INACTIVE,
    UNKNOWN
}
