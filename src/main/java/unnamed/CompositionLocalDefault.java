/*
 * Supplies default values through a single invoke method whose result depends on the kind fixed at
 * construction; the twelve shared constants cover kinds 0 through 11. Kinds 0 to 3 have no usable
 * default and stop with a report naming the missing local. The other kinds return a fixed Boolean,
 * a fresh counter state or path-measure wrapper, null, or the shared unit value.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class CompositionLocalDefault extends LambdaBase implements ValueFactory {
    public static final CompositionLocalDefault ALWAYS_FALSE = new CompositionLocalDefault(0, 5);
    public static final CompositionLocalDefault ALWAYS_TRUE = new CompositionLocalDefault(0, 4);
    public static final CompositionLocalDefault COUNTER = new CompositionLocalDefault(0, 7);
    public static final CompositionLocalDefault FALSE_VALUE = new CompositionLocalDefault(0, 6);
    public static final CompositionLocalDefault NULL_10 = new CompositionLocalDefault(0, 10);
    public static final CompositionLocalDefault NULL_9 = new CompositionLocalDefault(0, 9);
    public static final CompositionLocalDefault PATH_MEASURE = new CompositionLocalDefault(0, 8);
    public static final CompositionLocalDefault TEXT_TOOLBAR = new CompositionLocalDefault(0, 0);
    public static final CompositionLocalDefault UNIT = new CompositionLocalDefault(0, 11);
    public static final CompositionLocalDefault URI_HANDLER = new CompositionLocalDefault(0, 1);
    public static final CompositionLocalDefault VIEW_CONFIGURATION = new CompositionLocalDefault(0, 2);
    public static final CompositionLocalDefault WINDOW_INFO = new CompositionLocalDefault(0, 3);
    /**
     * Selects the branch of invoke; any value above 10, not only 11, falls through to the unit
     * value.
     */
    public final int kind;

    /**
     * The arity goes straight to the base class; every shared constant passes 0.
     */
    public CompositionLocalDefault(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // unnamed.ValueFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 never return normally: the report is followed by throw null, which
                // raises a NullPointerException, so these kinds never produce a value.
                CompositionLocals.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 1:
                CompositionLocals.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 2:
                CompositionLocals.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 3:
                CompositionLocals.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 4:
                return Boolean.TRUE;
            case 5:
                return Boolean.FALSE;
            case 6:
                return Boolean.FALSE;
            case 7:
                // A new state object is built on each call, so callers never share one; 3 is
                // passed to its constructor as is.
                return new CounterState(3);
            case 8:
                return new PathMeasureWrapper(new PathMeasure());
            case 9:
                return null;
            case 10:
                return null;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
