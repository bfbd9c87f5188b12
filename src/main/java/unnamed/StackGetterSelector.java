/*
 * Picks a stack-trace source once, when the class initialises. Each listed class is tried in
 * order, and the first that loads, is a StackTraceSource and builds with a no-argument constructor
 * is used. If none works, a plain StackTraceSource is the fallback.
 */
package unnamed;

public abstract class StackGetterSelector {

    public static final String[] stackGetterClassNames =
            new String[] {
                    "com.google.common.flogger.util.StackWalkerStackGetter",
                    "com.google.common.flogger.util.JavaLangAccessStackGetter"
            };

    public static final StackTraceSource stackGetter = createStackGetter();

    private static StackTraceSource createStackGetter() {
        for (String className : stackGetterClassNames) {
            try {
                Class<? extends StackTraceSource> impClass =
                        Class.forName(className).asSubclass(StackTraceSource.class);
                return impClass.getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // Implementation not available here; try the next one.
            }
        }
        return new StackTraceSource();
    }
}
