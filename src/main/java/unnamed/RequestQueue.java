/*
 * Collects scheduled prefetch requests for one owning scheduler.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestQueue {
    public final ArrayList pending;
    public final PrefetchScheduler owner;
    public final int sequence;

    public RequestQueue(PrefetchScheduler owner, int sequence) {
        this.owner = owner;
        this.sequence = sequence;
        this.pending = new ArrayList();
    }

    /**
     * Builds a ScheduledRequest from the owner's composer, the given index and the owner's request
     * config. If the composer is null, the index is dropped without any error.
     */
    public final void enqueue(int index) {
        PrefetchScheduler owner = this.owner;
        SharedState composer = owner.composer;
        if (composer == null) {
            return;
        }
        ProfileConfig requests = owner.requests;
        ScheduledRequest scheduled = new ScheduledRequest(composer, index, requests, null);
        this.pending.add(scheduled);
    }
}
