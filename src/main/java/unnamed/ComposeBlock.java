/*
 * Holds up to four captured values and runs one of four composable bodies, chosen by mode, when
 * invoked with a receiver, a ScreenState composer and an int of change flags. Modes 0 and 2
 * compute change bits for the receiver and may skip their group. Mode 1 always runs and builds a
 * prefetch-aware layout through Scaffold.render. The last branch builds and returns a Modifier
 * instead of Unit. Each branch creates its lambdas and holders once through the
 * rememberedValue/updateRememberedValue pattern, and re-creates them only when their keys change.
 */
package unnamed;

import android.view.View;

import com.daltafen.piston.R;

import java.util.List;

public final class ComposeBlock implements SuspendFunction {

    /**
     * Selects the branch in invoke: 0, 1 and 2 as cased, and any other value takes the Modifier
     * branch. first to fourth must hold the types that branch casts them to, or invoke throws
     * ClassCastException.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Mode 2 constructor; mapModifier goes to fourth and inputType to second, matching what case 2
     * casts.
     */
    public ComposeBlock(BinaryFunction value, InputStyle mapModifier, SuspendFunction inputType, Callback tagModifier) {
        this.mode = 2;
        this.first = value;
        this.fourth = mapModifier;
        this.second = inputType;
        this.third = tagModifier;
    }

    @Override
    public final Object invoke(Object obj, Object inputDownloadState, Object obj3) {
        int i = this.mode;
        // OR-ed into the flags when the composer reports the argument unchanged; 4 is used when it
        // reports a change.
        int deleting = 2;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit lambdaResult = Unit.INSTANCE;
        // Marker returned by rememberedValue for an empty slot; each branch compares against it so
        // a value is created only once.
        EmptySlot empty = ComposerEmpty.VALUE;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        // Each mode is a separate composable body sharing this class.
        switch (i) {
            case 0: {
                SelectionState selectionState = (SelectionState) first;
                MutableState expanded = (MutableState) fourth;
                List items = (List) second;
                Expression onSelect = (Expression) third;
                AccessibilityBanner card = (AccessibilityBanner) obj;
                ScreenState composer = (ScreenState) inputDownloadState;
                int changed = (Integer) obj3;
                card.getClass();
                // The card's change bits are computed only when neither bit 2 nor bit 4 is set
                // yet; bit 8 selects changedInstance over changed for the comparison.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(card) : composer.changedInstance(card)) ? 4 : deleting;
                }
                // The second argument is false only when the bits under 0x13 read exactly 18 (2
                // set, 16 set, 1 clear). For example, changed=4 gives 4 & 0x13 = 0, so the body
                // runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier padded = ModifierUtils.padding(FillModifiers.fillMaxWidth, card.padding);
                    MutableState pressedState = card.pressedState;
                    // pressedState feeds both the press action and toggleHandler, and
                    // toggleHandler feeds the indication, focus and semantics, so all of them are
                    // built from the card's own state.
                    FieldAction pressAction = new FieldAction(pressedState, 6);
                    Modifier withAction = padded.then(new ActionWrapper(pressAction));
                    boolean enabled = card.enabled;
                    Expression onClick = card.onClick;
                    ToggleHandler toggleHandler = new ToggleHandler(pressedState, onClick, enabled);
                    MutableState focusState = card.focusState;
                    String title = card.title;
                    String subtitle = card.subtitle;
                    String description = card.description;
                    SemanticRole role = card.role;
                    Modifier cardModifier = withAction.then(SemanticsModifiers.merge(
                            ModifierChain.append(
                                    IndicationModifiers.indication(modifier, toggleHandler, new IndicationLambda(toggleHandler, 1)),
                                    new FocusElement(toggleHandler, enabled, focusState)),
                            new CardSemantics(enabled, title, subtitle, description, toggleHandler, role)));
                    String label = LabelFormatter.label(selectionState, composer);
                    boolean notSelected = selectionState == SelectionState.NOT_SELECTED;
                    // Remembered with no keys, so this SelectorLambda is created on first
                    // composition and reused afterwards.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new SelectorLambda(23);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ButtonComponent.render(label, (Expression) onValueChange, cardModifier, false, true, null, TextStyles.bodySmall,
                            ComposeRuntime.composableLambda(1493256391, new SpanFractionLambda(expanded, 0), composer), notSelected,
                            null, null, null, 0, 0, null, null, composer, 806903856, 8379816);
                    // Read here so the menu's visibility follows expanded; onDismiss below is a
                    // FieldAction on the same state.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new FieldAction(expanded, 3);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The final flags are 6 | ((changed << 3) & 0x70). For changed=4 that is 6 |
                    // 32 = 38, which moves the card's change bits up three places.
                    card.showMenu(isExpanded, (Callback) onDismiss, null, null, false, null,
                            ((ThemeValues) composer.consume(LocalValues.theme)).containerColor, 0.0F,
                            ComposeRuntime.composableLambda(1265879072, new ListLambda(items, onSelect, expanded, 1), composer),
                            composer, 48, 6 | changed << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return lambdaResult;
            }
            case 1: {
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) first;
                Modifier layoutModifier = (Modifier) second;
                PositionProvider positionProvider = (PositionProvider) third;
                MutableState state = (MutableState) fourth;
                PointerInput pointerInput = (PointerInput) obj;
                ScreenState composer = (ScreenState) inputDownloadState;
                ((Integer) obj3).getClass();
                // In this mode the flags are only null-checked, so nothing is skipped.
                // positionHolder and stateWrapper are each remembered without keys and live as
                // long as their slots.
                Object holderValue = composer.rememberedValue();
                if (holderValue == empty) {
                    FieldAction stateAction = new FieldAction(state, 7);
                    holderValue = new PositionHolder(pointerInput, stateAction);
                    composer.updateRememberedValue(holderValue);
                }
                PositionHolder positionHolder = (PositionHolder) holderValue;
                Object wrapperValue = composer.rememberedValue();
                if (wrapperValue == empty) {
                    ProviderWrapper providerWrapper = new ProviderWrapper(positionHolder);
                    wrapperValue = new StateWrapper(providerWrapper);
                    composer.updateRememberedValue(wrapperValue);
                }
                StateWrapper stateWrapper = (StateWrapper) wrapperValue;
                // A non-null scheduler opens three nested groups: the two endGroup calls below
                // close two of them and the one after the effect closes the third. The null branch
                // opens and closes an empty group, so both paths leave one group.
                if (prefetchScheduler != null) {
                    composer.startGroup(1743490539);
                    composer.startGroup(887527095);
                    // A handle in PrefetchHandleStore.current is used first; otherwise one is
                    // taken from the view's compose_prefetch_scheduler tag.
                    PrefetchHandle prefetchHandle = PrefetchHandleStore.current;
                    if (prefetchHandle != null) {
                        composer.startGroup(1345554384);
                    } else {
                        composer.startGroup(1345603457);
                        View view = (View) composer.consume(AndroidCompositionLocals.localView);
                        boolean viewChanged = composer.changed(view);
                        Object handleValue = composer.rememberedValue();
                        // Re-read when the view changes. If the tag holds no PrefetchHandle, a
                        // PrefetchTagHolder is created and stored as the tag, so later calls on
                        // the same view reuse it.
                        if (viewChanged || handleValue == empty) {
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchHandle) {
                                handleValue = (PrefetchHandle) tag;
                            } else {
                                handleValue = null;
                            }
                            if (handleValue == null) {
                                PrefetchTagHolder prefetchTagHolder = new PrefetchTagHolder(view);
                                view.setTag(R.id.compose_prefetch_scheduler, prefetchTagHolder);
                                handleValue = prefetchTagHolder;
                            }
                            composer.updateRememberedValue(handleValue);
                        }
                        prefetchHandle = (PrefetchHandle) handleValue;
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                    Object[] keys = {prefetchScheduler, positionHolder, stateWrapper, prefetchHandle};
                    boolean keysChanged = composer.changed(prefetchScheduler) | composer.changedInstance(positionHolder)
                            | composer.changedInstance(stateWrapper) | composer.changedInstance(prefetchHandle);
                    Object effectValue = composer.rememberedValue();
                    // The effect lambda is rebuilt when any of the four keys differs, and the same
                    // keys are passed to disposableEffect.
                    if (keysChanged || effectValue == empty) {
                        PrefetchLambda prefetchLambda = new PrefetchLambda(prefetchScheduler, positionHolder, stateWrapper, prefetchHandle, 3);
                        composer.updateRememberedValue(prefetchLambda);
                        effectValue = prefetchLambda;
                    }
                    ComposeRuntime.disposableEffect(keys, (Expression) effectValue, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1744076749);
                    composer.endGroup(false);
                }
                int layoutValue = LayoutConstants.value;
                // The scheduler's ModifierProvider is appended to the incoming modifier only when
                // a scheduler exists; a null result from then keeps the original modifier.
                if (prefetchScheduler != null) {
                    Modifier chained = layoutModifier.then(new ModifierProvider(prefetchScheduler));
                    if (chained != null) {
                        layoutModifier = chained;
                    }
                }
                // The measure lambda depends on positionHolder and positionProvider, so it is
                // rebuilt only when either of them changes.
                boolean positionChanged = composer.changed(positionHolder) | composer.changed(positionProvider);
                Object measureValue = composer.rememberedValue();
                if (positionChanged || measureValue == empty) {
                    measureValue = new IndexLambda(9, positionHolder, positionProvider);
                    composer.updateRememberedValue(measureValue);
                }
                Scaffold.render(stateWrapper, layoutModifier, (BinaryFunction) measureValue, composer, 8);
                return lambdaResult;
            }
            case 2: {
                BinaryFunction labelFunction = (BinaryFunction) first;
                InputStyle inputStyle = (InputStyle) fourth;
                SuspendFunction content = (SuspendFunction) second;
                Callback callback = (Callback) third;
                ValueHolder valueHolder = (ValueHolder) obj;
                ScreenState composer = (ScreenState) inputDownloadState;
                int changed = (Integer) obj3;
                // Same change-bit step as mode 0, but always using changed, because this branch
                // has no bit-8 variant.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(valueHolder) ? 4 : deleting;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String label = (String) labelFunction.invoke(composer, 0);
                    // A blank label is reported through Logger.reportError, but the field is still
                    // rendered with it.
                    if (Strings.isBlank(label)) {
                        Logger.reportError("Label must not be blank");
                    }
                    inputStyle.getClass();
                    // changed << 9 & 0x1c00 moves the receiver's change bits into the field's
                    // flags; changed=4 gives 2048 (0x800).
                    TextFieldComponents.INSTANCE.input(label, Boolean.TRUE, valueHolder, content, callback, composer, changed << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return lambdaResult;
            }
            default: {
                SizeSpec sizeSpec = (SizeSpec) first;
                BrushHolder brushHolder = (BrushHolder) fourth;
                ViewState3 viewState = (ViewState3) second;
                // The selection is read once and used both for the collapsed test and as the
                // effect key.
                long selection = viewState.selection;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) third;
                Modifier target = (Modifier) obj;
                ScreenState composer = (ScreenState) inputDownloadState;
                ((Integer) obj3).getClass();
                // Opens the outer group that is closed just before the return; every inner path
                // opens and closes its own group inside it.
                composer.startGroup(-84507373);
                boolean enabled = (Boolean) composer.consume(CompositionLocals.localEnabled);
                // cacheHolder is re-created whenever the enabled local flips, so the effect and
                // draw lambdas keyed on it are rebuilt too.
                boolean enabledChanged = composer.changedFlag(enabled);
                Object cacheValue = composer.rememberedValue();
                if (enabledChanged || cacheValue == empty) {
                    cacheValue = new CacheHolder(enabled);
                    composer.updateRememberedValue(cacheValue);
                }
                CacheHolder cacheHolder = (CacheHolder) cacheValue;
                // A sizeSpec value of 16L counts as the default and turns off the drawing below.
                int notDefault = sizeSpec.value == 16L ? 0 : 1;
                // All four must hold: provider state true, a brush, a collapsed selection and a
                // non-default size.
                if ((Boolean) ((ProviderHolder) composer.consume(CompositionLocals.localProvider)).state.getValue()
                        && brushHolder.hasBrush() && Timestamp.isCollapsed(selection) && notDefault != 0) {
                    composer.startGroup(-707487962);
                    CopyPayload text = viewState.text;
                    Timestamp timestamp = new Timestamp(selection);
                    boolean cacheChanged = composer.changedInstance(cacheHolder);
                    Object effectValue = composer.rememberedValue();
                    if (cacheChanged || effectValue == empty) {
                        effectValue = new SuspendBlock(cacheHolder, null, 7);
                        composer.updateRememberedValue(effectValue);
                    }
                    // Keyed on the text and the selection timestamp; its SuspendBlock is rebuilt
                    // only when cacheHolder changes.
                    ComposeRuntime.launchedEffect(text, timestamp, (BinaryFunction) effectValue, composer);
                    boolean drawChanged = composer.changedInstance(cacheHolder) | composer.changedInstance(layoutHolder)
                            | composer.changed(viewState) | composer.changedInstance(brushHolder) | composer.changed(sizeSpec);
                    Object drawValue = composer.rememberedValue();
                    if (drawChanged || drawValue == empty) {
                        drawValue = new ColorCombineLambda(cacheHolder, layoutHolder, viewState, brushHolder, sizeSpec);
                        composer.updateRememberedValue(drawValue);
                    }
                    // The cached draw wraps target; in the other branch the method returns
                    // ModifierCompanion.INSTANCE rather than target.
                    modifier = Modifiers.withCache(target, (Expression) drawValue);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                return modifier;
            }
        }
    }

    /**
     * Mode 1 constructor; the arguments map in order to first through fourth.
     */
    public ComposeBlock(PrefetchScheduler objectCreated, Modifier modifier, PositionProvider cameraPosition, MutableState acceptsGpsTraces) {
        this.mode = 1;
        this.first = objectCreated;
        this.second = modifier;
        this.third = cameraPosition;
        this.fourth = acceptsGpsTraces;
    }

    /**
     * General constructor for any mode; the argument order is first, fourth, second, third, unlike
     * the field order.
     */
    public ComposeBlock(Object obj, Object obj2, Object lte, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.fourth = obj2;
        this.second = lte;
        this.third = obj3;
    }
}
