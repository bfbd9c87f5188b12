/*
 * Renders a banner through a slot-table composer. render merges the caller's change flags with its
 * own change checks and fills default padding, shape, modifier, scroll offset and fillWidth unless
 * the caller marks them as supplied. It keeps per-call objects in slots so they survive
 * recomposition. While dismissable is true, or the remembered holder still reports shown, it
 * builds a Session, wires accessibility observers to a Tracker and passes a content lambda to
 * Surfaces.render. Finally it registers a ConfiguredInvoker on the restart scope so the call can
 * be replayed with the resolved arguments.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

/**
 * Holds the banner's inputs by final reference; render reads configState and enabledState and
 * hands the whole instance to the content lambda and to the restart invoker.
 */
public final class AccessibilityBanner {
    public final Theme theme;
    public final boolean visible;
    public final StateHolder enabledState;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final IconSpec icon;
    public final StateHolder configState;
    public final Expression onClick;
    public final Slot leftSlot;
    public final Slot rightSlot;

    public AccessibilityBanner(Theme theme, boolean visible, StateHolder enabledState, String title, String subtitle,
                               String actionLabel, IconSpec icon, StateHolder configState, Expression onClick,
                               Slot leftSlot, Slot rightSlot) {
        this.theme = theme;
        this.visible = visible;
        this.enabledState = enabledState;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.icon = icon;
        this.configState = configState;
        this.onClick = onClick;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
    }

    /**
     * The order of nextSlot and setSlot calls is the slot layout: on the first pass each empty
     * slot is filled in this order, so adding, removing or reordering a remembered value shifts
     * every later slot; changed and changed2 are the caller's dirty flags.
     */
    public final void render(boolean dismissable, Action onDismiss, UiModifier modifier, ContentInsets padding,
                             boolean fillWidth, ShapeSpec shape, long delayMs, float scrollOffset,
                             ScreenStateContent content, ScreenState stateWriter, int changed, int changed2) {
        // Opened here and closed by endRestartGroup on both the run and the skip path, so every
        // return must pass through the end of the method.
        stateWriter.startRestartGroup(-126848451);
        boolean dismissableChanged = stateWriter.changed(dismissable);
        int i2 = 4;
        // Change flags for the parameters, packed as the composer expects them.
        int i = changed | (dismissableChanged ? 4 : 2) | 0x16580 | (stateWriter.changed(delayMs) ? 1048576 : 524288)
                | 0x36c00000;
        int dirty2;
        // content is only checked when the caller's bits leave its state open; otherwise the
        // caller's flags already say whether it changed.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (!stateWriter.changedInstance(content) ? 2 : i2);
        } else {
            dirty2 = changed2;
        }
        // The receiver itself is compared the same way, so a different banner instance forces the
        // body to run.
        int dirty3 = (changed2 & 0x30) == 0 ? dirty2 | (stateWriter.changed(this) ? 32 : 16) : dirty2;
        ShapeSpec shape2;
        UiModifier modifier2;
        ContentInsets padding2;
        // When the flags show no relevant change and the composer allows skipping, the skip branch
        // below reuses the incoming arguments unchanged.
        if (stateWriter.shouldRun(i & 1, (0x12492493 & i) != 306783378 || (dirty3 & 0x13) != 18)) {
            stateWriter.beginDefaults();
            // With the caller's defaults bit set and the composer not skipping, the caller's
            // values are kept; in the other case all five defaultable arguments take default
            // values.
            if ((changed & 1) != 0 && !stateWriter.isSkipping()) {
                stateWriter.skipGroup();
                modifier2 = modifier;
                padding2 = padding;
                shape2 = shape;
            } else {
                padding2 = InsetsDefaults.rememberDefaults(0, 1, stateWriter);
                float defaultOffset = Dimens.Default;
                shape2 = ShapeDefaults.rememberShape(Tokens.DefaultShape, stateWriter);
                scrollOffset = Dimens.Default;
                modifier2 = Modifiers.EMPTY;
                fillWidth = true;
            }
            stateWriter.endDefaults();
            // Created once and shared by the dismiss effect Callback and the Session, so both see
            // the same state object.
            Object internalValue = stateWriter.nextSlot();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (internalValue == empty) {
                Initial policy = Initial.NONE;
                ObservableState created = new ObservableState(UnitValue.INSTANCE, policy);
                stateWriter.setSlot(created);
                internalValue = created;
            }
            StateHolder state = (StateHolder) internalValue;
            ScreenDensity density = (ScreenDensity) stateWriter.read(UiLocals.localDensity);
            WeakHashMap registry = WeakCaches.shared;
            // Together with density this keys the Session rebuilt further down.
            int id = ResultFactory.current(stateWriter).frameBuilder.lastMeasurement().id;
            // Distinct replace-group keys for the two branches keep their slots apart when
            // dismissable flips between passes.
            if (dismissable) {
                stateWriter.startReplaceGroup(629991660);
                Object effect = stateWriter.nextSlot();
                if (effect == empty) {
                    effect = new Callback(state, 5);
                    stateWriter.setSlot(effect);
                }
                StateFactory.runEffect((Action) effect, stateWriter, 6);
                stateWriter.endReplaceGroup(false);
            } else {
                stateWriter.startReplaceGroup(630077189);
                stateWriter.endReplaceGroup(false);
            }
            // Survives recomposition; lock is reset to dismissable on each pass, so content keeps
            // composing after dismissable turns false as long as shown stays true.
            Object holderValue = stateWriter.nextSlot();
            if (holderValue == empty) {
                holderValue = new ToggleHolder(Boolean.FALSE);
                stateWriter.setSlot(holderValue);
            }
            ToggleHolder prePopupVisible = (ToggleHolder) holderValue;
            Boolean visibleNow = dismissable;
            prePopupVisible.lock.setValue(visibleNow);
            if (!(Boolean) prePopupVisible.shown.getValue() && !(Boolean) prePopupVisible.lock.getValue()) {
                stateWriter.startReplaceGroup(631807237);
                stateWriter.endReplaceGroup(false);
            } else {
                stateWriter.startReplaceGroup(630396489);
                // Scrim color state starts as ColorValue.UNSPECIFIED and is shared by the Session,
                // through SpanFractionLambda, and by the content lambda.
                Object colorValue = stateWriter.nextSlot();
                if (colorValue == empty) {
                    long unspecified = ColorValue.UNSPECIFIED;
                    colorValue = StateFactory.createState(new ColorValue(unspecified));
                    stateWriter.setSlot(colorValue);
                }
                StateHolder brScrim = (StateHolder) colorValue;
                // The non-short-circuit | makes both changed calls run on each pass, keeping the
                // sequence of composer reads fixed; either change rebuilds the Session.
                boolean sessionChanged = stateWriter.changed(density) | stateWriter.changed(id);
                Object sessionValue = stateWriter.nextSlot();
                if (sessionChanged || sessionValue == empty) {
                    sessionValue = new Session(density, id, state, new SpanFractionLambda(brScrim, 1));
                    stateWriter.setSlot(sessionValue);
                }
                Session coordinator = (Session) sessionValue;
                ((BannerConfig) this.configState.getValue()).getClass();
                ((Boolean) this.enabledState.getValue()).getClass();
                // getClass throws NullPointerException if no accessibility service is returned,
                // before the cast.
                Object accService = ((Context) stateWriter.read(LocalContext.local)).getSystemService("accessibility");
                accService.getClass();
                AccessibilityManager a11y = (AccessibilityManager) accService;
                // Keyed only on constant values, so the Tracker is created on the first pass and
                // then reused.
                boolean trackerChanged = stateWriter.changed(true) | stateWriter.changed(true) | stateWriter.changed(true);
                Object trackerValue = stateWriter.nextSlot();
                if (trackerChanged || trackerValue == empty) {
                    trackerValue = new Tracker();
                    stateWriter.setSlot(trackerValue);
                }
                Tracker autoDismiss = (Tracker) trackerValue;
                Direction layoutDir = (Direction) stateWriter.read(LocalLayoutDirection.local);
                // The observer and its release action are rebuilt when either the Tracker or the
                // AccessibilityManager instance changes, and both go to LifecycleEffects.observe.
                boolean observerChanged = stateWriter.changed(autoDismiss) | stateWriter.changedInstance(a11y);
                Object observerValue = stateWriter.nextSlot();
                if (observerChanged || observerValue == empty) {
                    observerValue = new AccessibilityObserver(1, autoDismiss, a11y);
                    stateWriter.setSlot(observerValue);
                }
                Expression onEvent = (Expression) observerValue;
                boolean releaseChanged = stateWriter.changed(autoDismiss) | stateWriter.changedInstance(a11y);
                Object releaseValue = stateWriter.nextSlot();
                if (releaseChanged || releaseValue == empty) {
                    releaseValue = new ObserverRelease(0, autoDismiss, a11y);
                    stateWriter.setSlot(releaseValue);
                }
                LifecycleEffects.observe(layoutDir, onEvent, (Action) releaseValue, stateWriter, 0);
                // The toggle flags depend on the Tracker's current boolean value, read on this
                // pass.
                int toggleFlags = !((Boolean) autoDismiss.getValue()).booleanValue() ? 393248 : 393216;
                ToggleParams drawParams = new ToggleParams(toggleFlags, true);
                // The lambda captures the resolved arguments, not the raw parameters, so defaults
                // chosen above reach the content.
                ComposeContentLambda lambda = new ComposeContentLambda(this, modifier2, fillWidth, prePopupVisible,
                        brScrim, padding2, shape2, delayMs, scrollOffset, content);
                Surfaces.render(coordinator, onDismiss, drawParams,
                        ComposableLambdas.create(2063119149, lambda, stateWriter), stateWriter, 3120, 0);
                stateWriter.endReplaceGroup(false);
            }
        } else {
            stateWriter.skipGroup();
            modifier2 = modifier;
            padding2 = padding;
            shape2 = shape;
        }
        // When a scope is returned, its block replays render with the resolved modifier, padding,
        // shape, fillWidth and scrollOffset plus the original flags.
        RestartScope scope = stateWriter.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfiguredInvoker(this, dismissable, onDismiss, modifier2, padding2, fillWidth, shape2,
                    delayMs, scrollOffset, content, changed, changed2);
        }
    }
}
