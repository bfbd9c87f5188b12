/*
 * Holds one shared Logger, built from the default config when the class initialises.
 */
package unnamed;

public abstract class LoggerHolder {
    public static final Logger LOGGER;
    static {
        LoggerConfig config = LoggerConfig.DEFAULT;
        LOGGER = new Logger(config);
    }
}
