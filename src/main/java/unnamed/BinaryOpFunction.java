/*
 * Evaluates one binary operator over two child expressions, chosen by an integer operation code:
 * long and double arithmetic, list membership, equality and ordering, map lookup, regex and prefix
 * or suffix tests on text, plus one code that builds a node instead of evaluating. Every
 * evaluating code casts the argument to EvalInput, evaluates left and then right against it, and
 * returns ErrorResult.ERROR as soon as either child reports an error, so right is skipped when
 * left fails. Each operand is classified by looking up its kind in a kind table. An absent
 * operand, or one at index 1, gives EvalResult.MISSING, and an unsupported kind gives ERROR. The
 * arithmetic, comparison, list and map paths catch any exception and turn it into ERROR; the text
 * paths guard only pattern compilation.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Fields are final and set only in the constructor, so one instance can be evaluated any number of
 * times; all dispatching happens in invoke.
 */
public final class BinaryOpFunction implements Expression {
    /**
     * Selects the branch in invoke: 0 power, 1 add, 2 divide, 3 remainder, 4 multiply, 5 subtract,
     * 6 to 8 list membership, 9 and 10 equality and its negation, 11 to 14 comparisons, 15 node
     * creation, 16 map lookup, 17 to 20 text tests. Any other value, negative ones included, runs
     * the normalized-pattern regex match in the default branch.
     */
    public final int operation;

    /**
     * First operand. In every evaluating branch it runs first, and when it reports an error the
     * right operand is never evaluated.
     */
    public final Expression left;

    /**
     * Second operand. It is evaluated once left succeeds, even when left's value alone decides the
     * result, for example a missing list in code 6.
     */
    public final Expression right;

    /**
     * Dispatches on operation. The argument must be an EvalInput for every code except 15, which
     * needs an InputBundle. A wrong argument type raises ClassCastException before any try block,
     * so it reaches the caller. Evaluating codes return an EvalResult; code 15 returns a
     * BinaryNode.
     */
    @Override
    public final Object invoke(Object obj) {
        switch(this.operation) {
            case 0:
                {
                    // left raised to the power of right
                    EvalInput evalInput = (EvalInput) obj;
                    // getClass() is called only for its side effect: a null input throws
                    // NullPointerException here, before either child is evaluated.
                    evalInput.getClass();
                    // Children run in a fixed order, left then right. Returning on a left error
                    // before evaluating right means right's cost and side effects are skipped in
                    // that case.
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        // A null value is treated as kind 0, which maps straight to index -1
                        // without touching the table, so a null operand counts as missing rather
                        // than as an error.
                        int leftKind = leftValue != null ? leftValue.kind() : 0;
                        // HashMixer.toIndex turns the kind into a slot of NumericKindMap.indexes.
                        // The resulting index, not the raw kind, picks the branch below: -1 and 1
                        // leave the operand null, 5 reads a long, 6 reads a double, and anything
                        // else is an error.
                        int leftIndex = leftKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(leftKind)];
                        Object leftNumber = null;
                        // Both operands are classified before the missing test below. So a left
                        // operand at an unsupported index gives ERROR even when the right side is
                        // null, instead of MISSING.
                        if (!(leftIndex == -1 || leftIndex == 1)) {
                            if (leftIndex == 5) {
                                leftNumber = new LongValue(leftValue.longValue());
                            } else if (leftIndex == 6) {
                                leftNumber = new DoubleValue(leftValue.doubleValue());
                            } else {
                                // Any present value outside the two numeric indexes ends the power
                                // with ERROR at once. An example is a value at index 2, which the
                                // membership codes read as a list.
                                return ErrorResult.ERROR;
                            }
                        }
                        // The right operand is classified on its own with the same table. A long
                        // on the left and a double on the right become a LongValue and a
                        // DoubleValue and take the mixed branch below.
                        int rightKind = rightValue != null ? rightValue.kind() : 0;
                        int rightIndex = rightKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(rightKind)];
                        Object rightNumber = null;
                        if (!(rightIndex == -1 || rightIndex == 1)) {
                            if (rightIndex == 5) {
                                rightNumber = new LongValue(rightValue.longValue());
                            } else if (rightIndex == 6) {
                                rightNumber = new DoubleValue(rightValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        // MISSING is returned only after both sides passed the type check.
                        // Example: a long 3 on the left with a null on the right yields MISSING.
                        if (leftNumber == null || rightNumber == null) {
                            return EvalResult.MISSING;
                        }
                        // Every pairing is widened to double, so the power result is always a
                        // double: longs 2 and 10 give 1024.0, not a long.
                        double base;
                        double exponent;
                        if (leftNumber instanceof LongValue) {
                            if (rightNumber instanceof LongValue) {
                                base = ((LongValue) leftNumber).value;
                                exponent = ((LongValue) rightNumber).value;
                            } else {
                                if (!(rightNumber instanceof DoubleValue)) {
                                    // Exceptions thrown inside this try, this one included, are
                                    // caught at its end and become ERROR.
                                    throw new TypeMismatchException(10);
                                }
                                base = ((LongValue) leftNumber).value;
                                exponent = ((DoubleValue) rightNumber).value;
                            }
                        } else {
                            if (!(leftNumber instanceof DoubleValue)) {
                                throw new TypeMismatchException(10);
                            }
                            if (rightNumber instanceof DoubleValue) {
                                base = ((DoubleValue) leftNumber).value;
                                exponent = ((DoubleValue) rightNumber).value;
                            } else {
                                if (!(rightNumber instanceof LongValue)) {
                                    return ErrorResult.ERROR;
                                }
                                // With a double base and a long exponent, the long is widened, so
                                // 1.5 to the long 2 is computed as Math.pow(1.5, 2.0).
                                base = ((DoubleValue) leftNumber).value;
                                exponent = ((LongValue) rightNumber).value;
                            }
                        }
                        // These identities are checked before the NaN test, so exponent 0 or base
                        // 1 gives 1.0 even when the other operand is NaN. NaN to the 0 and 1 to
                        // the NaN both return 1.0.
                        if (exponent == 0.0 || base == 1.0) {
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(1.0);
                        }
                        // Base -1 with an infinite exponent also gives 1.0 here. Math.pow returns
                        // NaN for that pair, so this case never reaches it.
                        if (base == -1.0 && Double.isInfinite(exponent)) {
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(1.0);
                        }
                        // With both sides non-NaN the domain checks run. A NaN on either side that
                        // no identity above caught skips to the NaN result at the end.
                        if (!Double.isNaN(exponent) && !Double.isNaN(base)) {
                            // a negative finite base only takes whole exponents
                            if (base < 0.0 && !Double.isInfinite(base) && !Double.isNaN(base)
                                    && !DoubleChecks.isWholeNumber(exponent)) {
                                // Example: base -8 with exponent 0.5 returns ERROR. Base -2 with
                                // exponent 3.0 passes, because 3.0 is whole, and gives -8.0. An
                                // infinite negative base skips this check and goes to Math.pow.
                                return ErrorResult.ERROR;
                            }
                            // Positive and negative zero compare equal, so both are caught here. 0
                            // to the power -1 is ERROR instead of the infinity Math.pow would
                            // give. Zero to a zero or positive exponent still reaches Math.pow.
                            if ((base == 0.0 || base == -0.0) && exponent < 0.0) {
                                return ErrorResult.ERROR;
                            }
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            // All remaining pairs follow Math.pow, including infinite bases.
                            // Results too large for a double come back as Infinity rather than as
                            // an error.
                            return ResultFactory.ofDouble(Math.pow(base, exponent));
                        }
                        ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                        // Reached only when the base or the exponent is NaN and no identity
                        // applied, for example NaN to the 2 or 2 to the NaN.
                        return ResultFactory.ofDouble(Double.NaN);
                    } catch (Exception e) {
                        // Any exception from the value accessors or the type checks ends as ERROR.
                        // MISSING and NaN are ordinary returns and pass through unchanged.
                        return ErrorResult.ERROR;
                    }
                }
            // Addition shares the operand classification of code 0; only the combining step
            // differs, and a long result is possible here.
            case 1:
                {
                    // left + right
                    EvalInput evalInput = (EvalInput) obj;
                    evalInput.getClass();
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        int leftKind = leftValue != null ? leftValue.kind() : 0;
                        int leftIndex = leftKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(leftKind)];
                        Object leftNumber = null;
                        if (!(leftIndex == -1 || leftIndex == 1)) {
                            if (leftIndex == 5) {
                                leftNumber = new LongValue(leftValue.longValue());
                            } else if (leftIndex == 6) {
                                leftNumber = new DoubleValue(leftValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        int rightKind = rightValue != null ? rightValue.kind() : 0;
                        int rightIndex = rightKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(rightKind)];
                        Object rightNumber = null;
                        if (!(rightIndex == -1 || rightIndex == 1)) {
                            if (rightIndex == 5) {
                                rightNumber = new LongValue(rightValue.longValue());
                            } else if (rightIndex == 6) {
                                rightNumber = new DoubleValue(rightValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        if (leftNumber == null || rightNumber == null) {
                            return EvalResult.MISSING;
                        }
                        // Long plus long stays a long. Any pairing with a double is done in double
                        // precision, so 1 plus 0.5 gives 1.5.
                        if (leftNumber instanceof LongValue) {
                            if (rightNumber instanceof LongValue) {
                                long leftLong = ((LongValue) leftNumber).value;
                                long rightLong = ((LongValue) rightNumber).value;
                                ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                                // OverflowMath.checkedAdd guards the long sum. If it throws on
                                // overflow, for example for Long.MAX_VALUE plus 1, the catch below
                                // returns ERROR instead of a wrapped negative value.
                                return ResultFactory.ofLong(OverflowMath.checkedAdd(leftLong, rightLong));
                            }
                            if (!(rightNumber instanceof DoubleValue)) {
                                throw new TypeMismatchException(10);
                            }
                            double leftDouble = ((LongValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            // The long is widened to double before adding, so a long above 2^53
                            // can lose its low bits: 2^53 + 1 plus 0.0 gives 2^53.
                            return ResultFactory.ofDouble(leftDouble + rightDouble);
                        }
                        if (!(leftNumber instanceof DoubleValue)) {
                            throw new TypeMismatchException(10);
                        }
                        if (rightNumber instanceof DoubleValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            // Double sums that overflow give Infinity, which is returned as a
                            // normal double rather than as ERROR.
                            return ResultFactory.ofDouble(leftDouble + rightDouble);
                        }
                        if (rightNumber instanceof LongValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((LongValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(leftDouble + rightDouble);
                        }
                        return ErrorResult.ERROR;
                    } catch (Exception e) {
                        return ErrorResult.ERROR;
                    }
                }
            // Division uses the same classification; the result is a long only when both operands
            // are longs.
            case 2:
                {
                    // left / right
                    EvalInput evalInput = (EvalInput) obj;
                    evalInput.getClass();
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        int leftKind = leftValue != null ? leftValue.kind() : 0;
                        int leftIndex = leftKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(leftKind)];
                        Object leftNumber = null;
                        if (!(leftIndex == -1 || leftIndex == 1)) {
                            if (leftIndex == 5) {
                                leftNumber = new LongValue(leftValue.longValue());
                            } else if (leftIndex == 6) {
                                leftNumber = new DoubleValue(leftValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        int rightKind = rightValue != null ? rightValue.kind() : 0;
                        int rightIndex = rightKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(rightKind)];
                        Object rightNumber = null;
                        if (!(rightIndex == -1 || rightIndex == 1)) {
                            if (rightIndex == 5) {
                                rightNumber = new LongValue(rightValue.longValue());
                            } else if (rightIndex == 6) {
                                rightNumber = new DoubleValue(rightValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        // A missing operand is detected before any division is attempted, so a
                        // missing divisor gives MISSING and never the zero-divisor error.
                        if (leftNumber == null || rightNumber == null) {
                            return EvalResult.MISSING;
                        }
                        if (leftNumber instanceof LongValue) {
                            if (rightNumber instanceof LongValue) {
                                long leftLong = ((LongValue) leftNumber).value;
                                long rightLong = ((LongValue) rightNumber).value;
                                ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                                // Long division truncates toward zero: 7 / 2 gives 3 and -7 / 2
                                // gives -3. A zero divisor throws ArithmeticException, which the
                                // catch turns into ERROR.
                                return ResultFactory.ofLong(leftLong / rightLong);
                            }
                            if (!(rightNumber instanceof DoubleValue)) {
                                throw new TypeMismatchException(10);
                            }
                            double leftDouble = ((LongValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            // Once a double is involved, division by zero does not throw: 1 / 0.0
                            // gives Infinity and 0 / 0.0 gives NaN, and both come back as ordinary
                            // double results.
                            return ResultFactory.ofDouble(leftDouble / rightDouble);
                        }
                        if (!(leftNumber instanceof DoubleValue)) {
                            throw new TypeMismatchException(10);
                        }
                        if (rightNumber instanceof DoubleValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(leftDouble / rightDouble);
                        }
                        if (rightNumber instanceof LongValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((LongValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(leftDouble / rightDouble);
                        }
                        return ErrorResult.ERROR;
                    } catch (Exception e) {
                        return ErrorResult.ERROR;
                    }
                }
            // Remainder follows the same classification and long-or-double promotion as division.
            case 3:
                {
                    // left % right
                    EvalInput evalInput = (EvalInput) obj;
                    evalInput.getClass();
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        int leftKind = leftValue != null ? leftValue.kind() : 0;
                        int leftIndex = leftKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(leftKind)];
                        Object leftNumber = null;
                        if (!(leftIndex == -1 || leftIndex == 1)) {
                            if (leftIndex == 5) {
                                leftNumber = new LongValue(leftValue.longValue());
                            } else if (leftIndex == 6) {
                                leftNumber = new DoubleValue(leftValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        int rightKind = rightValue != null ? rightValue.kind() : 0;
                        int rightIndex = rightKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(rightKind)];
                        Object rightNumber = null;
                        if (!(rightIndex == -1 || rightIndex == 1)) {
                            if (rightIndex == 5) {
                                rightNumber = new LongValue(rightValue.longValue());
                            } else if (rightIndex == 6) {
                                rightNumber = new DoubleValue(rightValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        if (leftNumber == null || rightNumber == null) {
                            return EvalResult.MISSING;
                        }
                        if (leftNumber instanceof LongValue) {
                            if (rightNumber instanceof LongValue) {
                                long leftLong = ((LongValue) leftNumber).value;
                                long rightLong = ((LongValue) rightNumber).value;
                                ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                                // The long remainder takes the sign of the dividend: -7 % 3 gives
                                // -1 and 7 % -3 gives 1. A zero divisor throws ArithmeticException
                                // and becomes ERROR.
                                return ResultFactory.ofLong(leftLong % rightLong);
                            }
                            if (!(rightNumber instanceof DoubleValue)) {
                                throw new TypeMismatchException(10);
                            }
                            double leftDouble = ((LongValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            // Double remainder uses Java's % on doubles: 5 % 1.5 gives 0.5, and a
                            // zero divisor gives NaN rather than an error.
                            return ResultFactory.ofDouble(leftDouble % rightDouble);
                        }
                        if (!(leftNumber instanceof DoubleValue)) {
                            throw new TypeMismatchException(10);
                        }
                        if (rightNumber instanceof DoubleValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(leftDouble % rightDouble);
                        }
                        if (rightNumber instanceof LongValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((LongValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(leftDouble % rightDouble);
                        }
                        return ErrorResult.ERROR;
                    } catch (Exception e) {
                        return ErrorResult.ERROR;
                    }
                }
            // Multiplication shares the classification; only long times long is overflow-checked.
            case 4:
                {
                    // left * right
                    EvalInput evalInput = (EvalInput) obj;
                    evalInput.getClass();
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        int leftKind = leftValue != null ? leftValue.kind() : 0;
                        int leftIndex = leftKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(leftKind)];
                        Object leftNumber = null;
                        if (!(leftIndex == -1 || leftIndex == 1)) {
                            if (leftIndex == 5) {
                                leftNumber = new LongValue(leftValue.longValue());
                            } else if (leftIndex == 6) {
                                leftNumber = new DoubleValue(leftValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        int rightKind = rightValue != null ? rightValue.kind() : 0;
                        int rightIndex = rightKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(rightKind)];
                        Object rightNumber = null;
                        if (!(rightIndex == -1 || rightIndex == 1)) {
                            if (rightIndex == 5) {
                                rightNumber = new LongValue(rightValue.longValue());
                            } else if (rightIndex == 6) {
                                rightNumber = new DoubleValue(rightValue.doubleValue());
                            } else {
                                return ErrorResult.ERROR;
                            }
                        }
                        if (leftNumber == null || rightNumber == null) {
                            return EvalResult.MISSING;
                        }
                        if (leftNumber instanceof LongValue) {
                            if (rightNumber instanceof LongValue) {
                                long leftLong = ((LongValue) leftNumber).value;
                                long rightLong = ((LongValue) rightNumber).value;
                                ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                                // Long products go through OverflowMath.checkedMultiply. If it
                                // throws, for example for 2^32 times 2^32, the catch returns
                                // ERROR.
                                return ResultFactory.ofLong(OverflowMath.checkedMultiply(leftLong, rightLong));
                            }
                            if (!(rightNumber instanceof DoubleValue)) {
                                throw new TypeMismatchException(10);
                            }
                            double leftDouble = ((LongValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            // Mixed products are done in double, so a product too large for a
                            // double gives Infinity instead of an error.
                            return ResultFactory.ofDouble(leftDouble * rightDouble);
                        }
                        if (!(leftNumber instanceof DoubleValue)) {
                            throw new TypeMismatchException(10);
                        }
                        if (rightNumber instanceof DoubleValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((DoubleValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(leftDouble * rightDouble);
                        }
                        if (rightNumber instanceof LongValue) {
                            double leftDouble = ((DoubleValue) leftNumber).value;
                            double rightDouble = ((LongValue) rightNumber).value;
                            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                            return ResultFactory.ofDouble(leftDouble * rightDouble);
                        }
                        return ErrorResult.ERROR;
                    } catch (Exception e) {
                        return ErrorResult.ERROR;
                    }
                }
            case 5:
                // Subtraction is in its own method but keeps the same classification and promotion
                // rules as codes 1 to 4.
                return subtract(obj);
            case 6:
                {
                    // right is contained in the left list
                    EvalInput evalInput = (EvalInput) obj;
                    evalInput.getClass();
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        int leftKind = leftValue != null ? leftValue.kind() : 0;
                        int leftIndex = leftKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(leftKind)];
                        // Only the left operand is classified here; the right operand may be of
                        // any kind, null included.
                        if (leftIndex == -1) {
                            return EvalResult.MISSING;
                        }
                        // Index 1 is treated the same as an absent value and gives MISSING before
                        // the list is touched.
                        if (leftIndex == 1) {
                            return EvalResult.MISSING;
                        }
                        // Index 2 is the only index whose listValue is read. Any other present
                        // index, such as 5 or 6, which arithmetic reads as numbers, gives ERROR.
                        if (leftIndex != 2) {
                            return ErrorResult.ERROR;
                        }
                        List<Value> list = leftValue.listValue().toList();
                        // Null check on the converted list: a null from toList throws here and the
                        // catch returns ERROR.
                        list.getClass();
                        // A null right value counts as contained and yields TRUE without a search,
                        // even for an empty list. Otherwise ListContains.contains decides. The
                        // list is cast to IndexedList and the result to EvalResult, so a mismatch
                        // on either cast raises ClassCastException and ends as ERROR.
                        return rightValue == null ? EvalResult.TRUE : (EvalResult) ListContains.contains(rightValue, (IndexedList<Value>) list);
                    } catch (Exception e) {
                        return ErrorResult.ERROR;
                    }
                }
            // Mirror of code 6 with the roles swapped: the right operand must be the list and the
            // left operand is the value looked for.
            case 7:
                {
                    // left is contained in the right list
                    EvalInput evalInput = (EvalInput) obj;
                    evalInput.getClass();
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        int rightKind = rightValue != null ? rightValue.kind() : 0;
                        int rightIndex = rightKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(rightKind)];
                        // An absent or index-1 list on the right gives MISSING whatever the left
                        // value is.
                        if (rightIndex == -1) {
                            return EvalResult.MISSING;
                        }
                        if (rightIndex == 1) {
                            return EvalResult.MISSING;
                        }
                        // Only index 2 is read as a list; every other present index falls through
                        // to ERROR.
                        if (rightIndex == 2) {
                            List<Value> list = rightValue.listValue().toList();
                            list.getClass();
                            // Same null rule as code 6: a null left value returns TRUE without
                            // searching.
                            return leftValue == null ? EvalResult.TRUE : (EvalResult) ListContains.contains(leftValue, (IndexedList<Value>) list);
                        }
                        return ErrorResult.ERROR;
                    } catch (Exception e) {
                        return ErrorResult.ERROR;
                    }
                }
            case 8:
                // Like code 7 the list is on the right, but the search is an equality loop in this
                // class rather than a call to ListContains.
                return contains(obj);
            // Equality through ValueOps.evalEquals. No kind check is done, so null values and
            // values of any kind go straight to evalEquals, and the result is a boolean unless
            // evalEquals throws.
            case 9:
                {
                    EvalInput evalInput = (EvalInput) obj;
                    evalInput.getClass();
                    EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
                    if (leftResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
                    if (rightResult.isError()) {
                        return ErrorResult.ERROR;
                    }
                    try {
                        Value leftValue = leftResult.getValue();
                        Value rightValue = rightResult.getValue();
                        ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                        return ResultFactory.ofBoolean(ValueOps.evalEquals(leftValue, rightValue));
                    } catch (Exception e) {
                        return ErrorResult.ERROR;
                    }
                }
            case 10:
                // Negation of code 9, computed from the same evalEquals call.
                return notEquals(obj);
            case 11:
                // Code 11 decides equality with Comparator2.compare, not with evalEquals as code 9
                // does.
                return equal(obj);
            case 12:
                // Codes 12 and 14 test ordinals of the Comparison result rather than named
                // constants, so reordering Comparison's constants changes what they return.
                return lessOrEqual(obj);
            case 13:
                return greater(obj);
            case 14:
                return less(obj);
            case 15:
                // Code 15 evaluates nothing: it needs an InputBundle, not an EvalInput, and wraps
                // both children as expressions, not values, in a new BinaryNode.
                InputBundle inputBundle = (InputBundle) obj;
                long valueOf;
                // allocate a unique node id
                synchronized (IdSource.LOCK) {
                    // The post-increment returns the old counter, so each call takes the current
                    // value and advances it by one. Holding IdSource.LOCK keeps two callers that
                    // use the same lock from reading the same value.
                    valueOf = IdSource.counter++;
                }
                return new BinaryNode(valueOf, inputBundle, this.left, this.right);
            case 16:
                return mapGet(obj);
            case 17:
                return regexFind(obj);
            case 18:
                return regexMatches(obj);
            case 19:
                return startsWithText(obj);
            case 20:
                return endsWithText(obj);
            // Every operation code not listed above, negative ones included, runs this regex
            // match. It differs from code 18 only in passing the pattern text through
            // StringUtils.normalize before compiling.
            default:
                EvalInput defaultInput = (EvalInput) obj;
                defaultInput.getClass();
                // Unlike the arithmetic codes, this path has no surrounding try. An exception from
                // the value accessors or from the match reaches the caller; only compile failures
                // are caught.
                EvalResult leftResult5 = (EvalResult) this.left.invoke(defaultInput);
                if (leftResult5.isError()) {
                    return ErrorResult.ERROR;
                }
                EvalResult rightResult5 = (EvalResult) this.right.invoke(defaultInput);
                if (rightResult5.isError()) {
                    return ErrorResult.ERROR;
                }
                Value leftValue5 = leftResult5.getValue();
                int leftValueKind2 = leftValue5 != null ? leftValue5.kind() : 0;
                // Text operands are classified with ValueKindMap rather than NumericKindMap; index
                // -1 or 1 leaves the operand missing.
                int leftStringIndex = leftValueKind2 == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(leftValueKind2)];
                Value leftText = null;
                if (!(leftStringIndex == -1 || leftStringIndex == 1)) {
                    // Acceptance then tests the raw kind, not the table index: only kind 6 is read
                    // as text, and every other present kind is ERROR.
                    if (leftValueKind2 == 6) {
                        leftText = leftResult5.getValue();
                    } else {
                        return ErrorResult.ERROR;
                    }
                }
                Value rightValue5 = rightResult5.getValue();
                int rightValueKind3 = rightValue5 != null ? rightValue5.kind() : 0;
                int rightStringIndex = rightValueKind3 == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(rightValueKind3)];
                Value rightText = null;
                if (!(rightStringIndex == -1 || rightStringIndex == 1)) {
                    if (rightValueKind3 == 6) {
                        rightText = rightResult5.getValue();
                    } else {
                        return ErrorResult.ERROR;
                    }
                }
                // Both sides are classified first, so a non-text left with a missing right gives
                // ERROR, not MISSING.
                if (leftText == null || rightText == null) {
                    return EvalResult.MISSING;
                }
                String stringValue = leftText.stringValue();
                String patternText = rightText.stringValue();
                // Null checks on the extracted strings. A null string throws NullPointerException
                // out of invoke, since no try encloses these lines.
                stringValue.getClass();
                patternText.getClass();
                CompiledPattern pattern = null;
                try {
                    // The pattern text is normalized before compiling. An exception from either
                    // call is swallowed and leaves pattern null.
                    pattern = CompiledPattern.compile(StringUtils.normalize(patternText));
                } catch (Exception e) {
                }
                // A pattern whose compilation throws gives ERROR instead of an exception.
                if (pattern == null) {
                    return ErrorResult.ERROR;
                }
                ResultWrapper resultWrapper13 = EvalResult.WRAPPER_TYPE;
                // The test is CompiledPattern.matches on the subject string, as in code 18.
                return ResultFactory.ofBoolean(pattern.matches(stringValue));
        }
    }

    /**
     * Argument order differs from field order: the two expressions come first and the operation
     * code last. The code is not validated, so an unknown value is stored and later falls into the
     * default regex branch.
     */
    public BinaryOpFunction(Expression expression, Expression expression2, int i) {
        this.operation = i;
        this.left = expression;
        this.right = expression2;
    }

    /**
     * Same flow as the inline arithmetic codes: classify both operands, return MISSING if either
     * is absent, then subtract as longs when both are longs and as doubles otherwise.
     */
    private final Object subtract(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value leftValue = leftResult.getValue();
            Value rightValue = rightResult.getValue();
            int leftKind = leftValue != null ? leftValue.kind() : 0;
            int leftIndex = leftKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(leftKind)];
            Object leftNumber = null;
            if (!(leftIndex == -1 || leftIndex == 1)) {
                if (leftIndex == 5) {
                    leftNumber = new LongValue(leftValue.longValue());
                } else if (leftIndex == 6) {
                    leftNumber = new DoubleValue(leftValue.doubleValue());
                } else {
                    return ErrorResult.ERROR;
                }
            }
            int rightKind = rightValue != null ? rightValue.kind() : 0;
            int rightIndex = rightKind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(rightKind)];
            Object rightNumber = null;
            if (!(rightIndex == -1 || rightIndex == 1)) {
                if (rightIndex == 5) {
                    rightNumber = new LongValue(rightValue.longValue());
                } else if (rightIndex == 6) {
                    rightNumber = new DoubleValue(rightValue.doubleValue());
                } else {
                    return ErrorResult.ERROR;
                }
            }
            if (leftNumber == null || rightNumber == null) {
                return EvalResult.MISSING;
            }
            if (leftNumber instanceof LongValue) {
                if (rightNumber instanceof LongValue) {
                    long leftLong = ((LongValue) leftNumber).value;
                    long rightLong = ((LongValue) rightNumber).value;
                    ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                    // The long difference is first computed with wrapping arithmetic and then
                    // validated by the sign test below.
                    long difference = leftLong - rightLong;
                    // overflow happened only if the signs differ and the result's sign differs from the left
                    Checks.check((leftLong ^ rightLong) >= 0 | (leftLong ^ difference) >= 0, "checkedSubtract", leftLong, rightLong);
                    // Example: Long.MIN_VALUE minus 1 has operands of different sign and wraps to
                    // Long.MAX_VALUE, whose sign differs from the left, so the condition is false.
                    // 5 minus 7 has operands of the same sign and passes with -2. Checks.check
                    // gets the label and both operands; if it throws, the catch returns ERROR.
                    return ResultFactory.ofLong(difference);
                }
                if (!(rightNumber instanceof DoubleValue)) {
                    throw new TypeMismatchException(10);
                }
                double leftDouble = ((LongValue) leftNumber).value;
                double rightDouble = ((DoubleValue) rightNumber).value;
                ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                // Mixed subtraction is done in double, for example the long 5 minus 0.5 gives 4.5.
                return ResultFactory.ofDouble(leftDouble - rightDouble);
            }
            if (!(leftNumber instanceof DoubleValue)) {
                throw new TypeMismatchException(10);
            }
            if (rightNumber instanceof DoubleValue) {
                double leftDouble = ((DoubleValue) leftNumber).value;
                double rightDouble = ((DoubleValue) rightNumber).value;
                ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                return ResultFactory.ofDouble(leftDouble - rightDouble);
            }
            if (rightNumber instanceof LongValue) {
                double leftDouble = ((DoubleValue) leftNumber).value;
                double rightDouble = ((LongValue) rightNumber).value;
                ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
                return ResultFactory.ofDouble(leftDouble - rightDouble);
            }
            return ErrorResult.ERROR;
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    /**
     * Membership by equality: the right operand must be a list at table index 2 and the left is
     * the value sought. An absent or index-1 right gives MISSING; any other non-list index gives
     * ERROR.
     */
    private final Object contains(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value value = leftResult.getValue();
            Value listHolder = rightResult.getValue();
            int kind = listHolder != null ? listHolder.kind() : 0;
            int index = kind == 0 ? -1 : NumericKindMap.indexes[HashMixer.toIndex(kind)];
            if (index == -1) {
                return EvalResult.MISSING;
            }
            if (index == 1) {
                return EvalResult.MISSING;
            }
            if (index != 2) {
                return ErrorResult.ERROR;
            }
            List<Value> list = listHolder.listValue().toList();
            list.getClass();
            // This null check comes after the list conversion, so a list that fails to convert
            // still gives ERROR even when the left value is null. A null left with a valid list
            // gives TRUE, even for an empty list.
            if (value == null) {
                return EvalResult.TRUE;
            }
            // Elements are compared in list order with ValueOps.evalEquals, and the first equal
            // element returns TRUE. An exception from evalEquals on any element stops the scan and
            // gives ERROR, even if a later element would match.
            for (Value element : list) {
                boolean found = ValueOps.evalEquals(value, element);
                if (found) {
                    return EvalResult.TRUE;
                }
                if (found) {
                    throw new TypeMismatchException(10);
                }
            }
            // Reached for an empty list or when no element is equal to the left value.
            return ResultFactory.ofBoolean(false);
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    private final Object notEquals(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value value = leftResult.getValue();
            Value value2 = rightResult.getValue();
            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
            // The negation happens inside the try, so an exception from evalEquals still yields
            // ERROR, not true.
            return ResultFactory.ofBoolean(!ValueOps.evalEquals(value, value2));
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    private final Object equal(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value value = leftResult.getValue();
            Value value2 = rightResult.getValue();
            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
            // Comparator2.compare takes the raw values, nulls included; only the Equal outcome
            // maps to true.
            return ResultFactory.ofBoolean(Comparator2.compare(value, value2) == Comparison.Equal);
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    private final Object lessOrEqual(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value value = leftResult.getValue();
            Value value2 = rightResult.getValue();
            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
            int ordinal = Comparator2.compare(value, value2).ordinal();
            // True when the ordinal is 1 or 2. Code 14 accepts 0 or 1, so the two codes agree on
            // ordinal 1 and differ on 0 and 2.
            return ResultFactory.ofBoolean(ordinal == 1 || ordinal == 2);
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    private final Object greater(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value value = leftResult.getValue();
            Value value2 = rightResult.getValue();
            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
            // Any returned outcome other than Comparison.Greater gives false rather than MISSING
            // or ERROR; only an exception from compare gives ERROR.
            return ResultFactory.ofBoolean(Comparator2.compare(value, value2) == Comparison.Greater);
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    private final Object less(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value value = leftResult.getValue();
            Value value2 = rightResult.getValue();
            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
            int ordinal = Comparator2.compare(value, value2).ordinal();
            // Accepts ordinals 0 and 1, so like code 12 it depends on the declaration order of
            // Comparison's constants.
            return ResultFactory.ofBoolean(ordinal == 0 || ordinal == 1);
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    /**
     * Map lookup: the left operand is the object and the right operand the key. The result is the
     * wrapped entry, NotFoundResult.INSTANCE, or ERROR.
     */
    private final Object mapGet(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        try {
            Value value = leftResult.getValue();
            Value key = rightResult.getValue();
            Value entry = null;
            // The map is read only for an object value that ValueOps.isEmptyValue does not report
            // as empty. For any other left value asMap stays null, and a valid key yields
            // NotFoundResult, not an error.
            Map<String, Value> asMap = value != null && value.isObject() && !ValueOps.isEmptyValue(value) ? value.objectValue().asMap() : null;
            int kind = key != null ? key.kind() : 0;
            // The key is classified with ObjectKindMap and must land on index 1. A null key (index
            // -1) or a key at another index gives ERROR, unlike the arithmetic codes, where a null
            // operand gives MISSING.
            if ((kind == 0 ? -1 : ObjectKindMap.indexes[HashMixer.toIndex(kind)]) == 1) {
                if (asMap != null) {
                    // Lookup is by key.stringValue(). Map.get returns null both for a missing key
                    // and for a key mapped to null, and both give NotFoundResult.INSTANCE.
                    entry = asMap.get(key.stringValue());
                }
                // A found entry is wrapped directly in a new ResultWrapper rather than built
                // through ResultFactory.
                return entry == null ? NotFoundResult.INSTANCE : new ResultWrapper(entry);
            }
            return ErrorResult.ERROR;
        } catch (Exception e) {
            return ErrorResult.ERROR;
        }
    }

    /**
     * Text search: both sides must be kind 6 text or missing, and the right side is compiled as a
     * pattern without the normalization the default branch applies. Only compilation is guarded;
     * other exceptions propagate out of invoke.
     */
    private final Object regexFind(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        Value value = leftResult.getValue();
        int kind = value != null ? value.kind() : 0;
        int index = kind == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind)];
        Value leftText = null;
        if (!(index == -1 || index == 1)) {
            if (kind == 6) {
                leftText = leftResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        Value value3 = rightResult.getValue();
        int kind3 = value3 != null ? value3.kind() : 0;
        int index3 = kind3 == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind3)];
        Value rightText = null;
        if (!(index3 == -1 || index3 == 1)) {
            if (kind3 == 6) {
                rightText = rightResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        if (leftText == null || rightText == null) {
            return EvalResult.MISSING;
        }
        String stringValue = leftText.stringValue();
        String patternText = rightText.stringValue();
        stringValue.getClass();
        patternText.getClass();
        CompiledPattern pattern = null;
        try {
            pattern = CompiledPattern.compile(patternText);
        } catch (Exception e) {
        }
        EvalResult result;
        if (pattern == null) {
            result = ErrorResult.ERROR;
        } else {
            RegexEngine engine = pattern.engine;
            ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
            // The capture buffer holds groupCount * 2 + 2 ints, so a pattern with 2 groups gets 6.
            // Match writes it, but it is not read after the call.
            int[] groups = new int[engine.groupCount * 2 + 2];
            // A fresh TextInput is built for each call, and the subject string is set through its
            // text field before matching.
            TextInput input = new TextInput(28, false);
            input.text = stringValue;
            // unanchored search over the whole text
            result = ResultFactory.ofBoolean(engine.match(input, 0, stringValue.length(), 0, groups, 1));
        }
        // Returns ERROR for a pattern that failed to compile, otherwise the boolean from the
        // engine search.
        return result;
    }

    /**
     * Same operand handling as code 17, but the test is CompiledPattern.matches on the
     * unnormalized pattern rather than a direct engine search.
     */
    private final Object regexMatches(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        Value value = leftResult.getValue();
        Value leftText = null;
        int kind = value != null ? value.kind() : 0;
        int index = kind == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind)];
        if (!(index == -1 || index == 1)) {
            if (kind == 6) {
                leftText = leftResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        Value value3 = rightResult.getValue();
        int kind3 = value3 != null ? value3.kind() : 0;
        int index3 = kind3 == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind3)];
        Value rightText = null;
        if (!(index3 == -1 || index3 == 1)) {
            if (kind3 == 6) {
                rightText = rightResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        if (leftText == null || rightText == null) {
            return EvalResult.MISSING;
        }
        String stringValue = leftText.stringValue();
        String patternText = rightText.stringValue();
        stringValue.getClass();
        patternText.getClass();
        CompiledPattern pattern = null;
        try {
            pattern = CompiledPattern.compile(patternText);
        } catch (Exception e) {
        }
        // As in code 17, a compile exception was swallowed above, so a null pattern here means the
        // text could not be compiled and gives ERROR.
        if (pattern == null) {
            return ErrorResult.ERROR;
        }
        ResultWrapper resultWrapper = EvalResult.WRAPPER_TYPE;
        return ResultFactory.ofBoolean(pattern.matches(stringValue));
    }

    /**
     * Prefix test: both operands must be kind 6 text or missing. The two strings go to
     * StringFunctions.startsWith, whose result is cast to EvalResult.
     */
    private final Object startsWithText(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        Value value = leftResult.getValue();
        Value rightText = null;
        int kind = value != null ? value.kind() : 0;
        int index = kind == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind)];
        Value leftText = null;
        if (!(index == -1 || index == 1)) {
            if (kind == 6) {
                leftText = leftResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        Value value3 = rightResult.getValue();
        int kind3 = value3 != null ? value3.kind() : 0;
        int index3 = kind3 == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind3)];
        if (!(index3 == -1 || index3 == 1)) {
            if (kind3 == 6) {
                rightText = rightResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        // MISSING is chosen only after both kind checks pass, so a non-text operand on either side
        // gives ERROR first.
        return (leftText == null || rightText == null) ? EvalResult.MISSING : (EvalResult) StringFunctions.startsWith.invoke(leftText.stringValue(), rightText.stringValue());
    }

    /**
     * Suffix counterpart of code 19 with the same operand rules, delegating to
     * StringFunctions.endsWith.
     */
    private final Object endsWithText(Object obj) {
        EvalInput evalInput = (EvalInput) obj;
        evalInput.getClass();
        EvalResult leftResult = (EvalResult) this.left.invoke(evalInput);
        if (leftResult.isError()) {
            return ErrorResult.ERROR;
        }
        EvalResult rightResult = (EvalResult) this.right.invoke(evalInput);
        if (rightResult.isError()) {
            return ErrorResult.ERROR;
        }
        Value value = leftResult.getValue();
        Value rightText = null;
        int kind = value != null ? value.kind() : 0;
        int index = kind == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind)];
        Value leftText = null;
        if (!(index == -1 || index == 1)) {
            if (kind == 6) {
                leftText = leftResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        Value value3 = rightResult.getValue();
        int kind3 = value3 != null ? value3.kind() : 0;
        int index3 = kind3 == 0 ? -1 : ValueKindMap.indexes[HashMixer.toIndex(kind3)];
        if (!(index3 == -1 || index3 == 1)) {
            if (kind3 == 6) {
                rightText = rightResult.getValue();
            } else {
                return ErrorResult.ERROR;
            }
        }
        // No try encloses this method, so an exception inside StringFunctions.endsWith, or a
        // result of another type failing the cast, propagates out of invoke.
        return (leftText == null || rightText == null) ? EvalResult.MISSING : (EvalResult) StringFunctions.endsWith.invoke(leftText.stringValue(), rightText.stringValue());
    }
}
