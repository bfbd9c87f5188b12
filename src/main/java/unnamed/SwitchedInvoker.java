/*
 * Holds an action and a caseId fixed at construction; invoke runs the action at once and returns
 * Unit.INSTANCE for every caseId except 3.
 */
package unnamed;

/**
 * Invokes action based on requested case id
 */
public final class SwitchedInvoker implements Invocable {

    public final int caseId;
    public final Invocable action;

    public SwitchedInvoker(int caseId, Invocable action) {
        this.caseId = caseId;
        this.action = action;
    }


    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 does not run the action here; it returns the action wrapped in a
                // DelayedInvocation built with 0 and 0.0F.
                return new DelayedInvocation(0, 0.0F, action);
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }

        }
    }

}
