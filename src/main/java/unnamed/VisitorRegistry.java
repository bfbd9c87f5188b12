/*
 * Dispatches values to visitors chosen by key. visit uses the key's own visitor or else the
 * default. visitAll prefers the key's iterator visitor, then the fallback iterator visitor, and
 * otherwise calls visit for each element.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class VisitorRegistry {
    public static final Visitor SHARED_VISITOR = new Visitor(0);
    public static final IteratorVisitor SHARED_ITERATOR_VISITOR = new IteratorVisitor(0);
    public final Visitor defaultVisitor;
    public final HashMap specificVisitors = new HashMap<>();
    public final HashMap iteratorVisitors = new HashMap<>();
    public IteratorVisitor fallbackRegistry = null;

    public VisitorRegistry(VisitorRegistry other) {
        // The maps are copied, so later registrations in either registry stay separate, but the
        // visitor objects themselves are shared.
        this.specificVisitors.putAll(other.specificVisitors);
        this.iteratorVisitors.putAll(other.iteratorVisitors);
        this.defaultVisitor = other.defaultVisitor;
        this.fallbackRegistry = other.fallbackRegistry;
    }

    public VisitorRegistry() {
        this.defaultVisitor = VisitorDefaults.DEFAULT;
    }

    public void visit(VisitKey key, Object value, VisitContext context) {
        Visitor visitor = (Visitor) specificVisitors.get(key);
        if (visitor != null) {
            visitor.visit(key, value, context);
        } else {
            this.defaultVisitor.visit(key, value, context);
        }

    }

    public void visitAll(VisitKey key, Iterator iterator, VisitContext context) {
        IteratorVisitor iteratorVisitor = (IteratorVisitor) iteratorVisitors.get(key);
        if (iteratorVisitor != null) {
            iteratorVisitor.visitAll(key, iterator, context);
        } else {
            iteratorVisitor = this.fallbackRegistry;
            // A key with its own single-value visitor bypasses the fallback. So a key with a
            // specific visitor still has each element passed through visit, even when a fallback
            // is set.
            if (iteratorVisitor == null || specificVisitors.containsKey(key)) {
                while (iterator.hasNext()) {
                    visit(key, iterator.next(), context);
                }
            } else {
                iteratorVisitor.visitAll(key, iterator, context);
            }
        }
    }
}
