package unnamed;

/** Stand-in for a library internal renamed in the first commit (reachability reported by a connectivity monitor). */
public enum NetworkStatus {
    REACHABLE, UNREACHABLE
}
