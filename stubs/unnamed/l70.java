package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for a library internal (obfuscated name kept from the first commit): reads a number of bytes from a source into a buffer). */
public interface l70 {
    void d(InputStream source, int length) throws IOException;
}
