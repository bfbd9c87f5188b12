/*
 * A c62 action with two behaviours, chosen by the constructor used. Mode 0 takes a drawing scope,
 * applies two ph6 calls using value and a fixed 45, and draws the shape with the paint. Mode 1
 * takes a frame time, advances the animation state in n06 by one frame, and hands the distance
 * moved to a callback. Both modes return iz5.a.
 */
package unnamed;

public final class TransitionAction implements c62 {
    public final int mode;
    public final float value;
    public final Object first;
    public final Object second;

    public TransitionAction(float value, ua first, dz second) {
        this.mode = 0;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public TransitionAction(n06 first, float value, c62 second) {
        this.mode = 1;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        iz5 result = iz5.a;
        Object second = this.second;
        float value = this.value;
        Object first = this.first;
        switch(mode) {
            case 0: {
                ua shape = (ua)first;
                dz paint = (dz)second;
                ly2 scope = (ly2)arg;
                scope.a();
                q70 inner = scope.a;
                iv0 context = inner.b;
                // The value read here goes back to mu0.w in finally, so that step runs even when
                // the transform or drawing throws.
                long saved = context.F();
                context.z().l();
                try {
                    ph6 transform = (ph6)context.b;
                    transform.h(value, 0.0f);
                    transform.d(45.0f, 0L);
                    inner.e(shape, paint);
                }
                finally {
                    mu0.w(context, saved);
                }
                return result;
            }
            default: {
                n06 state = (n06)first;
                c62 callback = (c62)second;
                long frameTime = (Long)arg;
                // Long.MIN_VALUE marks that there is no previous frame. The first frame takes its
                // own time, so its elapsed time is zero.
                if(state.b == Long.MIN_VALUE) {
                    state.b = frameTime;
                }
                float current = state.e;
                ye currentVector = new ye(current);
                ye target = n06.f;
                // a zero speed means the whole run is taken at once
                long playTime = value == 0.0f ? state.a.b(new ye(current), target, state.c) : ze3.Y((frameTime - state.b) / value);
                // The k and i calls are both evaluated at playTime from the pre-frame value and
                // the old state.c, which is overwritten only after i returns.
                float next = ((ye)state.a.k(playTime, currentVector, target, state.c)).a;
                state.c = (ye)state.a.i(playTime, currentVector, target, state.c);
                state.b = frameTime;
                // Old minus new: moving from 10 to 7 reports 3 to the callback, and moving from 7
                // to 10 reports -3.
                float delta = state.e - next;
                state.e = next;
                callback.invoke(delta);
                return result;
            }
        }
    }
}
