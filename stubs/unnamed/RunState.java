package unnamed;

/** Stand-in for a library internal renamed in the first commit (whether a sequenced step has not run, was cancelled or started). */
public enum RunState {
    NOT_RUN, CANCELLED, STARTED
}
