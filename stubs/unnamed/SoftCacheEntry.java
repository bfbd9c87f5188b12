package unnamed;

import java.lang.ref.SoftReference;

/** Stand-in for a library internal renamed in the first commit (a per-class table behind a soft reference). */
public final class SoftCacheEntry {
    public SoftReference reference = new SoftReference<>(null);
}
