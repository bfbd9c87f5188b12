/*
 * Holder with final fields that pairs a logging Level with a set of loggers and a VisitorRegistry;
 * it has no behavior of its own.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogFilter {
    public final Level level;
    public final Set loggers;
    public final VisitorRegistry registry;

    public LogFilter(Level level, Set loggers, VisitorRegistry registry) {
        this.level = level;
        this.loggers = loggers;
        this.registry = registry;
    }
}
