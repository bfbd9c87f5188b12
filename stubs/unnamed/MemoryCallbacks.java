package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a library internal renamed in the first commit (a connectivity monitor's memory callbacks: the UI being hidden marks the app as in the background). */
public final class MemoryCallbacks implements ComponentCallbacks2 {
    public final AtomicBoolean inBackground;

    public MemoryCallbacks(AtomicBoolean inBackground) {
        this.inBackground = inBackground;
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            inBackground.set(true);
        }
    }

    @Override public void onConfigurationChanged(Configuration configuration) { }
    @Override public void onLowMemory() { }
}
