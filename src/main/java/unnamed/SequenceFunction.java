/*
 * Runs two expressions in order on the same input, drops both results and returns Unit.INSTANCE;
 * both kind branches do the same, so kind changes nothing.
 */
package unnamed;

public final class SequenceFunction implements Expression {
    public final int kind;

    public final Expression first;

    public final Expression second;

    public SequenceFunction(Expression expression, Expression expression2, int i) {
        this.kind = i;
        this.first = expression;
        this.second = expression2;
    }

    @Override // unnamed.Expression
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // first finishes before second starts; if first throws, second does not run.
                this.first.invoke(obj);
                this.second.invoke(obj);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.first.invoke(obj);
                this.second.invoke(obj);
                return unit2;
        }
    }
}
