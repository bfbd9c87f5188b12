package unnamed;

/** Stand-in for a library internal renamed in the first commit (UI toolkit text field value: text, selection and composition). */
public final class ViewState3 {
    public final CopyPayload text;
    public final long selection;
    public final SelectionRange composition;

    public ViewState3(CopyPayload text, long selection, SelectionRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
