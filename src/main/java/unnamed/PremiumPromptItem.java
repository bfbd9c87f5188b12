package unnamed;

/** The home premium upgrade card. */
public final class PremiumPromptItem {
    public final PromptData data;

    public PremiumPromptItem(PromptData data) {
        this.data = data;
    }
}
