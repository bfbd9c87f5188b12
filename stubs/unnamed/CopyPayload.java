package unnamed;

/** Stand-in for a library internal renamed in the first commit (UI toolkit styled text; here only its plain text). */
public final class CopyPayload {
    public final String text;

    public CopyPayload(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
