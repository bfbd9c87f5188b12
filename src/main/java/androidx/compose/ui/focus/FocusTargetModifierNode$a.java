/*
 * Callback that, when A runs, takes the given node's focus properties from K and stores them in
 * the holder's field a, so the code that created the holder can read them afterwards.
 */
package androidx.compose.ui.focus;

import al.k_2;
import al.z_2;

import qk.l_2;

import x0.m_2;
import x0.n_2;

public final class FocusTargetModifierNode$a extends k_2 implements zk.a_2 {
    public final z_2<m_2> val$a;
    public final FocusTargetModifierNode val$b;

    public FocusTargetModifierNode$a(z_2<m_2> focusPropertiesRef, FocusTargetModifierNode node) {
        super(0);
        this.val$a = focusPropertiesRef;
        this.val$b = node;
    }

    @Override
    public Object A() {
        z_2<m_2> focusPropertiesRef = this.val$a;
        n_2 properties = this.val$b.K();
        focusPropertiesRef.a = properties;
        return l_2.a;
    }
}
