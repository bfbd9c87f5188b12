/*
 * A Comparator whose kind selects the comparison. Kinds 0 and 1 call a ComposeLambdaDispatcher
 * with both arguments and use the int value of the Number it returns. Kind 2 compares by a chain
 * of selector Expressions. Any other kind calls a CoroutineFunction in the same way as kinds 0 and
 * 1.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int kind;
    public final Object target;

    public OrderComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ((Number) ((ComposeLambdaDispatcher) this.target).invoke(a, b)).intValue();
            case 1:
                return ((Number) ((ComposeLambdaDispatcher) this.target).invoke(a, b)).intValue();
            case 2: {
                int result = 0;
                // An empty selectors array leaves result at 0, so every pair compares as equal.
                Expression[] selectors = (Expression[]) this.target;

                // first selector with a non-equal result decides the order
                for (Expression selector : selectors) {
                    // Each selector is applied to both arguments. With selectors [first, second],
                    // a tie on first lets second decide, and a tie on both returns 0.
                    result = WithContextKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                    if (result != 0) {
                        break;
                    }
                }

                return result;
            }
            default:
                return ((Number) ((CoroutineFunction) this.target).invoke(a, b)).intValue();
        }
    }
}
