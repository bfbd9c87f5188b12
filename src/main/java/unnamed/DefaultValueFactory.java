/*
 * Supplies default values through one class: the kind given at construction picks which branch of
 * invoke runs. Most branches return a constant or a newly built value. Kinds 11 and 19 always
 * throw. Kinds 17 and 18 look up SQLiteDatabase session methods through reflection and return null
 * when any step fails.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class DefaultValueFactory implements ValueSupplier {
    /**
     * Picks the invoke branch; any value outside 0 to 28, negatives included, reaches the default
     * branch.
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The marker carries no data; only the kind is stored.
     */
    public DefaultValueFactory(ConstructorMarker marker, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        NoResult unit = NoResult.instance;
        Method method = null;
        switch (i) {
            case 0: {
                AcceptedTnc[] values = AcceptedTnc.values();
                values.getClass();
                // Serializer built from every AcceptedTnc constant in declaration order, together
                // with the fully qualified enum name.
                return new EnumValuesSerializer("com.daltafen.core.legal.AcceptedTnc", values);
            }
            case 1: {
                RandomSource randomSource = Randoms.source;
                // nextInt(2147418112) returns 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647 (Integer.MAX_VALUE) without overflow.
                return Randoms.source.random().nextInt(2147418112) + 65536;
            }
            case 2: {
                StaticLocal contentLocal = ContentLocals.local;
                return EmptyContent.instance;
            }
            case 3: {
                StaticLocal contentLocal = ContentLocals.local;
                return DtcRepository.instance;
            }
            case 4:
                return new HighlightColor(EchoChecker.color(1308617531));
            case 5: {
                DynamicLocal ownerLocal = OwnerLocals.local;
                return null;
            }
            case 6:
                return ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 7: {
                DynamicLocal schemeLocal = ColorSchemes.local;
                return Boolean.TRUE;
            }
            case 8:
                return Palettes.create(0L, 0L, 0L, 0L, 4095);
            case 9:
                return unit;
            case 10: {
                DynamicLocal viewLocal = ViewLocals.local;
                return null;
            }
            case 11:
                // Reports the unexpected call first, then always throws.
                RuntimeErrors.report("Unexpected call to default provider");
                throw new TypeMismatchException(8);
            case 12: {
                StaticLocal alphaLocal = AlphaLocals.local;
                return 1.0f;
            }
            case 13:
                return 1.0f;
            case 14: {
                float elevation = ElevationDefaults.value;
                return Boolean.TRUE;
            }
            case 15: {
                DynamicLocal styleLocal = StyleLocals.local;
                return DefaultStyle.instance;
            }
            case 16:
                return new Dimension(0.0f);
            case 17:
                try {
                    // Reads the hidden getThreadSession method of SQLiteDatabase and makes it
                    // accessible; any Throwable leaves method null, so the caller gets null.
                    Method method2 = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method2.setAccessible(true);
                    method = method2;
                } catch (Throwable th) {
                }
                return method;
            case 18:
                try {
                    String[] names = SessionReflection.names;
                    // Reuses the session method held by SessionReflection; if it is null, or its
                    // return type is null, the branch returns null.
                    Method threadSession = (Method) SessionReflection.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        Class<?> returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                            // CancellationSignal) on the session's return type; any failure is
                            // swallowed and null is returned.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th2) {
                }
                return method;
            case 19:
                // Always throws, so there is no default value for this kind.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 20: {
                StaticLocal shapeLocal = ShapeLocals.local;
                return DefaultShape.instance;
            }
            case 21: {
                DynamicLocal focusLocal = FocusLocals.local;
                return null;
            }
            case 22: {
                LocalKey rippleLocal = RippleLocals.local;
                return Boolean.TRUE;
            }
            case 23: {
                DynamicLocal inputLocal = InputLocals.local;
                return Boolean.TRUE;
            }
            case 24:
                // A Dimension of 48 here, while kind 16 gives 0.
                return new Dimension(48.0f);
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return LayoutDefaults.value;
            case 28:
                return SpacingDefaults.value;
            default:
                // Covers kind 29 and above as well as every negative kind.
                return MotionDefaults.value;
        }
    }
}
