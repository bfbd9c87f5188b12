package unnamed;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * Material's ElevationOverlayProvider under the name its callers use, with the theme surface colour
 * as a field.
 */
public final class ElevationOverlay extends ElevationOverlayProvider {
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        super(context);
        this.surfaceColor = getThemeSurfaceColor();
    }

    public final int overlayColor(int backgroundColor, float elevation) {
        return compositeOverlayIfNeeded(backgroundColor, elevation);
    }
}
