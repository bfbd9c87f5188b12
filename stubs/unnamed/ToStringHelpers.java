package unnamed;

/** Stand-in for a library internal renamed in the first commit (makes a description builder for an object). */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static ToStringBuilder helperFor(Object self) {
        return new ToStringBuilder(self.getClass().getSimpleName());
    }
}
