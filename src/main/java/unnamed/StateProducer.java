/*
 * Owns an o13 built from the initial value and decides, for each request, whether an existing
 * state can be kept. An xe1 is kept only when request.e is set, and its value is refreshed in
 * place. An ed5 is kept only when c() equals its stored value. Anything else gets a fresh xe1 or
 * ed5, chosen by request.e.
 */
package unnamed;

public abstract class StateProducer {

    public final o13 stateHolder;

    public StateProducer(a62 initialValue) {
        this.stateHolder = new o13(initialValue);
    }

    public q26 getState() {
        return stateHolder;
    }

    /**
     * Reuses the current state when it still fits the request, otherwise creates a new one.
     */
    public final q26 resolveState(yg request, q26 current) {
        q26 reused;
        boolean isDynamic = current instanceof xe1;
        reused = null;
        if (isDynamic) {
            if (request.e) {
                reused = (xe1) current;
                ((xe1) reused).a.setValue(request.c());
            }
        } else if (current instanceof ed5) {
            // An ed5 is never reused when e is set, or when d is clear and c is null.
            if ((!request.d && request.c == null) || request.e) {
            } else {
                Object value = request.c();
                ed5 staticState = (ed5) current;
                if (gp2.h(value, staticState.a)) {
                    reused = staticState;
                }
            }
        } else if (current instanceof gm0) {
            // A gm0 is never reused; this line only rejects a null request.
            request.getClass();
        }
        // A null request.b falls back to qi4.F.
        return reused == null ? request.e ? new xe1(new o34(request.c, (s95) (((s95) request.b) == null ? qi4.F : (s95) request.b))) : new ed5(request.c()) : reused;
    }

    public abstract yg createRequest(Object obj);
}
