package unnamed;

/** Stand-in for a task success handler (library internal, renamed in the first commit). */
public interface ResultHandler {
    void invoke(Object result);
}
