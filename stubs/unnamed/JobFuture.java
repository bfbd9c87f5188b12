package unnamed;

/** Stand-in for a library internal (renamed in the first commit): the future of a background job. */
public final class JobFuture {
    public final BackgroundJob job;

    public JobFuture(BackgroundJob job) {
        this.job = job;
    }
}
