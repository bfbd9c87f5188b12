package unnamed;

/** Stand-in for a UI toolkit state-record base (library internal, renamed in the first commit). */
public abstract class StateBase {
}
