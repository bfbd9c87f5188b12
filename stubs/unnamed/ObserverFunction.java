package unnamed;

/** Stand-in for a state-change observer (library internal, renamed in the first commit): receives each changed value. */
public interface ObserverFunction {
    void onChanged(Object value);
}
