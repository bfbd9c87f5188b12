package unnamed;

/**
 * What a premium upgrade prompt shows: a title string resource (0: none) and the message.
 */
public final class PromptData {
    public final int title;
    public final UnitLabel message;

    public PromptData(int title, UnitLabel message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PromptData && title == ((PromptData) other).title
                && java.util.Objects.equals(message, ((PromptData) other).message);
    }

    @Override
    public int hashCode() {
        return title * 31 + java.util.Objects.hashCode(message);
    }
}
