package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): the scope an animation runs in; it receives each new value). */
public interface ThresholdScope {
    /** Moves by delta and returns how much was consumed. */
    float scrollBy(float delta);
}
