/*
 * On lifecycle start, refreshes the data binding it was built for; it holds the binding weakly, so
 * once that binding is collected a start does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakLifecycleObserver implements LifecycleWatcher {
    public final WeakReference ownerRef;

    public WeakLifecycleObserver(DataBindingBase binding) {
        this.ownerRef = new WeakReference<>(binding);
    }

    @OnLifecycle(LifecycleEventType.ON_START)
    public void onStart() {
        DataBindingBase binding = (DataBindingBase) ownerRef.get();
        if (binding != null) {
            binding.refresh();
        }
    }
}
