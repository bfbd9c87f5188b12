package unnamed;

/** Stand-in for a library adapter that forwards bounds changes to its target (library internal, renamed in the first commit). */
public final class BoundsAdapter {
    public interface Target {
        void updateBounds(int left, int right);

        void updateExtent(int start, int end);
    }

    public final Target target;

    public BoundsAdapter(Target target) {
        this.target = target;
    }
}
