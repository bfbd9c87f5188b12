package unnamed;

public final class ContentLambda implements Function2 {
    public final UiModifier modifier;
    public final TrackedComposableLambda colors;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec bodyStyle;
    public final TrackedComposableLambda shapes;
    public final StateHolder state;
    public final float density;
    public final LayoutConfig layoutConfig;
    public final MotionSpec motion;
    public final int flagsA;
    public final int flagsB;

    public ContentLambda(UiModifier modifier, TrackedComposableLambda shapes, TextStyleSpec titleStyle, TextStyleSpec bodyStyle, TrackedComposableLambda colors, StateHolder state, float density, LayoutConfig layoutConfig, MotionSpec motion, int flagsA, int flagsB) {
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
        ScreenState screenState = (ScreenState) composer;
        ((Integer) changed).intValue();
        ContentComposables.render(this.modifier, this.shapes, this.titleStyle, this.bodyStyle, this.colors, this.state, this.density, this.layoutConfig, this.motion, screenState, MiscUtils.updateChangedFlags(this.flagsA | 1), MiscUtils.updateChangedFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
