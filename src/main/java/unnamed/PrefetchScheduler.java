/*
 * Turns a prefetch for an item index into a PrefetchRequest with a deadline and hands it to the
 * current PrefetchOwner's scheduler. If no owner is set, it returns EmptyPrefetch.INSTANCE.
 */
package unnamed;

public final class PrefetchScheduler {

    public final Expression parent;
    /**
     * The same requests object is passed to every PrefetchRequest this scheduler builds.
     */
    public final ProfileConfig requests = new ProfileConfig(17);
    public int prefetchCount;
    public int lastScheduledIndex = -1;
    public int lastIndex = -1;
    public PrefetchOwner composer;

    public PrefetchScheduler(Expression parent) {
        this.parent = parent;
    }

    public final PrefetchHandle schedulePrefetch(int index, long nanoTimeDeadline, boolean preferUrgent, Expression prefetchBlock) {

        final PrefetchOwner pComposer = composer;
        if (pComposer != null) {
            RequestScheduler applier = (RequestScheduler) pComposer.scheduler;
            // An ApplierQueue takes the request into its pending list, tagged 1 when preferUrgent
            // and 0 otherwise. Any other scheduler receives it through enqueue.
            final boolean supportPrefetchV2 = applier instanceof ApplierQueue;

            final PrefetchRequest request = new PrefetchRequest(pComposer, index, requests, prefetchBlock);
            request.deadline = new NanoTime(nanoTimeDeadline);

            if (supportPrefetchV2) {
                final ApplierQueue queue = (ApplierQueue) applier;
                if (preferUrgent) {
                    queue.pending.add(new QueuedRequest(1, request));
                } else {
                    queue.pending.add(new QueuedRequest(0, request));
                }
                // Post the queue once until it has run.
                if (!queue.scheduled) {
                    queue.scheduled = true;
                    queue.view.post(queue);
                }
            } else {
                applier.enqueue(request);
            }

            // Each scheduled index is recorded as a trace value before the request is returned.
            Tracing.recordValue("compose:lazy:schedule_prefetch:index", index);
            return request;
        }

        return EmptyPrefetch.INSTANCE;
    }
}
