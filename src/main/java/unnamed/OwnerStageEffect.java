/*
 * Coroutine body that runs one of two steps on the same owner, chosen by stage. Stage 0 acts only
 * when the owner's U is null: it creates an xf2, passes a new p built from it to x80.t on
 * owner.B0() when H is non-null, and stores it in U. Stage 1 wraps a stored U in a yf2, passes it
 * on the same way, and clears U. Running stage 0 twice keeps the first xf2, and stage 1 with
 * nothing stored does nothing.
 */
package unnamed;

public final class OwnerStageEffect extends ai5 implements q62 {
    public final int stage;
    public final x owner;

    public OwnerStageEffect(x owner, dt0 continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public final dt0 create(Object value, dt0 continuation) {
        // Both branches copy this object with the new continuation, keeping the owner and the
        // stage.
        switch (this.stage) {
            case 0:
                return new OwnerStageEffect(this.owner, continuation, 0);
            default:
                return new OwnerStageEffect(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (stage) {
            case 0:
                return ((OwnerStageEffect) create((yu0) obj, (dt0) obj2)).invokeSuspend(iz5.a);
            default:
                return ((OwnerStageEffect) create((yu0) obj, (dt0) obj2)).invokeSuspend(iz5.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (stage) {
            case 0:
                gp2.Y(obj);
                x node = this.owner;
                if (node.U == null) {
                    xf2 writeChannel = new xf2();
                    gm3 nodeKey = node.H;
                    if (nodeKey != null) {
                        // U is stored even when H is null, so stage 1 can still clear it later.
                        x80.t(node.B0(), null, null, new p(nodeKey, writeChannel, null, 0), 3);
                    }
                    node.U = writeChannel;
                }
                return iz5.a;
            default:
                gp2.Y(obj);
                xf2 current = this.owner.U;
                if (current != null) {
                    yf2 readChannel = new yf2(current);
                    x target = this.owner;
                    gm3 nodeKey2 = target.H;
                    if (nodeKey2 != null) {
                        x80.t(target.B0(), null, null, new p(nodeKey2, readChannel, null, 1), 3);
                    }
                    this.owner.U = null;
                }
                return iz5.a;
        }
    }
}
