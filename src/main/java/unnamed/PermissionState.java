package unnamed;

/**
 * The premium tier as the screens see it: PermissionMissing.INSTANCE is PRO, PermissionGranted is
 * FREE with the upgrade's formatted price; null means not known yet. Only PRO unlocks.
 */
public abstract class PermissionState {
    PermissionState() {
    }
}
