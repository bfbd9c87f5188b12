package unnamed;

import java.io.IOException;

/** Stand-in for the protocol-buffer runtime's message schema (library internal, renamed in the first commit). */
public interface FieldSchema {
    void writeTo(Object message, Object writer) throws IOException;
}
