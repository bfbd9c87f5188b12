/*
 * Holds one volatile soft reference, so other threads see the latest assignment.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference cache;
}
