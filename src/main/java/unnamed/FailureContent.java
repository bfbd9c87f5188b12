/*
 * A single Compose callback class that stands for seven different callbacks. The kind field picks
 * a branch in invoke, and the three Object fields hold that branch's captured arguments, which are
 * cast back to their types on every call. Kind 0 lays out a failure sheet: a handle image, a title
 * row with an icon, the failure message, a scrollable panel of resolving steps and a row of two
 * text buttons. Kinds 1, 4, 5 and the default forward to other composables with fixed changed
 * flags. Kind 2 emits a box with a positioning callback, kind 3 provides a content color, and kind
 * 6 applies a scroll delta.
 */
package unnamed;

import com.daltafen.piston.R;

import java.util.List;

public final class FailureContent implements CoroutineFunction {
    /**
     * Values 0 to 6 select a case in invoke; any other value takes the default branch.
     */
    public final int kind;
    /**
     * The types of the three captured arguments depend on kind. For kind 0, first is the
     * FailureDetails, second is the primary Action and third is the secondary Action.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds the kind 1 variant, whatever the trailing int is. The parameters map as
     * screenModel to first, action to second and expression to third, which matches the casts in
     * case 1.
     */
    public FailureContent(ScreenModel first, Expression third, Action second, int i) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Kind comes from the second int; the leading int does not affect any field.
     */
    public FailureContent(int i, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The trailing int becomes kind; the three objects are stored in order as first, second and
     * third.
     */
    public FailureContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                FailureDetails failureDetails = (FailureDetails) this.first;
                Action primaryAction = (Action) this.second;
                Action secondaryAction = (Action) this.third;
                ScreenState screenState = (ScreenState) obj;
                int intValue = (Integer) obj2;
                VerticalAlignment verticalCenter = DtcRepository.VERTICAL_CENTER;
                // The group runs only when shouldExecute agrees, given bit 0 of the flags and
                // whether the low two bits differ from 2; otherwise skipToGroupEnd skips it. For
                // example, flags 2 pass (0, false) and flags 3 pass (1, true).
                if (screenState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The scroll state is created at the start of the sheet and later handed to
                    // verticalScroll on the steps panel.
                    ScrollState scrollState = ScrollModifiers.rememberScrollState(6, 0, screenState);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier sheetModifier = PaddingModifiers.paddingEach(emptyModifier, 16.0F, 8.0F, 16.0F, 8.0F);
                    HorizontalAlignment horizontalStart = DtcRepository.HORIZONTAL_START;
                    VerticalArrangement top = Arrangements.TOP;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, horizontalStart, screenState, 0);
                    // Each layout node here follows the same sequence. It computes the measure
                    // policy, key hash, local map and materialized modifier, then opens a reusable
                    // node, creating it when inserting and reusing it otherwise. It then sets the
                    // four properties and applies the key hash, and a matching end(true) closes
                    // the node later.
                    int hashCode = Long.hashCode(screenState.compoundKeyHash);
                    CompositionLocalMap localMap = screenState.currentLocalMap();
                    UiModifier sheetMaterialized = ComposerHelpers.materializeModifier(screenState, sheetModifier);
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    screenState.startReusableNode();
                    if (screenState.inserting) {
                        screenState.createNode(constructor);
                    } else {
                        screenState.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    NodeUpdates.set(setMeasurePolicy, screenState, columnPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                    NodeUpdates.set(setLocalMap, screenState, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    NodeUpdates.set(setKeyHash, screenState, hashCode);
                    KeyHashUpdate keyHashUpdate = UiNodeSetters.KEY_HASH_UPDATE;
                    NodeUpdates.applyKeyHash(screenState, keyHashUpdate);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdates.set(setModifier, screenState, sheetMaterialized);
                    // The handle image is the first child of the outer column, centered through
                    // HorizontalAlignModifier.
                    ImagePainter handlePainter = PainterResources.painterResource(R.drawable.bottom_sheet_handle, 0, screenState);
                    HorizontalAlignment horizontalCenter = DtcRepository.HORIZONTAL_CENTER;
                    ResourceComposables.image(handlePainter, null, new HorizontalAlignModifier(horizontalCenter), null, null, 0.0F, null, screenState, 56, 120);
                    // The title row is opened the same way as the outer column. It holds the
                    // tinted icon, the bold title and a weighted spacer.
                    UiModifier titleRowModifier = PaddingModifiers.paddingWithMask(DefaultModifier.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.HORIZONTAL_START, verticalCenter, screenState, 6);
                    int titleRowHash = Long.hashCode(screenState.compoundKeyHash);
                    CompositionLocalMap titleRowLocalMap = screenState.currentLocalMap();
                    UiModifier titleRowMaterialized = ComposerHelpers.materializeModifier(screenState, titleRowModifier);
                    screenState.startReusableNode();
                    if (screenState.inserting) {
                        screenState.createNode(constructor);
                    } else {
                        screenState.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, screenState, titleRowPolicy);
                    NodeUpdates.set(setLocalMap, screenState, titleRowLocalMap);
                    NodeUpdates.set(setKeyHash, screenState, titleRowHash);
                    NodeUpdates.applyKeyHash(screenState, keyHashUpdate);
                    NodeUpdates.set(setModifier, screenState, titleRowMaterialized);
                    ImagePainter iconPainter = PainterResources.painterResource(R.drawable.ic_piston_ahh_snap, 0, screenState);
                    // The icon and the spacer after the title both take weight 1, so leftover row
                    // width is shared between them.
                    UiModifier iconModifier = WeightModifiers.weight(1.0F);
                    CompositionLocal colorSchemeLocal = ColorSchemes.LOCAL;
                    // The icon is tinted with the primary color of the current color scheme
                    // through a TintFilter.
                    long iconColor = ((ColorScheme) screenState.consume(colorSchemeLocal)).primary();
                    ResourceComposables.image(iconPainter, null, iconModifier, null, null, 0.87F, new TintFilter(5, iconColor), screenState, 196664, 24);
                    String title = ResourceComposables.stringResource(R.string.failure_title, screenState);
                    HeadingModifier headingModifier = new HeadingModifier();
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL;
                    TextStyle titleStyle = ((Typography) screenState.consume(typographyLocal)).titleStyle;
                    FontWeight bold = FontWeight.BOLD;
                    // The title text uses the theme's title style with the font weight set to
                    // BOLD.
                    TextComposables.text(title, headingModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(titleStyle, 0L, 0L, bold, null, 0L, 0L, null, null, 16777211), screenState, 0, 0, 65532);
                    LayoutUtils.spacer(screenState, WeightModifiers.weight(1.0F));
                    // Closes the title row; the following children go back into the outer column.
                    screenState.end(true);
                    // The failure message comes from failureDetails.messageRes and is shown in
                    // bold body style below the title row.
                    TextComposables.text(ResourceComposables.stringResource(failureDetails.messageRes, screenState), PaddingModifiers.paddingWithMask(emptyModifier, 8.0F, 16.0F, 8.0F, 0.0F, 8), 0L, 0L, 0L, null, 0L, 0, false, 0,
                            0, TextStyle.copy(((Typography) screenState.consume(typographyLocal)).bodyStyle, 0L, 0L, bold, null, 0L, 0L, null, null, 16777211), screenState, 0, 0,
                            65532);
                    // The steps panel modifier is built from the inside out: top padding, a clip
                    // to a 4-unit rounded shape, a background of the secondary color at 0.14
                    // alpha, padding of 8 on all sides, and finally vertical scrolling with the
                    // state created above.
                    UiModifier stepsModifier = ScrollModifiers.verticalScroll(PaddingModifiers.paddingAll(BackgroundModifiers.background(NodeUpdates.clip(PaddingModifiers.paddingWithMask(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), RoundedShapes.rounded(4.0F)),
                            ColorValue.withAlpha(0.14F, ((ColorScheme) screenState.consume(colorSchemeLocal)).secondary()), Shapes.RECTANGLE), 8.0F), scrollState);
                    ColumnMeasurePolicy stepsPolicy = ColumnLayout.columnMeasurePolicy(top, horizontalStart, screenState, 0);
                    int stepsHash = Long.hashCode(screenState.compoundKeyHash);
                    CompositionLocalMap stepsLocalMap = screenState.currentLocalMap();
                    UiModifier stepsMaterialized = ComposerHelpers.materializeModifier(screenState, stepsModifier);
                    screenState.startReusableNode();
                    if (screenState.inserting) {
                        screenState.createNode(constructor);
                    } else {
                        screenState.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, screenState, stepsPolicy);
                    NodeUpdates.set(setLocalMap, screenState, stepsLocalMap);
                    NodeUpdates.set(setKeyHash, screenState, stepsHash);
                    NodeUpdates.applyKeyHash(screenState, keyHashUpdate);
                    NodeUpdates.set(setModifier, screenState, stepsMaterialized);
                    // The panel's header line uses body style with MEDIUM weight.
                    TextComposables.text(ResourceComposables.stringResource(R.string.failure_resolving_header, screenState), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(((Typography) screenState.consume(typographyLocal)).bodyStyle, 0L, 0L, FontWeight.MEDIUM, null, 0L, 0L, null, null, 16777211), screenState, 0, 0,
                            65534);
                    // The loop over steps runs inside its own replace group. That group is closed
                    // with end(false) before end(true) closes the panel node itself.
                    screenState.startReplaceGroup(1530304021);
                    // Shows one text line per string resource id in resolvingStepRes; an empty
                    // list leaves only the header in the panel.
                    for (Number number : (List<Number>) failureDetails.resolvingStepRes) {
                        TextComposables.text(ResourceComposables.stringResource(number.intValue(), screenState), PaddingModifiers.paddingWithMask(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, ((Typography) screenState.consume(TypographyLocals.LOCAL)).bodyStyle, screenState, 48, 0, 65532);
                    }
                    screenState.end(false);
                    screenState.end(true);
                    // The button row is arranged toward the end and holds the primary button
                    // followed by the padded secondary button.
                    UiModifier buttonRowModifier = PaddingModifiers.paddingWithMask(DefaultModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 4.0F, 5);
                    RowMeasurePolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.HORIZONTAL_END, verticalCenter, screenState, 6);
                    int buttonRowHash = Long.hashCode(screenState.compoundKeyHash);
                    CompositionLocalMap buttonRowLocalMap = screenState.currentLocalMap();
                    UiModifier buttonRowMaterialized = ComposerHelpers.materializeModifier(screenState, buttonRowModifier);
                    NodeConstructor buttonRowConstructor = UiNodeSetters.CONSTRUCTOR;
                    screenState.startReusableNode();
                    if (screenState.inserting) {
                        screenState.createNode(buttonRowConstructor);
                    } else {
                        screenState.useNode();
                    }
                    NodeUpdates.set(UiNodeSetters.SET_MEASURE_POLICY, screenState, buttonRowPolicy);
                    NodeUpdates.set(UiNodeSetters.SET_LOCAL_MAP, screenState, buttonRowLocalMap);
                    NodeUpdates.set(UiNodeSetters.SET_KEY_HASH, screenState, buttonRowHash);
                    NodeUpdates.applyKeyHash(screenState, UiNodeSetters.KEY_HASH_UPDATE);
                    NodeUpdates.set(UiNodeSetters.SET_MODIFIER, screenState, buttonRowMaterialized);
                    TrackedComposableLambda primaryContent = FailureButtonContents.PRIMARY;
                    // Each button is given its Action and shows fixed content from
                    // FailureButtonContents.
                    Buttons.textButton(primaryAction, null, null, primaryContent, screenState, 805306368, 510);
                    Buttons.textButton(secondaryAction, PaddingModifiers.paddingWithMask(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), null, FailureButtonContents.SECONDARY, screenState, 805306416, 508);
                    // The first end closes the button row, and the second closes the outer column
                    // opened at the top of this branch.
                    screenState.end(true);
                    screenState.end(true);
                } else {
                    screenState.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScreenModel screenModel = (ScreenModel) this.first;
                Expression expression = (Expression) this.third;
                Action action = (Action) this.second;
                ScreenState screenState = (ScreenState) obj;
                // Forwards to the sheet composable with flags derived from 1; obj2 is not read in
                // this branch.
                SheetComposables.sheet(screenModel, expression, action, screenState, ComposeInternals.changedFlags(1));
                return unit;
            }
            case 2: {
                UiModifier modifier = (UiModifier) this.first;
                MutableValueState valueState = (MutableValueState) this.second;
                TrackedComposableLambda trackedComposableLambda = (TrackedComposableLambda) this.third;
                ScreenState screenState = (ScreenState) obj;
                int intValue = (Integer) obj2;
                if (screenState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The StateUpdater is created once and stored in the composer's remembered
                    // slot. Later runs reuse it, because the slot no longer holds the EMPTY
                    // sentinel.
                    Object remembered = screenState.rememberedValue();
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new StateUpdater(valueState, 0);
                        screenState.updateRememberedValue(remembered);
                    }
                    // The box's modifier gains an onPositioned callback, which is the remembered
                    // StateUpdater built around valueState.
                    UiModifier positioned = CollectKt.onPositioned(modifier, (Expression) remembered);
                    BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(DtcRepository.BOX_ALIGNMENT, true);
                    int hashCode = Long.hashCode(screenState.compoundKeyHash);
                    CompositionLocalMap localMap = screenState.currentLocalMap();
                    UiModifier materialized = ComposerHelpers.materializeModifier(screenState, positioned);
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    screenState.startReusableNode();
                    if (screenState.inserting) {
                        screenState.createNode(constructor);
                    } else {
                        screenState.useNode();
                    }
                    NodeUpdates.set(UiNodeSetters.SET_MEASURE_POLICY, screenState, boxPolicy);
                    NodeUpdates.set(UiNodeSetters.SET_LOCAL_MAP, screenState, localMap);
                    NodeUpdates.set(UiNodeSetters.SET_KEY_HASH, screenState, hashCode);
                    NodeUpdates.applyKeyHash(screenState, UiNodeSetters.KEY_HASH_UPDATE);
                    NodeUpdates.set(UiNodeSetters.SET_MODIFIER, screenState, materialized);
                    // The child content is emitted inside the box node, before end(true) closes
                    // it.
                    trackedComposableLambda.invoke(screenState, 0);
                    screenState.end(true);
                } else {
                    screenState.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ValueState colorState = (MutableValueState) this.first;
                ThemeConfig themeConfig = (ThemeConfig) this.second;
                TrackedComposableLambda trackedComposableLambda = (TrackedComposableLambda) this.third;
                ScreenState screenState = (ScreenState) obj;
                int intValue = (Integer) obj2;
                if (screenState.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    // Provides the color held in colorState as the content color. Inside that
                    // scope it runs a remembered lambda that wraps themeConfig and the child
                    // content.
                    LocalProviders.provide(ContentColors.LOCAL.provides(ColorValue.boxed(((ColorValue) colorState.getValue()).value)), ComposerHelpers.rememberComposableLambda(-869936862, new ProvidedContent(themeConfig, trackedComposableLambda, 0), screenState), screenState, 56);
                } else {
                    screenState.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiModifier modifier = (UiModifier) this.first;
                ReportViewModel reportViewModel = (ReportViewModel) this.second;
                TrackedComposableLambda trackedComposableLambda = (TrackedComposableLambda) this.third;
                ScreenState screenState = (ScreenState) obj;
                ReportViews.reportContent(modifier, reportViewModel, trackedComposableLambda, screenState, ComposeInternals.changedFlags(385));
                return unit;
            }
            case 5: {
                UiModifier modifier = (UiModifier) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                ScreenState screenState = (ScreenState) obj;
                ComposeInternals.titledText(modifier, title, subtitle, screenState, ComposeInternals.changedFlags(1));
                return unit;
            }
            case 6: {
                FloatHolder floatHolder = (FloatHolder) this.first;
                ScrollingLogic scrollingLogic = (ScrollingLogic) this.second;
                ScrollingScope scrollingScope = (ScrollingScope) this.third;
                float floatValue = (Float) obj;
                // Obj is a new absolute position, and the delta from the last value in floatHolder
                // is scrolled. The delta is reversed if needed and converted to an offset. For
                // example, a holder at 10 and obj at 25 give a delta of 15.
                long offset = scrollingLogic.toOffset(scrollingLogic.reverseIfNeeded(floatValue - floatHolder.value));
                ScrollingLogic scopeLogic = scrollingScope.logic;
                float consumed = scrollingLogic.reverseIfNeeded(scrollingLogic.toFloat(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1)));
                // Only the distance actually consumed is added. If 15 was requested and 10
                // consumed, the holder moves from 10 to 20, and the next call asks again for the 5
                // left over plus any new movement.
                floatHolder.value += consumed;
                return unit;
            }
            default: {
                LayoutState layoutState = (LayoutState) this.first;
                UiModifier modifier = (UiModifier) this.second;
                ComposableContent composableContent = (ComposableContent) this.third;
                ScreenState screenState = (ScreenState) obj;
                // Handles every kind outside 0 to 6 by forwarding layoutState, modifier and
                // content to EchoChecker.render.
                EchoChecker.render(layoutState, modifier, composableContent, screenState, ComposeInternals.changedFlags(7));
                return unit;
            }
        }
    }
}
