package unnamed;

/** Stand-in for a coroutine library internal (renamed in the first commit): a job that reports its completion. */
public interface BackgroundJob {
    Object invokeOnCompletion(Object handler);
}
