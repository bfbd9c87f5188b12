package unnamed;

import java.io.IOException;

/** Stand-in for a library internal (obfuscated name kept from the first commit): the HTTP client library's call that parses the raw response). */
public abstract class jv3 implements retrofit2.Call {
    public abstract retrofit2.Response e(okhttp3.Response raw) throws IOException;

    public abstract retrofit2.Call clone();
}
