/*
 * Composable body that runs only when composer.O accepts the low flag bits, and otherwise calls
 * composer.R. When it runs, it derives a modifier from baseModifier and scrollState, then creates
 * or reuses a node depending on composer.S. It writes the policy, locals, key and modifier into
 * that node, invokes contentSlot and closes the node with composer.p(true).
 */
package unnamed;

public final class ComposeContentLambda2 implements q62 {

    public final nj3 baseModifier;
    public final kw4 scrollState;
    public final uj0 contentSlot;

    public ComposeContentLambda2(nj3 modifier, kw4 transform, uj0 param) {
        this.baseModifier = modifier;
        this.scrollState = transform;
        this.contentSlot = param;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries integer flags; composer.O receives bit 0 and whether the low
        // two bits differ from 2.
        int flags = ((Number) obj2).intValue();
        s72 composer = (s72) obj;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            nj3 paddedModifier = di0.J0(t15.Q(fp2.Q(this.baseModifier, 0.0f, 8.0f, 1)), this.scrollState);
            kh0 policy = ih0.a(jk.c, l40.F, composer, 0);
            int key = pi6.o(composer);
            s54 locals = composer.l();
            nj3 resolvedModifier = ox6.P(composer, paddedModifier);
            xk0.j.getClass();
            am0 nodeFactory = wk0.b;
            composer.b0();
            // The same composer.S flag forces the key write below.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            bw0.J(wk0.e, composer, policy);
            bw0.J(wk0.d, composer, locals);
            le keySetter = wk0.f;
            // The key is written only when inserting or when composer.L() differs from the boxed
            // key; a stored 42 for key 42 skips the write.
            if (composer.S || !gp2.h(composer.L(), Integer.valueOf(key))) {
                mu0.v(key, composer, key, keySetter);
            }
            bw0.J(wk0.c, composer, resolvedModifier);
            // Content runs after every node property is set and before composer.p(true) closes the
            // node.
            this.contentSlot.b(lh0.a, composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        return iz5.a;
    }
}
