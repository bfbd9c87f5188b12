/*
 * A three-argument callback that takes an m14, a screen state and a flag word and decides whether
 * to emit content. When it emits, it passes an o14 to fp2.N, built from the viewport's and the
 * m14's fp2.m and fp2.l values along direction d, and hands the stored state and actions to vr0.
 */
package unnamed;

import java.util.WeakHashMap;

public final class OverlayContentDrawer implements s62 {
    public final    zr0              state;
    public final    c62              firstAction;
    public final    c62              secondAction;
    public final    c62              thirdAction;
    public final    a62              action;



    public OverlayContentDrawer(zr0 state, c62 firstAction, c62 secondAction, c62 thirdAction, a62 action) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.action = action;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        m14 m14 = (m14) obj;
        s72 screenState = (s72) obj2;
        int i = ((Integer) obj3).intValue();
        // When bits 2 and 4 are both clear, one of them is set from screenState.f: 4 if it returns
        // true, 2 if not.
        if ((i & 6) == 0) {
            i |= !screenState.f(m14) ? 2 : 4;
        }
        // Example: flags 0 with f true become 4, and 4 & 19 is 0, so the second argument is true;
        // flags 18 stay 18 and give false.
        if (screenState.O(i & 1, (i & 19) != 18)) {
            tx2 d = (tx2) screenState.j(cm0.n);
            WeakHashMap map = ha6.v;
            ul2 viewport = x80.f(ol1.m(screenState).b, screenState);
            float d2 = m14.d();
            float c = m14.c();
            float m = fp2.m(viewport, d) + fp2.m(m14, d);
            float l = fp2.l(viewport, d) + fp2.l(m14, d);
            vh5.a(fp2.N(kj3.a, new o14(m, d2, l, c)), null, 0L, 0L, 0.0f, ox6.V(-1766590248, new vr0((Object) this.state, (Object) this.firstAction, (t62) this.secondAction, (Object) this.thirdAction, this.action, 0), screenState), screenState, 12582912, 126);
        } else {
            com.daltafen.piston.R();
        }
        return iz5.a;
    }


}
