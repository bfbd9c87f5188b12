package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): an animation's current value and velocity). */
public final class AnimationStates {
    public float value;
    public float velocity;
    public final int flags;

    private AnimationStates(float value, float velocity, int flags) {
        this.value = value;
        this.velocity = velocity;
        this.flags = flags;
    }

    public static AnimationStates create(float value, float velocity, int flags) {
        return new AnimationStates(value, velocity, flags);
    }
}
