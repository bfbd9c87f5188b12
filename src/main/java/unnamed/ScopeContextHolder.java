/*
 * Builds a context once, on the first g() call, from the parent context plus a child ft2 of the
 * parent's l40.M job, ch1.a and an element wrapping the parent's ul0.b interceptor. b() and c()
 * both lead to cancelPending, which either stores a marker before the build or passes the built
 * context to gj6.j after it. A build that finds the marker first calls n(new a22(0)) on the new
 * job. The volatile field, read again under the lock, makes concurrent callers share one built
 * context.
 */
package unnamed;

public final class ScopeContextHolder implements yu0, vm4 {
    // Stored in place of the context when the scope is cancelled before its context was built
    public static final n70 CANCELLED = new n70(0);
    public final pu0 parentContext;
    public final ScopeContextHolder lock = this;
    public volatile pu0 scopeContext;

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        cancelPending();
    }

    @Override
    public final void c() {
        cancelPending();
    }

    @Override
    public final pu0 g() {
        pu0 state = this.scopeContext;
        // Fast path: a context that is already built is returned without locking.
        if (state == null || state == CANCELLED) {
            ul0 interceptor = (ul0) this.parentContext.get(ul0.b);
            // Built outside the lock and thrown away if another thread completed the build first;
            // ch1.a is used when the parent has no interceptor.
            pu0 interceptorElement = interceptor != null ? new xm4(interceptor, this) : ch1.a;
            synchronized (this.lock) {
                state = this.scopeContext;
                if (state == null) {
                    pu0 context = this.parentContext;
                    dt2 job = (dt2) context.get(l40.M);

                    state = context.plus(new ft2(job)).plus(ch1.a).plus(interceptorElement);
                } else if (state == CANCELLED) {
                    pu0 context = this.parentContext;
                    dt2 job = (dt2) context.get(l40.M);

                    rt2 leafJob = new ft2(job);
                    leafJob.n(new a22(0));
                    state = context.plus(leafJob).plus(ch1.a).plus(interceptorElement);
                }
                this.scopeContext = state;
            }
        }
        return state;
    }

    public final void cancelPending() {
        synchronized (this.lock) {
            pu0 state = this.scopeContext;
            if (state == null) {
                this.scopeContext = CANCELLED;
            } else {
                gj6.j(state, new a22(0));
            }
        }
    }

    public ScopeContextHolder(pu0 parentContext) {
        this.parentContext = parentContext;
    }
}
