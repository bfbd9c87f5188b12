package unnamed;

/** Stand-in for the measurement library's service container (library internal, renamed in the first commit): holds the logger. */
public class AppContainer {
    public final LogChannels logger;

    public AppContainer(LogChannels logger) {
        this.logger = logger;
    }

    /** Fails when the logger has not been set up yet. */
    public static void checkReady(Object logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
