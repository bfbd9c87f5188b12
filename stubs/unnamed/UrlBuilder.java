package unnamed;

/** Stand-in for the auth REST client (library internal, renamed in the first commit): base URL and transport. */
public class UrlBuilder {
    public final String baseUrl;
    public final Object transport;

    public UrlBuilder(String baseUrl, HttpTransport transport) {
        this.baseUrl = baseUrl;
        this.transport = transport;
    }

    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }
}
