/*
 * A pooled runnable that maps a start x position through a transformer, pans a zoom state on a
 * view, and then returns itself to the shared pool. Callers must not touch an instance after run,
 * since the pool may hand it out again.
 */
package unnamed;

import android.view.View;

public final class PooledMotionTask extends Poolable implements Runnable {
    public static final ObjectPool POOL;
    /**
     * Reused across runs and refilled from startX and 0 before each mapping.
     */
    public final float[] coords = new float[2];
    public Transformer mapper;
    public ZoomState state;
    public float startX;
    public View view;

    static {
        ObjectPool pool = ObjectPool.create(2, new PooledMotionTask(null, 0.0f, null, null));
        POOL = pool;
        pool.replenishPercentage = 0.5f;
    }

    public PooledMotionTask(ZoomState state, float startX, Transformer mapper, View view) {
        this.state = state;
        this.startX = startX;
        this.mapper = mapper;
        this.view = view;
    }

    @Override // unnamed.Poolable
    public Poolable instantiate() {
        return new PooledMotionTask(this.state, this.startX, this.mapper, this.view);
    }

    @Override // java.lang.Runnable
    public void run() {
        float[] points = this.coords;
        points[0] = this.startX;
        points[1] = 0.0f;
        this.mapper.mapPoints(points);
        this.state.pan(this.view, points);
        POOL.recycle(this);
    }
}
