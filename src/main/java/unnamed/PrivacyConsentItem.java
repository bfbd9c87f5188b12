package unnamed;

/** The home privacy-consent card, with the privacy policy's address. */
public final class PrivacyConsentItem {
    public final String url;

    public PrivacyConsentItem(String url) {
        this.url = url;
    }
}
