package unnamed;

/**
 * One exchange in the traffic log: the request, the raw reply (null on failure), how it ended,
 * when it started and how long it took in ms.
 */
public final class ObdLogEntry {
    public final int id;
    public final String request;
    public final String response;
    public final ResponseStatus status;
    public final long timestamp;
    public final long duration;

    public ObdLogEntry(int id, String request, String response, ResponseStatus status, long timestamp, long duration) {
        this.id = id;
        this.request = request;
        this.response = response;
        this.status = status;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
