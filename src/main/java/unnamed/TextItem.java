package unnamed;

/** Settings row showing plain text (the app name and version). */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
