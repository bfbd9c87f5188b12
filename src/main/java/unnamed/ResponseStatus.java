package unnamed;

/**
 * How a request ended, as the traffic log records it. ConnectionTimeoutType is another name of it.
 */
public enum ResponseStatus {
    OK,
    TIMEOUT,
    ERROR
}
