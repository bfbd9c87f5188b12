/*
 * Static helpers that read and write the ambient and spot shadow colors of an Android RenderNode.
 * Each one forwards straight to the matching RenderNode method, with colors passed as packed ints.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class ShadowColorAccessors {
    public static int getAmbientShadowColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
