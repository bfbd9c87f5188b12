/*
 * Builds an Expression from a list of argument expressions, with the result type chosen by the
 * kind fixed at construction. Each branch casts its input to a List and rejects null through
 * getClass. Where the built function needs a fixed number of arguments, the branch checks the
 * count. It then wraps the arguments in a UnaryOpFunction, BinaryOpFunction,
 * TemporalOffsetFunction or ListFunction with a per-kind code. A wrong count goes to
 * Preconditions2.throwFormatted with the number given, and the branch then ends in throw null, so
 * it never returns a value.
 */
package unnamed;

import java.util.List;

public final class FunctionFactory implements Expression {
    /**
     * Picks the branch of invoke: values 0 to 27 have their own cases, and every other value,
     * negative ones too, takes the default unary branch.
     */
    public final int kind;

    public FunctionFactory(int i) {
        this.kind = i;
    }

    /**
     * A non-List argument throws ClassCastException before any check; a null argument passes the
     * cast and then fails at getClass with NullPointerException.
     */
    @Override // unnamed.Expression
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 stands apart from the two unary runs further down; its code 10 follows
            // neither of their kind-offset rules.
            case 0:
                List<Expression> list = (List) obj;
                // getClass is called only for its NullPointerException on a null list; the result
                // is dropped.
                list.getClass();
                if (list.size() == 1) {
                    // Element 0 becomes the only operand; the list itself is not passed on.
                    Expression expression = list.get(0);
                    return new UnaryOpFunction(expression, 10);
                }
                // The message carries the actual count: two arguments give "Function should have
                // exactly 1 params, but 2 were given."
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list.size());
                // Reached only if throwFormatted returns; throw null then raises
                // NullPointerException, so the branch yields no value.
                throw null;
            // Kinds 1, 21 and 22 all take exactly three arguments in list order and differ only in
            // the last constructor value: 0, 1 and 2.
            case 1:
                List<Expression> list2 = (List) obj;
                list2.getClass();
                if (list2.size() == 3) {
                    return new TemporalOffsetFunction(list2.get(0), list2.get(1), list2.get(2), 0);
                }
                Preconditions2.throwFormatted("Function should have exactly 3 params, but %d were given.", list2.size());
                throw null;
            // Kinds 2, 3 and 4 pass the whole list on without a count check, so an empty list is
            // accepted; their ListFunction codes 4, 5 and 6 are kind plus 2.
            case 2:
                List<Expression> list3 = (List) obj;
                list3.getClass();
                // The list instance is handed on as given.
                return new ListFunction(4, list3);
            case 3:
                List<Expression> list4 = (List) obj;
                list4.getClass();
                return new ListFunction(5, list4);
            case 4:
                List<Expression> list5 = (List) obj;
                list5.getClass();
                return new ListFunction(6, list5);
            // Kinds 5 to 10 each need exactly two arguments, with the first list element as left
            // operand and the second as right; the code is kind plus 11, so kind 5 gives 16 and
            // kind 10 gives 21.
            case 5:
                List<Expression> list6 = (List) obj;
                list6.getClass();
                // Three arguments fail here as well as one; the count must be exactly 2.
                if (list6.size() == 2) {
                    // Operand order follows list order, so swapping the arguments swaps the
                    // operands.
                    Expression expression2 = list6.get(0);
                    Expression expression3 = list6.get(1);
                    return new BinaryOpFunction(expression2, expression3, 16);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list6.size());
                throw null;
            case 6:
                List<Expression> list7 = (List) obj;
                list7.getClass();
                if (list7.size() == 2) {
                    Expression expression4 = list7.get(0);
                    Expression expression5 = list7.get(1);
                    return new BinaryOpFunction(expression4, expression5, 17);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list7.size());
                throw null;
            // Kind 7 gives code 18 under the kind plus 11 rule.
            case 7:
                List<Expression> list8 = (List) obj;
                list8.getClass();
                if (list8.size() == 2) {
                    Expression expression6 = list8.get(0);
                    Expression expression7 = list8.get(1);
                    return new BinaryOpFunction(expression6, expression7, 18);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list8.size());
                throw null;
            case 8:
                List<Expression> list9 = (List) obj;
                list9.getClass();
                if (list9.size() == 2) {
                    Expression expression8 = list9.get(0);
                    Expression expression9 = list9.get(1);
                    return new BinaryOpFunction(expression8, expression9, 19);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list9.size());
                throw null;
            case 9:
                List<Expression> list10 = (List) obj;
                list10.getClass();
                if (list10.size() == 2) {
                    Expression expression10 = list10.get(0);
                    Expression expression11 = list10.get(1);
                    return new BinaryOpFunction(expression10, expression11, 20);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list10.size());
                throw null;
            // Kind 10 is the last binary kind, with code 21; kind 11 switches to ListFunction.
            case 10:
                List<Expression> list11 = (List) obj;
                list11.getClass();
                if (list11.size() == 2) {
                    Expression expression12 = list11.get(0);
                    Expression expression13 = list11.get(1);
                    return new BinaryOpFunction(expression12, expression13, 21);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list11.size());
                throw null;
            // Kinds 11 to 13 hand the whole two-element list to ListFunction instead of splitting
            // it, with codes 8, 9 and 10, which is kind minus 3.
            case 11:
                List<Expression> list12 = (List) obj;
                list12.getClass();
                // A one-element or three-element list fails here, unlike kinds 2 to 4 and 20,
                // which take any size.
                if (list12.size() == 2) {
                    return new ListFunction(8, list12);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list12.size());
                throw null;
            case 12:
                List<Expression> list13 = (List) obj;
                list13.getClass();
                if (list13.size() == 2) {
                    return new ListFunction(9, list13);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list13.size());
                throw null;
            case 13:
                List<Expression> list14 = (List) obj;
                list14.getClass();
                if (list14.size() == 2) {
                    return new ListFunction(10, list14);
                }
                Preconditions2.throwFormatted("Function should have exactly 2 params, but %d were given.", list14.size());
                throw null;
            // Kinds 14 to 19 form one unary run with code kind minus 2: 14 gives 12 and 19 gives
            // 17.
            case 14:
                List<Expression> list15 = (List) obj;
                list15.getClass();
                // Zero arguments fail as well as two or more; only a one-element list reaches the
                // constructor.
                if (list15.size() == 1) {
                    Expression expression14 = list15.get(0);
                    return new UnaryOpFunction(expression14, 12);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list15.size());
                throw null;
            case 15:
                List<Expression> list16 = (List) obj;
                list16.getClass();
                if (list16.size() == 1) {
                    Expression expression15 = list16.get(0);
                    return new UnaryOpFunction(expression15, 13);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list16.size());
                throw null;
            case 16:
                List<Expression> list17 = (List) obj;
                list17.getClass();
                if (list17.size() == 1) {
                    // Kind 16 gives code 14 under the kind minus 2 rule.
                    Expression expression16 = list17.get(0);
                    return new UnaryOpFunction(expression16, 14);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list17.size());
                throw null;
            case 17:
                List<Expression> list18 = (List) obj;
                list18.getClass();
                if (list18.size() == 1) {
                    Expression expression17 = list18.get(0);
                    return new UnaryOpFunction(expression17, 15);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list18.size());
                throw null;
            case 18:
                List<Expression> list19 = (List) obj;
                list19.getClass();
                if (list19.size() == 1) {
                    Expression expression18 = list19.get(0);
                    return new UnaryOpFunction(expression18, 16);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list19.size());
                throw null;
            case 19:
                List<Expression> list20 = (List) obj;
                list20.getClass();
                if (list20.size() == 1) {
                    Expression expression19 = list20.get(0);
                    return new UnaryOpFunction(expression19, 17);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list20.size());
                throw null;
            // Kind 20 is the last list kind without a count check, with code 11; an empty list is
            // accepted.
            case 20:
                List<Expression> list21 = (List) obj;
                list21.getClass();
                return new ListFunction(11, list21);
            // Kind 21 matches kind 1 except that the last constructor value is 1.
            case 21:
                List<Expression> list22 = (List) obj;
                list22.getClass();
                if (list22.size() == 3) {
                    return new TemporalOffsetFunction(list22.get(0), list22.get(1), list22.get(2), 1);
                }
                Preconditions2.throwFormatted("Function should have exactly 3 params, but %d were given.", list22.size());
                throw null;
            // Kind 22 uses the last constructor value 2; argument order is kept, element 0 first.
            case 22:
                List<Expression> list23 = (List) obj;
                list23.getClass();
                if (list23.size() == 3) {
                    return new TemporalOffsetFunction(list23.get(0), list23.get(1), list23.get(2), 2);
                }
                Preconditions2.throwFormatted("Function should have exactly 3 params, but %d were given.", list23.size());
                throw null;
            // Kinds 23 to 27 form the second unary run with code kind minus 5: 23 gives 18 and 27
            // gives 22.
            case 23:
                List<Expression> list24 = (List) obj;
                list24.getClass();
                if (list24.size() == 1) {
                    Expression expression20 = list24.get(0);
                    return new UnaryOpFunction(expression20, 18);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list24.size());
                throw null;
            case 24:
                List<Expression> list25 = (List) obj;
                list25.getClass();
                if (list25.size() == 1) {
                    Expression expression21 = list25.get(0);
                    return new UnaryOpFunction(expression21, 19);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list25.size());
                throw null;
            case 25:
                List<Expression> list26 = (List) obj;
                list26.getClass();
                if (list26.size() == 1) {
                    Expression expression22 = list26.get(0);
                    return new UnaryOpFunction(expression22, 20);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list26.size());
                throw null;
            case 26:
                List<Expression> list27 = (List) obj;
                list27.getClass();
                if (list27.size() == 1) {
                    Expression expression23 = list27.get(0);
                    // Kind 26 gives code 21 under the kind minus 5 rule.
                    return new UnaryOpFunction(expression23, 21);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list27.size());
                throw null;
            case 27:
                List<Expression> list28 = (List) obj;
                list28.getClass();
                if (list28.size() == 1) {
                    Expression expression24 = list28.get(0);
                    return new UnaryOpFunction(expression24, 22);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list28.size());
                throw null;
            // Kind 28 and every unlisted value land here with code 23, so an out-of-range kind
            // builds a unary function rather than failing.
            default:
                List<Expression> list29 = (List) obj;
                list29.getClass();
                if (list29.size() == 1) {
                    Expression expression25 = list29.get(0);
                    return new UnaryOpFunction(expression25, 23);
                }
                Preconditions2.throwFormatted("Function should have exactly 1 params, but %d were given.", list29.size());
                throw null;
        }
    }
}
