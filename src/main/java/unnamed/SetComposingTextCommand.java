/*
 * Writes composing text into an EditingBuffer. The text replaces the current composition, or the
 * selection when there is none, and is marked as the new composing region. The cursor then
 * collapses to a spot given by newCursorPosition, clamped to the text. Equality, hashing and
 * toString all use the text and the position.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
    public final CopyPayload composition;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        this.composition = new CopyPayload(str);
        this.newCursorPosition = i;
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int i = editingBuffer.compStart;
        int i2 = this.newCursorPosition;
        CopyPayload copyPayload = this.composition;
        int i3 = -1;
        // A compStart of -1 means no composition is active.
        if (i != -1) {
            int i4 = editingBuffer.compEnd;
            String str = copyPayload.text;
            String str2 = copyPayload.text;
            editingBuffer.replace(i, i4, str);
            // Empty text replaces the range but sets no composing region.
            if (str2.length() > 0) {
                editingBuffer.setComposingRegion(i, str2.length() + i);
            }
        } else {
            int i5 = editingBuffer.selStart;
            int i6 = editingBuffer.selEnd;
            String str3 = copyPayload.text;
            String str4 = copyPayload.text;
            editingBuffer.replace(i5, i6, str3);
            if (str4.length() > 0) {
                editingBuffer.setComposingRegion(i5, str4.length() + i5);
            }
        }
        int i7 = editingBuffer.selStart;
        int i8 = editingBuffer.selEnd;
        // The cursor anchor is selEnd only for a collapsed selection; otherwise it stays -1.
        if (i7 == i8) {
            i3 = i8;
        }
        // Positive values count forward from the anchor; others count back by the text length.
        // With anchor 10, a value of 1 gives 10 and 3 gives 12. With anchor 10, text "abc" and a
        // value of 0, the result is 7.
        if (i2 > 0) {
            i2 = (i3 + i2) - 1;
        } else {
            i2 = (i3 + i2) - copyPayload.text.length();
        }
        // The result is pinned to 0..length, so an anchor of -1 with a value of 1 becomes 0.
        int clamp = Bounds.clamp(i2, 0, editingBuffer.text.getLength());
        editingBuffer.setSelection(clamp, clamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        return EchoChecker.equal(this.composition.text, ((SetComposingTextCommand) obj).composition.text) && this.newCursorPosition == ((SetComposingTextCommand) obj).newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.composition.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(this.composition.text);
        sb.append("', newCursorPosition=");
        return HashMixer.appendField(sb, this.newCursorPosition, ')');
    }
}
