/*
 * Function object whose invoke returns the smaller of two numbers as an Integer, shared through
 * the single instance MIN.
 */
package unnamed;

public final class MinFunction extends FunctionReferenceBase implements TwoArgFunction {
    public static final MinFunction MIN = new MinFunction(2, NumberFunctions.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are cast to Number and cut to int, so 2.9 and 5 give 2.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
