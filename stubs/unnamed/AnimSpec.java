package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): how an animation moves from its value to the target). */
public final class AnimSpec {
    public final int durationMillis;

    public AnimSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
