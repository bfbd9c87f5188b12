/*
 * A composable lambda that lays out a session's text body. Each invocation either skips when the
 * composer allows it, or builds a modifier chain sized from the controller's height state,
 * narrowed to a line range, given a mode-specific modifier, the stored UiModifiers and a text
 * style, and passes it with a remembered body lambda to TextUtil.layout. It also writes the
 * session's lastRange, so each call compares against the range stored by the one before.
 */
package unnamed;

public final class ReportContent implements CoroutineFunction {
    public final ReportController viewModel;
    public final TextStyling timestamp;
    public final int startIndex;
    public final int endIndex;
    public final SessionState sessionState;
    public final SessionSource sessionSource;
    public final SensorCatalog sensorCatalog;
    public final UiModifier clock;
    public final UiModifier scope;
    public final UiModifier dispatcher;
    public final UiModifier errorHandler;
    public final LayoutConfig config;
    public final LayoutSpec layout;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final Expression theme;
    public final Navigator navigator;
    public final ReportCallback callback;

    /**
     * Every argument is stored as-is; the evaluator argument becomes theme and component becomes
     * callback.
     */
    public ReportContent(ReportController viewModel, TextStyling timestamp, int startIndex, int endIndex, SessionState sessionState, SessionSource sessionSource, SensorCatalog sensorCatalog, UiModifier clock, UiModifier scope, UiModifier dispatcher, UiModifier errorHandler, LayoutConfig config, LayoutSpec layout, boolean isCompact, boolean isEnabled, Expression evaluator, Navigator navigator, ReportCallback component) {
        this.viewModel = viewModel;
        this.timestamp = timestamp;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.sessionState = sessionState;
        this.sessionSource = sessionSource;
        this.sensorCatalog = sensorCatalog;
        this.clock = clock;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.errorHandler = errorHandler;
        this.config = config;
        this.layout = layout;
        this.isCompact = isCompact;
        this.isEnabled = isEnabled;
        this.theme = evaluator;
        this.navigator = navigator;
        this.callback = component;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        boolean useFirstModifier;
        SessionSource source = this.sessionSource;
        // Read before the skip check, yet used only on the composing path.
        long range = source.range;

        ScreenState composer = (ScreenState) composerObject;
        int changed = ((Integer) changedFlags).intValue();

        // The low bits of changedFlags let the composer decide whether to run; when it declines,
        // the else branch calls skipToGroupEnd and nothing is laid out.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ReportController controller = this.viewModel;
            Dimension dimension = (Dimension) controller.heightState.getValue();
            float size = dimension.value;

            UiModifier modifier = Sizing.sized(EmptyModifier.INSTANCE, size);

            int start = this.startIndex;
            int end = this.endIndex;
            // checkRange runs before start and end are used for the line limit.
            Checks.checkRange(start, end);

            TextStyling style = this.timestamp;
            // The default range of 1 to Integer.MAX_VALUE adds no LineLimitModifier; any other
            // range, such as 1 to 3, does.
            if (start != 1 || end != Integer.MAX_VALUE) {
                modifier = modifier.then(new LineLimitModifier(style, start, end));
            }

            boolean controllerChanged = composer.changed(controller);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt and stored only when the controller changed or no value has
            // been remembered yet, so recompositions with the same controller reuse one instance.
            if (controllerChanged || remembered == Sentinels.EMPTY) {
                remembered = new ControllerCallback(controller, 12);
                composer.updateRememberedValue(remembered);
            }
            Callback onChange = (Callback) remembered;

            SessionState session = this.sessionState;
            MessageBodyState state = (MessageBodyState) session.bodyState.getValue();
            int defaultIndex = Ranges.DEFAULT_INDEX;
            // Compare the new range with the previous one, upper half first
            int index = (int) (range >> 32);
            long lastRange = session.lastRange;
            // The index depends on whether the range's upper and lower 32-bit halves match
            // lastRange; Ranges.indexOf runs only when both match.
            if (index == (int) (lastRange >> 32)) {
                index = (int) (range & 4294967295L);
                if (index == (int) (4294967295L & lastRange)) {
                    index = Ranges.indexOf(range);
                }
            }
            // Stored after the comparison, so the next invocation compares against this range.
            session.lastRange = range;
            MappedText mapped = Transforms.apply(this.sensorCatalog, source.text);
            int ordinal = state.ordinal();
            // Body state ordinal 0 selects FirstModeModifier and 1 SecondModeModifier; any other
            // ordinal calls Assertions.fail and returns null instead of Unit.
            if (ordinal == 0) {
                useFirstModifier = true;
            } else if (ordinal == 1) {
                useFirstModifier = false;
            } else {
                Assertions.fail();
                return null;
            }

            UiModifier chain = ModifierChains.begin(modifier).then(useFirstModifier ? new FirstModeModifier(session, index, mapped, onChange) : new SecondModeModifier(session, index, mapped, onChange)).then(this.clock).then(this.scope).then(new TextStyleModifier(style)).then(this.dispatcher).then(this.errorHandler);

            TextUtil.layout(Layouts.withConfig(chain, this.config), ComposableLambdas.remember(1412697320, new ReportContentBody(this.layout, controller, this.isCompact, this.isEnabled, this.theme, source, this.navigator, this.callback, this.endIndex), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
