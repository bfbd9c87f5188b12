package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the state system's global observer list (library internal, renamed in the first commit): replaced as a whole under lock. */
public final class GlobalObservers {
    public static final Object lock = new Object();
    public static List<ObserverFunction> observers = Collections.emptyList();

    private GlobalObservers() {
    }

    /** Registers an observer; the returned handle removes it again. */
    public static Disposer register(ObserverFunction observer) {
        synchronized (lock) {
            observers = ListUtils.with(observers, observer);
        }
        return new ConvergedCallback(observer, 0);
    }
}
