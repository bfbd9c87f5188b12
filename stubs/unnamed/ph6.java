package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a wrapper around a request body). */
public final class ph6 {
    public final cd2 body;

    public ph6(cd2 body) {
        this.body = body;
    }
}
