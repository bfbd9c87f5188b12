package unnamed;

/** Stand-in for Play services' result holder (library internal, renamed in the first commit): receives a call's result. */
public interface StatusSink {
    void setResult(Object result);
}
