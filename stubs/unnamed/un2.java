package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for the protocol-buffer runtime's shared constants (library internal, obfuscated name kept from the first commit). */
public final class un2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
