/*
 * Holds a focus state in w, tied to the node chain around it. K collects an n_2 from o_2 nodes met
 * while walking up through ancestor layout nodes. L reads that n_2 through the
 * FocusTargetModifierNode$a callback and may call the focus owner's l(true), and A notifies x0.f.b
 * if w changed. J acts by state, either through l(true) or through M, which hands e_2 nodes to the
 * focus owner. B resolves a local by the same upward walk.
 */
package androidx.compose.ui.focus;

import al.j_2;

import n1.i_2;

import o1.l0_2;
import o1.w0_2;
import o1.x0_2;
import o1.z_2;

import u0.f;

import x0.e_2;
import x0.m_2;
import x0.n_2;
import x0.o_2;
import x0.w_2;

public final class FocusTargetModifierNode extends f.c_2 implements w0_2, n1.f {
    /**
     * Starts Inactive; J resets it to Inactive only from ActiveParent.
     */
    public w_2 w = w_2.Inactive;

    public static final class FocusTargetModifierElement extends l0_2 {
        /**
         * There is a single instance, so identity equals and a constant hashCode stay consistent.
         */
        public static final FocusTargetModifierElement a = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public f.c_2 a() {
            return new FocusTargetModifierNode();
        }

        @Override
        public f.c_2 c(f.c_2 node) {
            j_2.f(node, "node");
            return node;
        }

        @Override
        public boolean equals(Object other) {
            return other == this;
        }

        @Override
        public int hashCode() {
            return 1739042953;
        }
    }

    public final n_2 K() {
        n_2 focusProperties = new n_2();
        f.c_2 nodes = a;
        // Requires the v_3 flag of a; otherwise the final throw fires.
        if (nodes.v_3) {
            f.c_2 child = nodes.d;
            z_2 layoutNode = o1.i_2.e(this);
            // Walk up the ancestors, stopping at the first node of kind 1024
            while (layoutNode != null) {
                // Skips layout nodes whose aggregate c lacks both bits of 3072, which is 1024 plus
                // 2048.
                if ((layoutNode.M.e.c & 3072) != 0) {
                    while (child != null) {
                        if ((child.b & 3072) != 0) {
                            // Because 1024 is part of the mask, o_2 nodes beyond this one never
                            // contribute.
                            if ((child.b & 1024) != 0) {
                                return focusProperties;
                            }
                            // Any other matching node must be an o_2, whose c writes into the
                            // shared n_2.
                            if (!(child instanceof o_2)) {
                                throw new IllegalStateException("Check failed.".toString());
                            } else {
                                ((o_2) child).c(focusProperties);
                            }
                        }
                        child = child.d;
                    }
                }
                layoutNode = layoutNode.z();
                child = layoutNode != null && layoutNode.M != null ? layoutNode.M.d : null;
            }
            return focusProperties;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    public final void L() {
        if (this.w == w_2.Active || this.w == w_2.Captured) {
            al.z_2<m_2> focusProperties = new al.z_2<>();
            // The callback stores K's result in the holder that is read just below.
            x0_2.a(this, new FocusTargetModifierNode$a(focusProperties, this));
            Object obj = focusProperties.a;
            // If the holder is still empty, the callback never ran; j_2.l is called and throw null
            // raises NullPointerException.
            if (obj == null) {
                j_2.l("focusProperties");
                throw null;
            } else if (!((m_2) obj).a()) {
                o1.i_2.f((w0_2) this).getFocusOwner().l(true);
            }
        }
    }

    @Override
    public final void A() {
        w_2 previousFocusState = this.w;
        L();
        // For example, Active before and Inactive after triggers x0.f.b; an unchanged state skips
        // it.
        if (!j_2.a(previousFocusState, this.w)) {
            x0.f.b(this);
        }
    }

    public final void M() {
        f.c_2 nodes = a;
        if (nodes.v_3) {
            f.c_2 child = nodes.d;
            z_2 layoutNode = o1.i_2.e(this);
            // Walk up the ancestors, handing every listener node not of kind 1024 to the focus owner
            while (layoutNode != null) {
                // 5120 is 1024 plus 4096; unlike in K, kind-1024 nodes are passed over rather than
                // ending the walk.
                if ((layoutNode.M.e.c & 5120) != 0) {
                    while (child != null) {
                        if ((child.b & 5120) != 0) {
                            if ((child.b & 1024) == 0) {
                                // Every other match must be an e_2 and is handed to the focus
                                // owner's g.
                                if (!(child instanceof e_2)) {
                                    throw new IllegalStateException("Check failed.".toString());
                                } else {
                                    o1.i_2.f((w0_2) this).getFocusOwner().g((e_2) child);
                                }
                            }
                        }
                        child = child.d;
                    }
                }
                layoutNode = layoutNode.z();
                child = layoutNode != null && layoutNode.M != null ? layoutNode.M.d : null;
            }
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    @Override
    public final void J() {
        w_2 previousFocusState = this.w;
        if (previousFocusState == w_2.Active || previousFocusState == w_2.Captured) {
            o1.i_2.f((w0_2) this).getFocusOwner().l(true);
        } else if (previousFocusState == w_2.ActiveParent) {
            // Listeners are handed over before w drops to Inactive; the Inactive case only hands
            // them over, and any other state does nothing.
            M();
            this.w = w_2.Inactive;
        } else if (previousFocusState == w_2.Inactive) {
            M();
        }
    }

    @Override
    public Object B(i_2 local) {
        j_2.f(local, "<this>");
        f.c_2 nodes = a;
        // Requires v_3 on a, else IllegalArgumentException, so the nested recheck never fires.
        if (nodes.v_3) {
            if (!nodes.v_3) {
                throw new IllegalStateException("Check failed.".toString());
            }
            f.c_2 searchBeyondNode = nodes.d;
            z_2 layoutNode = o1.i_2.e(this);
            // Look for the nearest ancestor that provides the requested local
            while (layoutNode != null) {
                if ((layoutNode.M.e.c & 32) != 0) {
                    while (searchBeyondNode != null) {
                        // The first bit-32 n1.f node whose t() answers u for the local supplies it
                        // through x.
                        if ((searchBeyondNode.b & 32) != 0 && (searchBeyondNode instanceof n1.f)) {
                            n1.f modifierLocalConsumer = (n1.f) searchBeyondNode;
                            if (modifierLocalConsumer.t().u(local)) {
                                return modifierLocalConsumer.t().x(local);
                            }
                        }
                        searchBeyondNode = searchBeyondNode.d;
                    }
                }
                layoutNode = layoutNode.z();
                searchBeyondNode = layoutNode != null && layoutNode.M != null ? layoutNode.M.d : null;
            }
            // No ancestor supplied the local, so its own default a.A() is used.
            return local.a.A();
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public ak.f t() {
        return n1.b_2.b;
    }
}
