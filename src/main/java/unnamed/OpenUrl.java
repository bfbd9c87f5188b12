package unnamed;

/** Opens a web page (the privacy policy). */
public final class OpenUrl implements SettingsAction, HomeAction {
    public final String url;

    public OpenUrl(String url) {
        this.url = url;
    }
}
