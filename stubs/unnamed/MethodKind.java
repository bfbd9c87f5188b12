// Stand-in for a library internal renamed in the first commit, merged into CrashlyticsHelper and used by other files; the called members only.
package unnamed;

/** The kind of an RPC method. */
public enum MethodKind {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
