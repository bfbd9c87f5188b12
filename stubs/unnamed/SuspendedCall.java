package unnamed;

/** Stand-in for a suspended call awaiting its result (library internal, renamed in the first commit). */
public class SuspendedCall {
    public Object result;
    public boolean resumed;

    public void resumeWith(Object result) {
        this.result = result;
        this.resumed = true;
    }
}
