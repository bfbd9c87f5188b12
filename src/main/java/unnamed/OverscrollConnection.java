/*
 * Turns vertical nested scroll at the content edge into a pull offset on PullState at half the
 * finger movement, and fires onRelease on fling when the pull has reached threshold. Scroll is
 * handled only while enabled, not refreshing and with source 1.
 */
package unnamed;

public final class OverscrollConnection implements ScrollConnection {

    public final JobScope scope;

    public final Callback onRelease;

    public boolean enabled;
    public float threshold;
    public final PullState state;

    public OverscrollConnection(PullState state, JobScope scope, Callback onRelease) {
        this.state = state;
        this.scope = scope;
        this.onRelease = onRelease;
    }

    @Override
    public final long onPreScroll(int i, long j) {
        // Negative y before the content scrolls shrinks an existing pull; positive leftover y in
        // onPostScroll grows it.
        if (this.enabled && !this.state.isRefreshing() && i == 1 && Offsets.y(j) < 0.0f) {
            return applyOverscroll(j);
        }
        return 0L;
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        if (this.enabled && !this.state.isRefreshing() && i == 1 && Offsets.y(j2) > 0.0f) {
            return applyOverscroll(j2);
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long j, Continuation2 continuation2) {
        PullState pullState = this.state;
        if (!pullState.isRefreshing() && pullState.getPosition() >= this.threshold) {
            this.onRelease.invoke();
        }
        // pulling is cleared, and zero velocity is reported as consumed, whether or not onRelease
        // fired.
        pullState.pulling.setValue(Boolean.FALSE);
        return new VelocityValue(0L);
    }

    public final long applyOverscroll(long availableForOverscroll) {
        MutableValue pulling = this.state.pulling;
        if (Offsets.y(availableForOverscroll) > 0.0f) {
            pulling.setValue(Boolean.TRUE);
        } else if (MathUtils.round(this.state.getPosition()) == 0) {
            pulling.setValue(Boolean.FALSE);
        }
        float fD = Offsets.y(availableForOverscroll) * 0.5f;
        PullState pullState = this.state;
        float fA = pullState.getPosition();
        // Example: at position 10 with y of -30, the change of -15 would give -5, which is clamped
        // to 0. The applied change is -10 and the consumed y is -20.
        float f = fA + fD;
        if (f < 0.0f) {
            f = 0.0f;
        }
        float fA2 = f - pullState.getPosition();
        // Moves under half a pixel consume nothing and start no task.
        if (Math.abs(fA2) < 0.5f) {
            return 0L;
        }
        ComposeUtils.launchJob(this.scope, null, null, new OverscrollTask(this, fA2, null), 3);
        return ComposeUtils.offset(0.0f, fA2 / 0.5f);
    }
}
