/*
 * Handles a tap on a text field. The tap first requests focus, or shows the keyboard if the field
 * is already focused and editable. If the field is then focused and enabled, the tap either moves
 * the cursor to the tapped character or ends an active selection.
 */
package unnamed;

public final class SelectionGestureAction implements Expression {
    public final EditorState editorState;
    public final FocusTarget focusTarget;
    public final boolean readOnly;
    public final boolean enabled;
    public final SelectionController selectionController;
    public final OffsetMapper offsetMapper;

    public SelectionGestureAction(EditorState editorState, FocusTarget focusTarget, boolean readOnly, boolean enabled, SelectionController selectionController, OffsetMapper offsetMapper) {
        this.editorState = editorState;
        this.focusTarget = focusTarget;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.selectionController = selectionController;
        this.offsetMapper = offsetMapper;
    }

    @Override // unnamed.Expression
    public final Object invoke(Object obj) {
        TapPosition tapPosition = (TapPosition) obj;
        EditorState state = this.editorState;
        if (!state.hasFocus()) {
            FocusTarget.requestFocus(this.focusTarget);
        } else if (!this.readOnly) {
            InputHandle inputHandle = state.inputHandle;
            if (inputHandle != null) {
                ((KeyboardSession) inputHandle).show();
            }
        }
        // Focus is read again instead of reusing the earlier check, so a focus request that has
        // already taken effect lets this same tap place the cursor. A disabled field never moves
        // the cursor.
        if (state.hasFocus() && this.enabled) {
            if (state.getHandleMode() != HandleMode.Selection) {
                LayoutSnapshot layout = state.getLayout();
                if (layout != null) {
                    // The tap position is mapped to a character offset in the displayed layout,
                    // and toOriginal then converts that offset to one in the underlying text.
                    int offset = layout.offsetAt(true, tapPosition.packedOffset);
                    int originalOffset = this.offsetMapper.toOriginal(offset);
                    // The new value is a copy of the current one with originalOffset given as both
                    // ends. For example, a tap that maps to offset 4 passes 4 and 4.
                    state.onValueChange.invoke(FieldValue.copyWith((FieldValue) state.valueBox.value, null, j01.e(originalOffset, originalOffset), 5));
                    // Cursor handles are shown only when the field contains text.
                    if (state.textDelegate.content.text.length() > 0) {
                        state.handleMode.setValue(HandleMode.Cursor);
                    }
                }
            } else {
                // A tap while handles are in Selection mode ends that selection instead of moving
                // the cursor.
                this.selectionController.deselect(tapPosition);
            }
        }
        return iz5.a;
    }
}
