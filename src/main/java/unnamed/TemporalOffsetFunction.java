/*
 * Evaluates one of three three-operand expressions, chosen by kind. Kind 0 is a conditional that
 * picks the second or third operand based on a boolean first operand. Kind 1 adds an amount of a
 * named time unit to a timestamp, and any other kind subtracts it. Each operand is an Expression
 * invoked on the same EvalInput, and its EvalResult is either an error or a possibly null typed
 * Value. Error operands, type mismatches and thrown exceptions all become ErrorResult.ERROR, while
 * a missing timestamp or amount gives EvalResult.NULL_VALUE.
 */
package unnamed;

import java.time.Instant;

/**
 * Implements Expression, so each operand can be any expression, including another instance of this
 * class.
 */
public final class TemporalOffsetFunction implements Expression {
    /**
     * Kind 0: the condition. Other kinds: the timestamp operand.
     */
    public final Expression first;
    /**
     * Kind 0: the branch taken when the condition is true. Other kinds: the unit name, which must
     * evaluate to a string.
     */
    public final Expression second;
    /**
     * Kind 0: the branch for false, null or null-typed conditions. Other kinds: the amount, which
     * must evaluate to a number.
     */
    public final Expression third;
    /**
     * 0 selects the conditional, 1 selects addition, and any other value selects subtraction.
     */
    public final int kind;

    public TemporalOffsetFunction(Expression first, Expression second, Expression third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        EvalResult endTime;
        switch (this.kind) {
            case 0: {
                EvalInput ctx = (EvalInput)input;
                // A null input throws NullPointerException here, before the try, so it is not
                // turned into an error result.
                ctx.getClass();
                try {
                    // Only the condition is evaluated at first; afterwards just one of the two
                    // branches runs.
                    EvalResult condResult = (EvalResult)this.first.invoke(ctx);
                    if (condResult.isError()) {
                        endTime = ErrorResult.ERROR;
                        // An error in the condition returns before either branch is evaluated.
                        return endTime;
                    }

                    Value condValue = condResult.getValue();
                    int kindCode;
                    if (condValue != null) {
                        kindCode = condValue.typeCode();
                    }
                    else {
                        kindCode = 0;
                    }

                    // A missing value (code 0) becomes -1, so it takes the null path instead of
                    // being looked up in the table.
                    if (kindCode == 0) {
                        kindCode = -1;
                    }
                    else {
                        kindCode = BranchKindMap.table[HashMixer.toIndex(kindCode)];
                    }

                    switch (kindCode) {
                        // Null and null-typed conditions take the third operand, so a missing
                        // condition behaves like false.
                        case -1: {
                            endTime = (EvalResult)this.third.invoke(ctx);
                            return endTime;
                        }
                        case 1: {
                            endTime = (EvalResult)this.third.invoke(ctx);
                            return endTime;
                        }
                        // Mapped code 2 is the case read with asBoolean; true selects the second
                        // operand.
                        case 2: {
                            if (condValue.asBoolean()) {
                                endTime = (EvalResult)this.second.invoke(ctx);
                                return endTime;
                            }

                            endTime = (EvalResult)this.third.invoke(ctx);
                            return endTime;
                        }
                        // A condition of any other type is an error, not a false value.
                        default: {
                            endTime = ErrorResult.ERROR;
                            return endTime;
                        }
                    }
                }
                catch(Exception ex) {
                }
                // Reached only when an operand or the lookup threw; the exception itself is
                // discarded.
                endTime = ErrorResult.ERROR;
                return endTime;
            }
            case 1: {
                EvalInput ctx = (EvalInput)input;
                ctx.getClass();
                try {
                    TimestampValue tsComponent2;
                    String unitName;
                    // Each operand is invoked twice, once to test for an error and once for its
                    // value, so its evaluation must give the same result both times. Operands are
                    // checked in order, and the first error stops the rest from running.
                    if(((EvalResult)this.first.invoke(ctx)).isError()) {
                        endTime = ErrorResult.ERROR;
                        return endTime;
                    } else {
                        Value value = ((EvalResult)this.first.invoke(ctx)).getValue();
                        if(((EvalResult)this.second.invoke(ctx)).isError()) {
                            endTime = ErrorResult.ERROR;
                            return endTime;
                        } else {
                            Value unitValue = ((EvalResult)this.second.invoke(ctx)).getValue();
                            if(((EvalResult)this.third.invoke(ctx)).isError()) {
                                endTime = ErrorResult.ERROR;
                                return endTime;
                            } else {
                                Value amountValue = ((EvalResult)this.third.invoke(ctx)).getValue();
                                int value1 = 0;
                                if(value != null) {
                                    value1 = value.typeCode();
                                }

                                if(value1 == 0) {
                                    value1 = -1;
                                } else {
                                    value1 = NumericKindMap.table[HashMixer.toIndex(value1)];
                                }

                                // Mapped codes -1 and 1 mean there is no timestamp, 3 reads one,
                                // and any other code is an error.
                                if(value1 != -1 && value1 != 1) {
                                    if(value1 != 3) {
                                        endTime = ErrorResult.ERROR;
                                        return endTime;
                                    }

                                    tsComponent2 = value.asTimestamp();
                                } else {
                                    tsComponent2 = null;
                                }

                                if(unitValue != null) {
                                    value1 = unitValue.typeCode();
                                } else {
                                    value1 = 0;
                                }

                                if(value1 == 0) {
                                    value1 = -1;
                                } else {
                                    value1 = NumericKindMap.table[HashMixer.toIndex(value1)];
                                }

                                // The unit must map to code 4 and is read as a string. A missing
                                // unit is an error, unlike a missing timestamp or amount.
                                if(value1 == 4) {
                                    unitName = unitValue.asString();
                                    // getClass() rejects a null string; the NullPointerException
                                    // is caught and gives ERROR.
                                    unitName.getClass();
                                    if(amountValue != null) {
                                        value1 = amountValue.typeCode();
                                    } else {
                                        value1 = 0;
                                    }

                                    if(value1 == 0) {
                                        value1 = -1;
                                    } else {
                                        value1 = NumericKindMap.table[HashMixer.toIndex(value1)];
                                    }

                                    Number reduced;
                                    // The amount follows the same pattern: no value for -1 or 1, a
                                    // number for 5, and an error otherwise.
                                    if(value1 == -1 || value1 == 1) {
                                        reduced = null;
                                    } else {
                                        if(value1 != 5) {
                                            endTime = ErrorResult.ERROR;
                                            return endTime;
                                        }

                                        reduced = amountValue.asNumber();
                                    }

                                    // NULL_VALUE is returned only after all three operands pass
                                    // their type checks, so a wrongly typed amount still gives
                                    // ERROR when the timestamp is missing.
                                    if(tsComponent2 == null || reduced == null) {
                                        endTime = EvalResult.NULL_VALUE;
                                        return endTime;
                                    }

                                    // longValue drops any fraction, so an amount of 2.7 units
                                    // becomes 2.
                                    long low = reduced.longValue();

                                    // Example: seconds 1000, nanos 0, amount 90 and a unit that
                                    // resolves to ChronoUnit.SECONDS give epoch second 1090 and
                                    // nano 0. If Instant throws for an unsupported unit or an
                                    // overflow, the catch turns it into ERROR.
                                    Instant endTime1 = Instant.ofEpochSecond(tsComponent2.seconds(), tsComponent2.nanos()).plus(low, Checks.toTemporalUnit(unitName));
                                    long epochSecond = endTime1.getEpochSecond();
                                    // A result Instant can hold is still passed through
                                    // Checks.isValidInstant, and a rejected one becomes ERROR.
                                    if(!Checks.isValidInstant(endTime1.getNano(), epochSecond)) {
                                        endTime = ErrorResult.ERROR;
                                        return endTime;
                                    }

                                    EvalResultCompanion companion = EvalResult.companion;
                                    long epochSecond1 = endTime1.getEpochSecond();
                                    // ofEpoch takes the nanosecond part first and the epoch second
                                    // after it.
                                    endTime = ResultFactory.ofEpoch(endTime1.getNano(), epochSecond1);
                                    return endTime;
                                }

                                endTime = ErrorResult.ERROR;
                                return endTime;
                            }
                        }
                    }
                }
                catch(Exception ex) {
                    endTime = ErrorResult.ERROR;
                    return endTime;
                }
            }
            // Runs the same checks as kind 1, but subtracts the amount from the timestamp.
            default: {
                EvalInput ctx = (EvalInput)input;
                ctx.getClass();
                try {
                    TimestampValue tsComponent2;
                    Number offsetValue;
                    String unitName;
                    if(((EvalResult)this.first.invoke(ctx)).isError()) {
                        endTime = ErrorResult.ERROR;
                        return endTime;
                    } else {
                        Value value = ((EvalResult)this.first.invoke(ctx)).getValue();
                        if(((EvalResult)this.second.invoke(ctx)).isError()) {
                            endTime = ErrorResult.ERROR;
                            return endTime;
                        } else {
                            Value unitValue = ((EvalResult)this.second.invoke(ctx)).getValue();
                            if(((EvalResult)this.third.invoke(ctx)).isError()) {
                                endTime = ErrorResult.ERROR;
                                return endTime;
                            } else {
                                Value amountValue = ((EvalResult)this.third.invoke(ctx)).getValue();
                                int value1 = 0;
                                if(value != null) {
                                    value1 = value.typeCode();
                                }

                                if(value1 == 0) {
                                    value1 = -1;
                                } else {
                                    value1 = NumericKindMap.table[HashMixer.toIndex(value1)];
                                }

                                if(value1 != -1 && value1 != 1) {
                                    if(value1 != 3) {
                                        endTime = ErrorResult.ERROR;
                                        return endTime;
                                    }

                                    tsComponent2 = value.asTimestamp();
                                } else {
                                    tsComponent2 = null;
                                }

                                if(unitValue != null) {
                                    value1 = unitValue.typeCode();
                                } else {
                                    value1 = 0;
                                }

                                if(value1 == 0) {
                                    value1 = -1;
                                } else {
                                    value1 = NumericKindMap.table[HashMixer.toIndex(value1)];
                                }

                                if(value1 == 4) {
                                    unitName = unitValue.asString();
                                    unitName.getClass();
                                    if(amountValue != null) {
                                        value1 = amountValue.typeCode();
                                    } else {
                                        value1 = 0;
                                    }

                                    if(value1 == 0) {
                                        value1 = -1;
                                    } else {
                                        value1 = NumericKindMap.table[HashMixer.toIndex(value1)];
                                    }

                                    if(value1 == -1 || value1 == 1) {
                                        offsetValue = null;
                                    } else {
                                        if(value1 != 5) {
                                            endTime = ErrorResult.ERROR;
                                            return endTime;
                                        }

                                        offsetValue = amountValue.asNumber();
                                    }

                                    if(tsComponent2 == null || offsetValue == null) {
                                        endTime = EvalResult.NULL_VALUE;
                                        return endTime;
                                    }

                                    long low = offsetValue.longValue();

                                    // Example: seconds 1000 with amount 90 in a unit that resolves
                                    // to ChronoUnit.SECONDS give 910; a negative amount moves the
                                    // time forward instead.
                                    Instant endTime1 = Instant.ofEpochSecond(tsComponent2.seconds(), tsComponent2.nanos()).minus(low, Checks.toTemporalUnit(unitName));
                                    long epochSecond = endTime1.getEpochSecond();
                                    if(!Checks.isValidInstant(endTime1.getNano(), epochSecond)) {
                                        endTime = ErrorResult.ERROR;
                                        return endTime;
                                    }

                                    EvalResultCompanion companion = EvalResult.companion;
                                    long epochSecond1 = endTime1.getEpochSecond();
                                    endTime = ResultFactory.ofEpoch(endTime1.getNano(), epochSecond1);
                                    return endTime;
                                }

                                endTime = ErrorResult.ERROR;
                                return endTime;
                            }
                        }
                    }
                }
                catch(Exception ex) {
                    // Any thrown exception, including one from unit resolution or Instant
                    // arithmetic, becomes ERROR.
                    endTime = ErrorResult.ERROR;
                    return endTime;
                }
            }
        }
    }
}
