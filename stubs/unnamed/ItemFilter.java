package unnamed;

/** Stand-in for a rule filter (library internal, renamed in the first commit): whether an input matches. */
public interface ItemFilter {
    Boolean matches(EvalInput input);
}
