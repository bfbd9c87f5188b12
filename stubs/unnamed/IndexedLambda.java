package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged lambda of a library (renamed in the first commit). Kind 12 describes one
 * edit command of a failed batch, marking the command that failed.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind) {
        this(kind, null, null);
    }

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object command) {
        return (command == first ? " > " : "   ") + command;
    }
}
