package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a request's URL). */
public final class ug2 {
    public final String url;

    public ug2(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
