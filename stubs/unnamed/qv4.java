package unnamed;

import java.io.IOException;

/** Stand-in for the protocol-buffer runtime's message schema: writes a message through a writer (library internal, obfuscated name kept from the first commit). */
public interface qv4 {
    void i(Object message, Object writer) throws IOException;
}
