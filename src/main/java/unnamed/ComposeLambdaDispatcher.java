/*
 * Holds one two-argument function whose body is picked by a selector fixed at construction, so one
 * class serves many unrelated callbacks. Most selectors are UI content blocks: they take a
 * ScreenState and an Integer of flags, then either emit a label, an icon or a node, or tell the
 * state to skip. Those blocks return the shared unit value. Selectors 1 and 2 turn a Comparator2
 * result into an int sign, 3 joins text, and 24 to 27 combine call contexts. Selector 28 and the
 * default case turn saved state into a list. Each case casts its arguments without checking, so
 * callers must pass the types that case expects.
 */
package unnamed;

import com.daltafen.piston.R;

/** Shared two-argument lambda; {@code selector} picks which body runs. */
public final class ComposeLambdaDispatcher implements CoroutineFunction {

    /**
     * Fixed per instance; any value outside 0 to 28, including negatives, runs the default
     * list-building case.
     */
    public final int selector;

    public ComposeLambdaDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        // Starts at -1, which is the result of cases 1 and 2 whenever no branch overwrites it.
        int i = -1;
        // Returned by every rendering case (0 and 4 to 23), whether it drew something or skipped.
        iz5 unit = iz5.a;
        switch (selector) {
            case 0:
                final ScreenState screenState = (ScreenState) obj;
                int flags = ((Integer) obj2).intValue();
                // This gate, repeated in every rendering case, passes bit 0 of flags and whether
                // the two low bits differ from binary 10. For flags 2 the second argument is
                // false; for flags 3 it is true. If shouldRun refuses, skipRemaining is called and
                // nothing is emitted.
                if (screenState.shouldRun(flags & 1, (flags & 3) != 2)) {
                    SizeElement size = SizeElements.fullSize;
                    MeasureRule measureRule = BoxRules.ruleFor(AlignmentSet.origin, false);
                    // Reduces the 64-bit group key to an int, which is later written to the node
                    // through setKeyHash.
                    int keyHash = Long.hashCode(screenState.groupKey);
                    LocalValueMap locals = screenState.localValues();
                    ElementChain m = ElementResolver.resolve(screenState, size);
                    // getClass here only forces a non-null check on the companion before the
                    // factory is read.
                    NodeKind.companion.getClass();
                    am0 nodeFactory = NodeOps.factory;
                    // The calls from openNode to closeNode(true) form a bracket: the node is
                    // created or reused, then the setup writes and the label call all happen
                    // between them, and that order is kept.
                    screenState.openNode();
                    // While inserting, a fresh node is built with the factory; otherwise the
                    // existing node at this position is reused.
                    if (screenState.isInserting) {
                        screenState.insertNode(nodeFactory);
                    } else {
                        screenState.reuseNode();
                    }
                    // Writes the measure rule, the locals, the key hash and the element chain, in
                    // that order, once the node exists.
                    NodeWriter.write(NodeOps.setMeasureRule, screenState, measureRule);
                    NodeWriter.write(NodeOps.setLocals, screenState, locals);
                    NodeWriter.write(NodeOps.setKeyHash, screenState, Integer.valueOf(keyHash));
                    NodeWriter.writeKeyHash(screenState, NodeOps.applyKeyHash);
                    NodeWriter.write(NodeOps.setElements, screenState, m);
                    // Fixed literal label with no style, shown inside the full-size box node.
                    LabelText.show("Diagnostics Fragment", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, screenState, 6, 0, 262142);
                    screenState.closeNode(true);
                } else {
                    screenState.skipRemaining();
                }
                return unit;
            case 1:
                // Maps the comparison to a sign. Ordinal 0 gives 1, ordinal 2 leaves i at -1, and
                // any other ordinal gives 0.
                int ordinal = Comparator2.compare((Value) obj, (Value) obj2).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        i = 0;
                    }
                } else {
                    i = 1;
                }
                return Integer.valueOf(i);
            case 2:
                // Reverse of case 1. Ordinal 0 leaves i at -1, ordinal 2 gives 1 and any other
                // ordinal gives 0, so ordering by this case inverts case 1's order.
                int ordinal2 = Comparator2.compare((Value) obj, (Value) obj2).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 2) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                }
                return Integer.valueOf(i);
            case 3:
                String text = (String) obj;
                ContextElement element = (ContextElement) obj2;
                // Both getClass calls throw NullPointerException on a null text or element before
                // any joining.
                text.getClass();
                element.getClass();
                // Folds elements into a comma-separated string: "" and X gives "X", then "X" and Y
                // gives "X, Y".
                return text.length() == 0 ? element.toString() : text + ", " + element;
            case 4:
                ScreenState screenState2 = (ScreenState) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (screenState2.shouldRun(flags2 & 1, (flags2 & 3) != 2)) {
                    // Title label styled from the palette read from ThemeLocals.
                    LabelText.show(ResourceText.string(R.string.bluetooth_selection_title, screenState2), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, StyleResolver.resolve((ThemePalette) screenState2.readLocal(ThemeLocals.palette), screenState2), screenState2, 0, 24960, 110590);
                } else {
                    screenState2.skipRemaining();
                }
                return unit;
            case 5:
                ScreenState screenState3 = (ScreenState) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (screenState3.shouldRun(flags3 & 1, (flags3 & 3) != 2)) {
                    // Close icon with no content description.
                    IconImage.show(ImageResources.painter(R.drawable.ic_close_24dp, screenState3), null, null, 0L, screenState3, 48, 12);
                } else {
                    screenState3.skipRemaining();
                }
                return unit;
            case 6:
                ScreenState screenState4 = (ScreenState) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (screenState4.shouldRun(flags4 & 1, (flags4 & 3) != 2)) {
                    // Label for pairing a new device, with no resolved style.
                    LabelText.show(ResourceText.string(R.string.bluetooth_selection_pair_new_device, screenState4), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, screenState4, 0, 24960, 241662);
                } else {
                    screenState4.skipRemaining();
                }
                return unit;
            case 7:
                ScreenState screenState5 = (ScreenState) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (screenState5.shouldRun(flags5 & 1, (flags5 & 3) != 2)) {
                    // Add icon with no content description.
                    IconImage.show(ImageResources.painter(R.drawable.ic_add_24dp, screenState5), null, null, 0L, screenState5, 48, 12);
                } else {
                    screenState5.skipRemaining();
                }
                return unit;
            case 8:
                ScreenState screenState6 = (ScreenState) obj;
                int flags6 = ((Integer) obj2).intValue();
                // Draws nothing when the gate passes; it only skips when the gate refuses.
                if (!screenState6.shouldRun(flags6 & 1, (flags6 & 3) != 2)) {
                    screenState6.skipRemaining();
                }
                return unit;
            case 9:
                ScreenState screenState7 = (ScreenState) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (screenState7.shouldRun(flags7 & 1, (flags7 & 3) != 2)) {
                    // Padded title built through withPadding and styled from the ThemeLocals
                    // palette; cases 14, 17 and 22 use the same layout with other strings.
                    LabelText.show(ResourceText.string(R.string.contact_us_title, screenState7), StringSplitter.withPadding(ElementBase.empty, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, StyleResolver.resolve((ThemePalette) screenState7.readLocal(ThemeLocals.palette), screenState7), screenState7, 48, 24576, 114684);
                } else {
                    screenState7.skipRemaining();
                }
                return unit;
            case 10:
                ScreenState screenState8 = (ScreenState) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (screenState8.shouldRun(flags8 & 1, (flags8 & 3) != 2)) {
                    // Close icon whose description comes from a resource string; cases 15, 18 and
                    // 23 repeat this shape.
                    IconImage.show(ImageResources.painter(R.drawable.ic_close_24dp, screenState8), ResourceText.string(R.string.contact_us_close, screenState8), null, 0L, screenState8, 0, 12);
                } else {
                    screenState8.skipRemaining();
                }
                return unit;
            case 11:
                ScreenState screenState9 = (ScreenState) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (screenState9.shouldRun(flags9 & 1, (flags9 & 3) != 2)) {
                    // Plain unstyled label from a resource string; case 12 has the same shape.
                    LabelText.show(ResourceText.string(R.string.contact_us_topic, screenState9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, screenState9, 0, 0, 262142);
                } else {
                    screenState9.skipRemaining();
                }
                return unit;
            case 12:
                ScreenState screenState10 = (ScreenState) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (screenState10.shouldRun(flags10 & 1, (flags10 & 3) != 2)) {
                    LabelText.show(ResourceText.string(R.string.contact_us_message_label, screenState10), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, screenState10, 0, 0, 262142);
                } else {
                    screenState10.skipRemaining();
                }
                return unit;
            case 13:
                ScreenState screenState11 = (ScreenState) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (screenState11.shouldRun(flags11 & 1, (flags11 & 3) != 2)) {
                    // Renders header content with false and the shared ContentLambdas.body block.
                    HeaderContent.render(false, ContentLambdas.body, screenState11, 48);
                } else {
                    screenState11.skipRemaining();
                }
                return unit;
            case 14:
                ScreenState screenState12 = (ScreenState) obj;
                int flags12 = ((Integer) obj2).intValue();
                if (screenState12.shouldRun(flags12 & 1, (flags12 & 3) != 2)) {
                    // Same layout as case 9 with the onboarding title.
                    LabelText.show(ResourceText.string(R.string.onboarding_title, screenState12), StringSplitter.withPadding(ElementBase.empty, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, StyleResolver.resolve((ThemePalette) screenState12.readLocal(ThemeLocals.palette), screenState12), screenState12, 48, 24576, 114684);
                } else {
                    screenState12.skipRemaining();
                }
                return unit;
            case 15:
                ScreenState screenState13 = (ScreenState) obj;
                int flags13 = ((Integer) obj2).intValue();
                if (screenState13.shouldRun(flags13 & 1, (flags13 & 3) != 2)) {
                    // Same as case 10, using the onboarding close text.
                    IconImage.show(ImageResources.painter(R.drawable.ic_close_24dp, screenState13), ResourceText.string(R.string.onboarding_close, screenState13), null, 0L, screenState13, 0, 12);
                } else {
                    screenState13.skipRemaining();
                }
                return unit;
            case 16:
                ScreenState screenState14 = (ScreenState) obj;
                int flags14 = ((Integer) obj2).intValue();
                // Like case 8, it emits nothing and only skips when the gate refuses.
                if (!screenState14.shouldRun(flags14 & 1, (flags14 & 3) != 2)) {
                    screenState14.skipRemaining();
                }
                return unit;
            case 17:
                ScreenState screenState15 = (ScreenState) obj;
                int flags15 = ((Integer) obj2).intValue();
                if (screenState15.shouldRun(flags15 & 1, (flags15 & 3) != 2)) {
                    // Same layout as case 9 with the restore title.
                    LabelText.show(ResourceText.string(R.string.premium_restore_title, screenState15), StringSplitter.withPadding(ElementBase.empty, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, StyleResolver.resolve((ThemePalette) screenState15.readLocal(ThemeLocals.palette), screenState15), screenState15, 48, 24576, 114684);
                } else {
                    screenState15.skipRemaining();
                }
                return unit;
            case 18:
                ScreenState screenState16 = (ScreenState) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (screenState16.shouldRun(flags16 & 1, (flags16 & 3) != 2)) {
                    // Same as case 10, using the restore close text.
                    IconImage.show(ImageResources.painter(R.drawable.ic_close_24dp, screenState16), ResourceText.string(R.string.premium_restore_close, screenState16), null, 0L, screenState16, 0, 12);
                } else {
                    screenState16.skipRemaining();
                }
                return unit;
            case 19:
                ScreenState screenState17 = (ScreenState) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (screenState17.shouldRun(flags17 & 1, (flags17 & 3) != 2)) {
                    // Renders the footer content with 0 and the current state.
                    FooterContent.render(0, screenState17);
                } else {
                    screenState17.skipRemaining();
                }
                return unit;
            case 20:
                ScreenState screenState18 = (ScreenState) obj;
                int flags18 = ((Integer) obj2).intValue();
                if (screenState18.shouldRun(flags18 & 1, (flags18 & 3) != 2)) {
                    // Plain labels for the sensor filter options, here and in case 21.
                    LabelText.show(ResourceText.string(R.string.sensor_filter_available, screenState18), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, screenState18, 0, 0, 262142);
                } else {
                    screenState18.skipRemaining();
                }
                return unit;
            case 21:
                ScreenState screenState19 = (ScreenState) obj;
                int flags19 = ((Integer) obj2).intValue();
                if (screenState19.shouldRun(flags19 & 1, (flags19 & 3) != 2)) {
                    LabelText.show(ResourceText.string(R.string.sensor_filter_favourite, screenState19), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, screenState19, 0, 0, 262142);
                } else {
                    screenState19.skipRemaining();
                }
                return unit;
            case 22:
                ScreenState screenState20 = (ScreenState) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (screenState20.shouldRun(flags20 & 1, (flags20 & 3) != 2)) {
                    // Same layout as case 9 with the sensor selection title.
                    LabelText.show(ResourceText.string(R.string.sensor_selection_title, screenState20), StringSplitter.withPadding(ElementBase.empty, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, StyleResolver.resolve((ThemePalette) screenState20.readLocal(ThemeLocals.palette), screenState20), screenState20, 48, 24576, 114684);
                } else {
                    screenState20.skipRemaining();
                }
                return unit;
            case 23:
                ScreenState screenState21 = (ScreenState) obj;
                int flags21 = ((Integer) obj2).intValue();
                if (screenState21.shouldRun(flags21 & 1, (flags21 & 3) != 2)) {
                    // Same as case 10, using the sensor selection close text.
                    IconImage.show(ImageResources.painter(R.drawable.ic_close_24dp, screenState21), ResourceText.string(R.string.sensor_selection_close, screenState21), null, 0L, screenState21, 0, 12);
                } else {
                    screenState21.skipRemaining();
                }
                return unit;
            case 24:
                // Folds one element into an accumulated context; result starts as the element by
                // itself.
                CallContext acc = (CallContext) obj;
                ContextElement element2 = (ContextElement) obj2;
                CallContext result = element2;
                acc.getClass();
                result.getClass();
                // Removes any element with the same key from the accumulator, so the new element
                // replaces it rather than adding a duplicate.
                CallContext remaining = acc.minusKey(element2.getKey());
                EmptyCallContext empty = EmptyCallContext.INSTANCE;
                // When nothing else remains, the result stays the element alone.
                if (remaining != empty) {
                    // Keep the interceptor outermost so it is found first.
                    InterceptorKey key = InterceptorKey.KEY;
                    CallInterceptor interceptor = (CallInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        // With no interceptor left, the element is joined in front of what
                        // remains.
                        result = new JoinedContext(element2, remaining);
                    } else {
                        CallContext rest = remaining.minusKey(key);
                        // If the interceptor was the only other element, the result is the
                        // interceptor joined with the element; otherwise it is the interceptor
                        // around the element joined with the rest.
                        if (rest == empty) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element2, rest));
                        }
                    }
                }
                return result;
            case 25:
                Boolean bool = (Boolean) obj;
                // The unboxing throws on a null Boolean; the element is ignored and the boolean
                // comes back unchanged.
                bool.booleanValue();
                ContextElement ignored = (ContextElement) obj2;
                return bool;
            case 26:
                // Cases 26 and 27 do the same thing: they add the element to the context with
                // plus.
                return ((CallContext) obj).plus((ContextElement) obj2);
            case 27:
                return ((CallContext) obj).plus((ContextElement) obj2);
            case 28:
                SaveScope summary2 = (SaveScope) obj;
                Object[] values = new Object[3];
                ScrollSnapshot chunk = (ScrollSnapshot) obj2;
                values[0] = chunk.index();
                // The list holds the index, the fraction passed through RangeMath.clamp with
                // bounds -0.5 and 0.5, and the total, in that order.
                values[1] = RangeMath.clamp(chunk.fraction(), -0.5f, 0.5f);
                values[2] = chunk.total();
                return StringSplitter.toList(values);
            default:
                SaveScope transformation = (SaveScope) obj;
                Integer[] positions = new Integer[2];
                RangeModel chunk2 = (RangeModel) obj2;
                // Saves the current start and end of the range bounds as a two-item list; both
                // bounds must be IntValueHolder or the cast throws ClassCastException.
                positions[0] = ((IntValueHolder) chunk2.bounds.start).current();
                positions[1] = ((IntValueHolder) chunk2.bounds.end).current();
                return StringSplitter.toList(positions);
        }
    }
}
