/*
 * A two-argument suspend lambda whose kind decides whether it opens or closes one DialogPresenter.
 * invoke asks create for a fresh instance with the same presenter and kind plus the given
 * continuation, runs that copy's invokeSuspend with Unit, and returns Unit. invokeSuspend first
 * passes its result to EchoChecker.throwOnFailure and then acts on the presenter. Kinds 0, 3 and 6
 * open the presenter; 1, 2, 4, 5 and any other value close it.
 */
package unnamed;

public final class ActionSuspendLambda extends SuspendLambda implements CoroutineFunction {
    /**
     * create maps any value outside 0 to 6, negative ones included, to 7 in the copy it builds,
     * and 7 still takes the closing branch.
     */
    public final int kind;
    public final DialogPresenter presenter;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation2 cont = (Continuation2) continuation;
        // Every branch does the same thing, so kind has no effect here. The scope is handed to
        // create, which ignores it.
        switch (kind) {
            case 0:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DialogPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                // throwOnFailure runs before the presenter call, so if it throws, the dialog is
                // neither opened nor closed.
                EchoChecker.throwOnFailure(result);
                presenter.open();
                break;
            case 1:
                EchoChecker.throwOnFailure(result);
                presenter.close();
                break;
            case 2:
                EchoChecker.throwOnFailure(result);
                presenter.close();
                break;
            case 3:
                EchoChecker.throwOnFailure(result);
                presenter.open();
                break;
            case 4:
                EchoChecker.throwOnFailure(result);
                presenter.close();
                break;
            case 5:
                EchoChecker.throwOnFailure(result);
                presenter.close();
                break;
            case 6:
                EchoChecker.throwOnFailure(result);
                presenter.open();
                break;
            default:
                EchoChecker.throwOnFailure(result);
                presenter.close();
                break;
        }
        return unit;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        int kind = this.kind;
        DialogPresenter presenter = this.presenter;

        switch (kind) {
            case 0:
                return new ActionSuspendLambda(presenter, continuation, 0);
            case 1:
                return new ActionSuspendLambda(presenter, continuation, 1);
            case 2:
                return new ActionSuspendLambda(presenter, continuation, 2);
            case 3:
                return new ActionSuspendLambda(presenter, continuation, 3);
            case 4:
                return new ActionSuspendLambda(presenter, continuation, 4);
            case 5:
                return new ActionSuspendLambda(presenter, continuation, 5);
            case 6:
                return new ActionSuspendLambda(presenter, continuation, 6);
            default:
                // Folds every kind other than 0 to 6 into 7, which invokeSuspend treats as close.
                return new ActionSuspendLambda(presenter, continuation, 7);
        }
    }

    public ActionSuspendLambda(DialogPresenter presenter, Continuation2 continuation, int kind) {
        // Passes 2, the number of parameters invoke takes, along with the continuation to the
        // superclass.
        super(2, continuation);
        this.kind = kind;
        this.presenter = presenter;
    }
}
