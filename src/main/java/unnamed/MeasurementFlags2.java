/*
 * Registers two boolean flags, both defaulting to true, from the shared FlagRegistry factory when
 * the class is first initialised.
 */
package unnamed;

public final class MeasurementFlags2 {

    public static final BooleanPreference PASSTHROUGH_REPORTING;
    public static final BooleanPreference PHENOTYPE_REPORTING;

    static {
        FlagFactory factory = FlagRegistry.factory;
        PASSTHROUGH_REPORTING = factory.booleanFlag("measurement.experiment.enable_passthrough_experiment_reporting", true);
        PHENOTYPE_REPORTING = factory.booleanFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
