package unnamed;

/** Stand-in for a UI toolkit animation setting (library internal, renamed in the first commit) that ContentLambda hands on unread. */
public final class MotionSpec {
}
