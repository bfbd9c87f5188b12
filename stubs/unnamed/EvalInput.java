package unnamed;

/** Stand-in for a rule-evaluation input (library internal, renamed in the first commit): the text a rule is checked against. */
public final class EvalInput {
    public final String text;

    public EvalInput(String text) {
        this.text = text;
    }
}
