/*
 * Logs messages with arguments; withCause and withoutCause return ErrorLogger instances.
 */
package unnamed;

public interface ErrorLogger {
    void log(String message, Object[] args);

    ErrorLogger withCause(Throwable cause);

    ErrorLogger withoutCause();
}
