package unnamed;

/** Stand-in for a library internal renamed in the first commit (a scheduled job that restarts its owner: kind 23 re-runs the backfill scheduler). */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner instanceof Startable) {
            ((Startable) owner).start();
        }
    }
}
