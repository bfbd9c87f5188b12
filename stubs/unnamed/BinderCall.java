package unnamed;

/** Stand-in for Play services' remote call (library internal, renamed in the first commit): runs against the client, completing the source. */
public interface BinderCall {
    void accept(Object client, Object completion);
}
