/*
 * Shows the platform Magnifier held by the base class at a source point, and also at a magnifier
 * center when one is given; each point arrives as two floats packed into one long.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierNode extends PlatformMagnifierBase {
    @Override
    public final void showMagnifier(long j, long j2) {
        Magnifier magnifier = (Magnifier) this.magnifier;
        if (!Float.isNaN(Float.NaN)) {
            magnifier.setZoom(Float.NaN);
        }
        // A center whose coordinates are both NaN is unspecified; show at the source position only
        if ((0x7fffffff7fffffffL & j2) != 9205357640488583168L) {
            // The high 32 bits hold the float bits of x and the low 32 those of y, so a source at
            // x 2.5, y 4.0 is read back from the two halves of j.
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)),
                    Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
            return;
        }
        magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public MagnifierNode(Object obj, int i) {
        super(obj, i);
    }
}
