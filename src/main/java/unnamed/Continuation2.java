package unnamed;

public interface Continuation2<T> {
    ContinuationContext getContext();

    void resumeWith(Object obj);
}
