/*
 * Wraps a jy2 node as an entry in a tree of LayoutTreeNode objects, plus synthetic entries built
 * by createSubtree. Parents are found by walking up through jy2.u(). Children are the nearest
 * descendants passing V.f(8), found by walking down through x(). Lookahead-active entries
 * (isLookahead together with state flag c) act as boundaries that stop child and state collection.
 * An entry with an assigned parent has no children and defers its parent and layout-modifier
 * lookups to that parent. The searches over mj3 chains all share one depth-first pattern that is
 * gated by bit 8 of the c and d fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutTreeNode
{
    /**
     * Assigned by createSubtree; when non-null it overrides the tree walk in findParent, and
     * hasParent reports true.
     */
    public LayoutTreeNode parent;
    
    public final jy2 layoutNode;
    public final qy4 modifierState;
    public final mj3 head;
    public final int depth;
    public final boolean isLookahead;
    
    public LayoutTreeNode(final mj3 head, final boolean isLookahead, final jy2 layoutNode, final qy4 modifierState) {
        this.head = head;
        this.isLookahead = isLookahead;
        this.layoutNode = layoutNode;
        this.modifierState = modifierState;
        // Taken from layoutNode.b; createSubtree adds its offsets to this value.
        this.depth = layoutNode.b;
    }
    
    /**
     * Maps the given coordinates through the first node of kind 8 found on the parent,
     * walking further up the tree while a parent has none.
     */
    public final ok4 findModifierOfType(final ks3 modifier) {

        // Without a parent the result is ok4.e, and modifier is not used.
        final LayoutTreeNode parent = findParent();

        if (parent == null) {
            return ok4.e;
        }

        mj3 current = (mj3) parent.layoutNode.V.g;

        mj3 modifierOfType;
        search: {
            // Bit 8 of d on the chain head gates the whole walk; if it is clear, the walk is
            // skipped and the search yields null.
            if ((current.d & 8) != 0) {
                for (; current != null; current = current.f) {

                    if ((current.c & 8) != 0) {
                        // Depth-first walk over delegated nodes, keeping further siblings on the stack
                        hn3 stack = null;
                        modifierOfType = current;
                        while (modifierOfType != null) {
                            if (modifierOfType instanceof ty4) {
                                final ty4 warning = (ty4) modifierOfType;
                                if (warning.k()) {
                                    // break search skips the null assignment below, so holder
                                    // receives this node.
                                    break search;
                                }
                            } else if ((modifierOfType.c & 8) != 0 && modifierOfType instanceof t51) {
                                // A t51 node is expanded: the first child with bit 8 in c is
                                // visited next, and once there are two or more matches, the
                                // pending node and every further match go on the stack. Example:
                                // with children A, B and C all matching, A becomes next, then A, B
                                // and C are pushed in order, and the loop continues from
                                // j01.g(stack).
                                int childCount = 0;
                                mj3 child = ((t51) modifierOfType).G;
                                while (child != null) {
                                    if ((child.c & 8) != 0) {
                                        ++childCount;
                                        if (childCount == 1) {
                                            modifierOfType = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new hn3(new mj3[16]);
                                            }
                                            if (modifierOfType != null) {
                                                stack.b(modifierOfType);
                                                modifierOfType = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                    child = child.f;
                                }
                                if (childCount == 1) {
                                    continue;
                                }
                            }
                            modifierOfType = j01.g(stack);
                        }
                    }
                    // After each chain node, a clear bit 8 in d ends the walk, so later nodes are
                    // not visited.
                    if ((current.d & 8) == 0) {
                        break;
                    }
                }
            }
            // Reached when the walk finds nothing or the gate fails.
            modifierOfType = null;
        }

        final ty4 holder = (ty4) modifierOfType;

        ks3 result = null;

        if (holder != null) {
            result = j01.b0(holder, 8);
        }

        // When the parent yields no result, the lookup recurses to the grandparent in the same
        // way, until an entry without a parent returns ok4.e.
        if (result == null) {
            return parent.findModifierOfType(modifier);
        }

        return result.L(modifier, true);
    }
    
    /**
     * Finds a node of kind 8 on this layout node. When the state flag c is set, a node
     * whose o0() holds is preferred over the first matching one.
     */
    public final ty4 findModifierNode() {

        jy2 v = this.layoutNode;
        
        // With flag c set, the walk scans every matching node in the gated chain instead of
        // stopping at the first, returning early only for a candidate whose o0() holds.
        if (this.modifierState.c) {

            mj3 current = (mj3) v.V.g;

            if ((current.d & 8) == 0) return null;

            ty4 result = null;

            for (; current != null; current = current.f) {
                if ((current.c & 8) != 0) {
                    mj3 modifier = current;
                    hn3 stack = null;
                    while (modifier != null) {
                        if (modifier instanceof ty4) {
                            final ty4 candidate = (ty4) modifier;
                            if (candidate.k()) {
                                if (candidate.o0()) {
                                    return candidate;
                                }
                                // Only the first k() candidate is kept as the fallback; later
                                // candidates matter only if their o0() holds.
                                if (result == null) {
                                    result = candidate;
                                }
                            }
                        } else if ((modifier.c & 8) != 0 && modifier instanceof t51) {
                            mj3 child = ((t51) modifier).G;
                            int count = 0;
                            while (child != null) {
                                if ((child.c & 8) != 0) {
                                    ++count;
                                    if (count == 1) {
                                        modifier = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new hn3(new mj3[16]);
                                        }
                                        if (modifier != null) {
                                            stack.b(modifier);
                                            modifier = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                                child = child.f;
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        modifier = j01.g(stack);
                    }
                }

                if ((current.d & 8) == 0) break;
            }

            return result;
        }

        // Without flag c, the same walk returns the first node whose k() holds.
        mj3 node = (mj3) v.V.g;
        if ((node.d & 8) == 0) return null;

        for (mj3 current = node; current != null; current = current.f) {
            if ((current.c & 8) != 0) {
                hn3 stack = null;
                mj3 modifier = current;
                while (modifier != null) {
                    if (modifier instanceof ty4) {
                        final ty4 result = (ty4) modifier;
                        if (result.k()) {
                            return result;
                        }
                    } else if ((modifier.c & 8) != 0 && modifier instanceof t51) {
                        int count = 0;
                        mj3 child = ((t51) modifier).G;
                        while (child != null) {
                            if ((child.c & 8) != 0) {
                                ++count;
                                if (count == 1) {
                                    modifier = child;
                                } else {
                                    if (stack == null) {
                                        stack = new hn3(new mj3[16]);
                                    }
                                    if (modifier != null) {
                                        stack.b(modifier);
                                        modifier = null;
                                    }
                                    stack.b(child);
                                }
                            }
                            child = child.f;
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    modifier = j01.g(stack);
                }
            }

            if ((current.d & 8) == 0) break;
        }

        return null;
    }

    /**
     * Entries with an assigned parent take the parent's result, recursively. Other entries use b0
     * on their own kind-8 node, or the yk2 held in V.d when none is found.
     */
    public final ks3 getLayoutModifier() {
        ks3 result;
        if (!this.hasParent()) {
            final ty4 node = this.findModifierNode();
            if (node != null) {
                result = j01.b0(node, 8);
            } else {
                result = (yk2) this.layoutNode.V.d;
            }
        } else {
            final LayoutTreeNode parent = this.findParent();
            if (parent != null) {
                result = parent.getLayoutModifier();
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Returns fh1.a when willCollectRoots is false and state flag d is set. For lookahead-active
     * entries, the result holds only the lookahead-active descendants reached through
     * collectLeaves, and collector merely gathers every visited entry. Otherwise it returns the
     * children from collectChildrenInto.
     */
    public final List getChildren(final boolean willCollectRoots, final boolean willCollectCurrentTreeBranch) {
        if (willCollectRoots || !this.modifierState.d) {
            final ArrayList collector = new ArrayList<>();
            if (this.isLookaheadActive()) {
                final ArrayList result = new ArrayList<>();
                this.collectLeaves(collector, result);
                return result;
            }

            return this.collectChildrenInto(collector, willCollectCurrentTreeBranch);
        }

        return fh1.a;
    }

    /**
     * Descends through the x() children. A child failing H() or with e0 set is skipped together
     * with its whole subtree. A child passing V.f(8) is wrapped via wd6.c with this entry's
     * isLookahead, and the rest are searched recursively. Example: if A fails V.f(8) but its child
     * B passes, B is added in A's place.
     */
    public final void collectNodes(final jy2 layoutNode, final ArrayList list) {
        final hn3 collection = layoutNode.x();
        for (int collectionSize = collection.c, i = 0; i < collectionSize; ++i) {
            final jy2 p = (jy2) collection.a[i];
            if (p.H()) {
                if (p.e0) {
                    continue;
                }
                if (p.V.f(8)) {
                    list.add(wd6.c(p, this.isLookahead));
                } else {
                    collectNodes(p, list);
                }
            }
        }
    }

    /**
     * For lookahead nodes, prefers the nearest ancestor whose state flag c is set;
     * otherwise the nearest ancestor holding a node of kind 8.
     */
    public final LayoutTreeNode findParent() {
        final LayoutTreeNode currentParent = this.parent;
        LayoutTreeNode parentLayoutTreeNode = null;
        if (currentParent != null) {
            // A parent assigned by createSubtree takes precedence over the tree walk
            return currentParent;
        }
        jy2 v = this.layoutNode;

        jy2 result = null;
        jy2 prev = null;
        // The lookahead pass takes the first ancestor whose w() state is non-null with c set, even
        // if that ancestor fails V.f(8).
        if (this.isLookahead) {

            prev = v.u();
            for (;;) {

                if (prev != null) {

                    final qy4 modifierState = prev.w();

                    if (modifierState != null && modifierState.c) {
                        result = prev;
                        break;
                    } else {
                        prev = prev.u();
                    }

                } else {
                    break;
                }
            }
        }

        // When that pass finds nothing, or isLookahead is false, the nearest ancestor passing
        // V.f(8) is used; the result is null if there is none.
        if (result != null) {
            parentLayoutTreeNode = wd6.c(result, this.isLookahead);
        } else {
            prev = v.u();
            for (;;) {
                if (prev != null) {
                    if (prev.V.f(8)) {
                        result = prev;
                        break;
                    } else {
                        prev = prev.u();
                    }
                } else {
                    break;
                }
            }

            if (result != null) {
                parentLayoutTreeNode = wd6.c(result, this.isLookahead);
            }
        }

        return parentLayoutTreeNode;
    }

    /**
     * Without a kind-8 node, this falls back to q1() on the yk2 in V.d. Otherwise it passes the
     * node's a field to wb6.t, with the second argument true when the state holds a py4.b entry.
     */
    public final ok4 getBaseline() {
        final ty4 node = this.findModifierNode();
        if (node == null) {
            return ((yk2) this.layoutNode.V.d).q1();
        }
        return wb6.t(((mj3) node).a, this.modifierState.a.g(py4.b) != null, true);
    }

    /**
     * Returns ok4.e when there is no layout modifier or its U0().E is false; otherwise it returns
     * sw1.j on the modifier.
     */
    public final ok4 measureMax() {
        final ks3 layoutModifier = this.getLayoutModifier();
        ok4 minM = ok4.e;
        if (layoutModifier != null) {
            ks3 spec = layoutModifier;
            if (!layoutModifier.U0().E) {
                spec = null;
            }

            if (spec != null) {
                minM = sw1.j(spec, true);
            }
        }
        return minM;
    }

    public final qy4 getModifierState() {
        return this.modifierState;
    }

    /**
     * Uses the same guards as measureMax, but maps sw1.o(spec) through L against the same
     * modifier.
     */
    public final ok4 measureMin() {
        final ks3 layoutModifier = this.getLayoutModifier();
        ok4 minM = ok4.e;
        if (layoutModifier != null) {
            ks3 spec = layoutModifier;
            if (!layoutModifier.U0().E) {
                spec = null;
            }
            if (spec != null) {
                minM = sw1.o(spec).L(layoutModifier, true);
            }
        }
        return minM;
    }

    /**
     * Appends to children and returns that same list; an entry with an assigned parent instead
     * returns fh1.a and appends nothing. With conditional set and flag c on, up to two synthetic
     * entries join a non-empty result. One is built from the string kg0.w0 picks from the zy4.a
     * list and is inserted at index 0. The other is built from the er4 stored under zy4.y and is
     * appended last.
     */
    public final List collectChildrenInto(final ArrayList children, final boolean conditional) {

        if (this.hasParent()) return fh1.a;
        
        collectNodes(this.layoutNode, children);
        
        if (conditional) {

            qy4 modifierState = this.modifierState;

            ym3 map = modifierState.a;
            // An empty result gets no synthetic entries, so an entry without real children stays
            // childless.
            if (map.c(zy4.a) && !children.isEmpty() && modifierState.c) {
                String action = null;
                List action2 = (List) map.g(zy4.a);
                if (action2 != null) {
                    action = (String) kg0.w0(action2);
                }
                if (action != null) {
                    children.add(0, createSubtree(null, new w6(action, 28)));
                }
            }

            er4 warning = (er4) map.g(zy4.y);

            if (warning != null && modifierState.c) {
                if (!children.isEmpty()) {
                    children.add(this.createSubtree(warning, new w6(warning, 27)));
                }
            }
        }

        return children;
    }

    /**
     * The block fills a fresh state whose c and d start false, and the new entry is never
     * lookahead-active because isLookahead is false. Its jy2 gets depth plus 1000000000 when
     * warning is given, otherwise depth plus 2000000000. Depth 5 gives 1000000005 or 2000000005.
     * The int sum wraps negative once it passes Integer.MAX_VALUE, which happens with the larger
     * offset for any depth above 147483647.
     */
    public final LayoutTreeNode createSubtree(final er4 warning, final c62 modifier) {
        final qy4 modifierState = new qy4();
        modifierState.c = false;
        modifierState.d = false;
        modifier.invoke(modifierState);
        final LayoutTreeNode result = new LayoutTreeNode(new uy4(modifier), false, new jy2(this.depth + ((warning != null) ? 1000000000 : 2000000000), true), modifierState);
        result.parent = this;
        return result;
    }

    /**
     * Merges into state the state of every descendant down to the lookahead-active entries, which
     * are neither merged nor descended. A child with flag d set is merged but contributes no
     * descendants. The loop bound is fixed before recursing, so entries appended by deeper calls
     * are handled by those calls and not reprocessed here.
     */
    public final void collectState(final ArrayList children, final qy4 state) {
        if (!this.modifierState.d) {
            final int index = children.size();
            this.collectChildrenInto(children, false);
            final int end = children.size();
            for (int i = index; i < end; ++i) {
                final LayoutTreeNode obj = (LayoutTreeNode) children.get(i);
                if (!obj.isLookaheadActive()) {
                    state.i(obj.modifierState);
                    obj.collectState(children, state);
                }
            }
        }
    }

    /**
     * Gathers the nearest lookahead-active entries below this one into lookahead. Entries that are
     * neither active nor flagged d are searched further, while flagged ones end their branch.
     * allChildren receives every visited entry, and its size marks where each level's new entries
     * start.
     */
    public final void collectLeaves(final ArrayList allChildren, final ArrayList lookahead) {
        int index = allChildren.size();
        this.collectChildrenInto(allChildren, false);
        final int end = allChildren.size();
        for (int i = index; i < end; ++i) {
            final LayoutTreeNode obj = (LayoutTreeNode) allChildren.get(i);
            if (obj.isLookaheadActive()) {
                lookahead.add(obj);
            } else if (!obj.modifierState.d) {
                obj.collectLeaves(allChildren, lookahead);
            }
        }
    }

    public final boolean isLookaheadActive() {
        return this.isLookahead && this.modifierState.c;
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    /**
     * A lookahead-active entry returns modifierState.b() with the states of its descendants merged
     * in by collectState; any other entry returns its own state object.
     */
    public final qy4 getState() {
        if (this.isLookaheadActive()) {
            final qy4 state = this.modifierState.b();
            this.collectState(new ArrayList<>(), state);
            return state;
        }
        return this.modifierState;
    }

    /**
     * True only for an entry without an assigned parent, with no children under collectChildren(4,
     * this), and with no ancestor whose w() state has c set. The ancestor walk matches the
     * lookahead pass of findParent but runs regardless of isLookahead.
     */
    public final boolean isSingleLeaf() {
        final boolean childless = !this.hasParent() && collectChildren(4, this).isEmpty();
        jy2 v = this.layoutNode;
        jy2 target = null;
        if (childless) {

            jy2 current = v.u();
            for (;;) {

                if (current != null) {

                    final qy4 modifierState = current.w();

                    if (modifierState != null && modifierState.c) {
                        target = current;
                        break;
                    } else {
                        current = current.u();
                    }

                } else {
                    break;
                }
            }

            return target == null;
        }

        return false;
    }

    /**
     * Bit 0x1 of conditions asks for roots and is honoured only on non-lookahead entries; bit 0x2
     * turns the synthetic entries off; other bits are ignored. Example: 4 gives getChildren(false,
     * true), and 3 on a non-lookahead entry gives getChildren(true, false).
     */
    public static List collectChildren(final int conditions, final LayoutTreeNode sub) {
        final boolean checkLookaheadState = (conditions & 0x1) != 0x0;
        boolean includeRoot;
        if (checkLookaheadState) {
            includeRoot = !sub.isLookahead;
        } else {
            includeRoot = false;
        }
        return sub.getChildren(includeRoot, (conditions & 0x2) == 0x0);
    }
}
