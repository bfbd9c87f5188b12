// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): the part of
// ViewDataBinding that the app's generated-style bindings call. Written from those callers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final LiveData<?>[] liveDataFields;
    private final Observer<?>[] liveDataObservers;
    private boolean pendingRebind;
    private LifecycleOwner lifecycleOwner;
    private LifecycleObserver startListener;

    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        // Still waiting for the owner to start: onStart runs the bindings then.
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        executePendingBindings();
    };

    /**
     * The binding component is ignored, and unlike the library there is no check that the binding
     * is created on a thread with a Looper.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveDataFields = new LiveData<?>[localFieldCount];
        this.liveDataObservers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Runs the bindings now if anything changed since the last run. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one pass of the bindings on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // This stub always posts through a main-looper Handler, where the library on current
        // Android schedules through a Choreographer frame callback.
        MAIN.post(rebindRunnable);
    }

    /** No property callbacks are registered on these bindings, so there is nobody to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * LiveData fields are observed for this owner's lifecycle; bindings wait for it to start.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            startListener = new OnStartListener(this);
            owner.getLifecycle().addObserver(startListener);
        }
        for (int i = 0; i < liveDataFields.length; i++) {
            LiveData<?> data = liveDataFields[i];
            if (data != null) {
                data.removeObserver((Observer) liveDataObservers[i]);
                if (owner != null) {
                    data.observe(owner, (Observer) liveDataObservers[i]);
                }
            }
        }
    }

    /** Watches a LiveData as local field localFieldId; a change marks the binding dirty. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> previous = liveDataFields[localFieldId];
        if (previous == observable) {
            return false;
        }
        if (previous != null) {
            previous.removeObserver((Observer) liveDataObservers[localFieldId]);
        }
        liveDataFields[localFieldId] = observable;
        if (observable == null) {
            return true;
        }
        Observer<Object> observer = value -> {
            if (liveDataFields[localFieldId] == observable && onFieldChange(localFieldId, observable, 0)) {
                requestRebind();
            }
        };
        liveDataObservers[localFieldId] = observer;
        if (lifecycleOwner != null) {
            observable.observe(lifecycleOwner, observer);
        }
        return true;
    }

    /**
     * Collects the bound views of a layout: the root (tag "layout/..._N"), views tagged
     * "binding_N", and views whose id viewsWithIds maps to an index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        // The includes argument is ignored, so included layouts get no bindings of their own,
        // unlike the library.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean bound = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            int underscore = tagText.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tagText, underscore + 1)) {
                int index = Integer.parseInt(tagText.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                bound = true;
            }
        } else if (tagText != null && tagText.startsWith("binding_") && isNumeric(tagText, 8)) {
            int index = Integer.parseInt(tagText.substring(8));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            bound = true;
        }
        if (!bound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    static final class OnStartListener implements LifecycleObserver {
        private final ViewDataBinding binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = binding;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            binding.executePendingBindings();
        }
    }
}
