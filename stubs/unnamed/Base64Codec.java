package unnamed;

/** Stand-in for a Base64 codec (library internal, renamed in the first commit): URL is the URL-safe alphabet without padding. */
public final class Base64Codec {
    public static final Base64Codec URL = new Base64Codec();

    public String encode(byte[] bytes) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
