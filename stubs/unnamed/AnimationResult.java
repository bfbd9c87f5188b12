package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): where an animation ended and with what velocity). */
public final class AnimationResult {
    public final float offset;
    public final float velocity;

    public AnimationResult(float offset, float velocity) {
        this.offset = offset;
        this.velocity = velocity;
    }
}
