package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a callback; kind names the observing screen and
 * changes nothing.
 */
public final class ObserverAdapter implements Observer {
    public final Function1 callback;
    public final int kind;

    public ObserverAdapter(Function1 callback) {
        this(callback, 0);
    }

    public ObserverAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
