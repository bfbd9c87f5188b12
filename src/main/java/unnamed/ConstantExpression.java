/*
 * An expression term that holds one fixed Value. Evaluating it ignores the input object and
 * returns that value. Binding wraps the term in an ExpressionLambda. Equality goes through
 * EchoChecker.areEqual on the held values, and the hash is the value's own hash.
 */
package unnamed;

public final class ConstantExpression extends ExpressionTerm {
    public final Value value;

    public ConstantExpression(Value value) {
        this.value = value;
    }

    @Override
    public final String describe() {
        return "cst(" + ValueOps.format(this.value) + ")";
    }

    @Override
    public final Expression bind(BindContext bindContext) {
        return new ExpressionLambda(this, 14);
    }

    @Override
    public final Value evaluate(ObjectWrapper objectWrapper) {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantExpression)) {
            return false;
        }
        ConstantExpression constantExpression = (ConstantExpression) obj;
        return EchoChecker.areEqual(this.value, constantExpression.value);
    }

    @Override
    public final int hashCode() {
        // If the held value is null, this throws a NullPointerException, although equals and
        // describe still run.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
