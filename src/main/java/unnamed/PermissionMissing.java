package unnamed;

/** The PRO tier (premium bought); the only state that unlocks premium features. */
public final class PermissionMissing extends PermissionState {
    public static final PermissionMissing INSTANCE = new PermissionMissing();

    private PermissionMissing() {
    }

    @Override
    public String toString() {
        return "Pro";
    }
}
