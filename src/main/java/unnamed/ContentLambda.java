/*
 * Captures every argument of one ContentComposables.render call at construction and replays them
 * each time Compose invokes this lambda with a composer, so the content can recompose with the
 * same inputs. Fields are set only in the constructor and read only in invoke, and the result is
 * always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final TrackedComposableLambda colors;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TrackedComposableLambda shapes;
    public final StateHolder state;
    public final float density;
    public final LayoutConfig layoutConfig;
    public final MotionSpec motion;
    public final int flagsA;
    public final int flagsB;

    public ContentLambda(Modifier modifier, TrackedComposableLambda shapes, TextStyle titleStyle, TextStyle bodyStyle, TrackedComposableLambda colors, StateHolder state, float density, LayoutConfig layoutConfig, MotionSpec motion, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.shapes = shapes;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.colors = colors;
        this.state = state;
        this.density = density;
        this.layoutConfig = layoutConfig;
        this.motion = motion;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer screenState = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed and discarded, and the flags come from the stored
        // flagsA and flagsB instead, with the low bit ORed into flagsA before updateChangedFlags.
        // Arguments go to render in its own order, shapes second and colors fifth, not in field
        // order.
        ContentComposables.render(this.modifier, this.shapes, this.titleStyle, this.bodyStyle, this.colors, this.state, this.density, this.layoutConfig, this.motion, screenState, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
