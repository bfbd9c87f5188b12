package unnamed;

/** Stand-in for an owner held weakly by the UI toolkit (library internal, renamed in the first commit). */
public class TrackedOwner {
}
