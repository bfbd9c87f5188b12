/*
 * Holds the shareable state of a FocusRingDrawable: size, inset, stroke, radius, elevation, alpha,
 * gravity, color, shape, bounds and colors, plus a wrapped constant state and base configuration
 * mask. The copy constructor duplicates another instance, giving the copy its own bounds, colors
 * and known shape kinds instead of sharing them. Both newDrawable forms build a FocusRingDrawable
 * over this state. getChangingConfigurations merges the wrapped state's mask with the base mask.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingDrawableState extends Drawable.ConstantState {

    public Drawable.ConstantState wrappedConstantState;
    public int baseChangingConfigurations = 0;

    public boolean hasCenter = false;
    /**
     * Int fields start at Integer.MIN_VALUE and float fields at NaN, and the copy constructor
     * carries these values over unchanged.
     */
    public int minWidth = Integer.MIN_VALUE;
    public boolean hasMinimum = false;
    public int minHeight = Integer.MIN_VALUE;
    public int maxWidth = Integer.MIN_VALUE;
    public int maxHeight = Integer.MIN_VALUE;

    public int insetLeft = Integer.MIN_VALUE;
    public float strokeWidth = Float.NaN;
    public int insetTop = Integer.MIN_VALUE;
    public float strokeAlpha = Float.NaN;
    public int insetRight = Integer.MIN_VALUE;
    public float strokeRadius = Float.NaN;
    public int insetBottom = Integer.MIN_VALUE;

    public float innerRadius = Float.NaN;
    public int outerRadius = Integer.MIN_VALUE;
    public float elevation = Float.NaN;

    public int alpha = Integer.MIN_VALUE;
    public ShapeAppearance shapeAppearance = null;

    public int gravity = Integer.MIN_VALUE;
    public int color = Integer.MIN_VALUE;
    public Rect bounds = null;
    public int[] colors = FocusRingDrawable.H;

    public FocusRingDrawableState(FocusRingDrawableState orig) {
        // A null orig leaves every field at its declared default.
        if (orig != null) {
            // The wrapped constant state is shared by reference, not copied.
            wrappedConstantState = orig.wrappedConstantState;
            baseChangingConfigurations = orig.baseChangingConfigurations;

            hasCenter = orig.hasCenter;
            minWidth = orig.minWidth;
            hasMinimum = orig.hasMinimum;
            minHeight = orig.minHeight;
            maxWidth = orig.maxWidth;
            maxHeight = orig.maxHeight;
            insetLeft = orig.insetLeft;
            insetTop = orig.insetTop;
            insetRight = orig.insetRight;
            insetBottom = orig.insetBottom;

            strokeWidth = orig.strokeWidth;
            strokeAlpha = orig.strokeAlpha;
            strokeRadius = orig.strokeRadius;
            innerRadius = orig.innerRadius;
            outerRadius = orig.outerRadius;
            elevation = orig.elevation;
            alpha = orig.alpha;

            gravity = orig.gravity;
            color = orig.color;

            if (orig.shapeAppearance instanceof ShapeElement) {
                // A ShapeElement is replaced by a new drawable built from its own constant state.
                this.shapeAppearance = ((ShapeElement) orig.shapeAppearance).getConstantState().newDrawable();
            } else if (orig.shapeAppearance instanceof CompositeShape) {
                // Copy the state lists and shapes into a fresh builder.
                final CompositeShape composite = (CompositeShape) orig.shapeAppearance;
                final CompositeShapeBuilder from = new CompositeShapeBuilder();
                from.count = composite.count;
                from.baseShape = composite.baseShape;
                // The new arrays take the source arrays' full lengths, but only the first count
                // entries are filled. The inner int arrays stay shared with the source.
                final int[][] states = (int[][]) (from.states = new int[composite.states.length][]);
                from.shapes = new ShapeElement[composite.shapes.length];
                System.arraycopy(composite.states, 0, states, 0, from.count);
                System.arraycopy(composite.shapes, 0, (ShapeElement[]) from.shapes, 0, from.count);
                // A composite with count 0 yields no shape at all.
                this.shapeAppearance = from.count != 0 ? new CompositeShape(from) : null;
            } else {
                // Any other shape kind, including null, is shared as is.
                this.shapeAppearance = orig.shapeAppearance;
            }

            if (orig.bounds != null) {
                bounds = new Rect(orig.bounds);
            }

            // colors gets its own array, so later changes to one state's colors do not reach the
            // other. A null orig.colors would throw here.
            colors = Arrays.copyOf(orig.colors, orig.colors.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Example: a wrapped state reporting 0x4 with a base of 0x1 gives 0x5. With no wrapped
        // state, only the base counts.
        int cc = (wrappedConstantState != null) ?
                wrappedConstantState.getChangingConfigurations() : 0;
        cc |= baseChangingConfigurations;
        return cc;
    }

    @Override
    public final Drawable newDrawable() {
        // The no-argument form passes null resources.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }
}
