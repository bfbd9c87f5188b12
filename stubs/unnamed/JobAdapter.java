package unnamed;

/** Stand-in for an HTTP-client library internal (renamed in the first commit): adapts a background job to a future. */
public interface JobAdapter {
    Object attach(BackgroundJob job);
}
