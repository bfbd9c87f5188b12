package unnamed;

/** Stand-in for the measurement library's deferred deep link callback (library internal, renamed in the first commit). */
public interface DeepLinkListener {
    void onDeepLinkResponse(int code, Throwable error, byte[] body);
}
