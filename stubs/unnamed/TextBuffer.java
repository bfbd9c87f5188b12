package unnamed;

/** Stand-in for a library internal renamed in the first commit (UI toolkit editing buffer: the text, the selection and the composing range). */
public final class TextBuffer {
    public static final class Content {
        public final StringBuilder text = new StringBuilder();

        public int getLength() {
            return text.length();
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }

    public final Content content = new Content();
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    /** The composing range, or null when nothing is being composed. */
    public SelectionRange composition() {
        return compositionStart < 0 ? null : new SelectionRange(RangePacking.pack(compositionStart, compositionEnd));
    }
}
