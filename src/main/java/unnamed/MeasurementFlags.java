package unnamed;

/**
 * Flags for enabling and disabling measurement features.
 */
public final class MeasurementFlags {

  public static final BooleanPreference DISABLE_FIREBASE_INSTANCE_ID =
      FlagFactory.DEFAULT.booleanFlag("measurement.integration.disable_firebase_instance_id", false);
}
