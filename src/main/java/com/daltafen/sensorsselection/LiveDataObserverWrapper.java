/*
 * Adapts a DataObserver to a LiveData Observer, passing each onChanged value straight to the
 * wrapped function's invoke.
 */
package com.daltafen.sensorsselection;

import al.e_2;
import al.j_2;

import androidx.lifecycle.Observer;

import zk.l_2;

public final class LiveDataObserverWrapper implements Observer, e_2 {
    public final l_2 function;

    public LiveDataObserverWrapper(DataObserver function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on the wrapped function, so two wrappers around the
        // same DataObserver count as one observer.
        if (!(obj instanceof Observer) || !(obj instanceof e_2)) {
            return false;
        }
        return j_2.a(function, ((e_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
