package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the protocol-buffer runtime's output writer (library internal, obfuscated name kept from the first commit): writes field tags as varints. */
public final class bg0 {
    public final OutputStream out;
    /** The writer facade that wraps this output. */
    public Object a;

    public bg0(OutputStream out) {
        this.out = out;
    }

    /** Writes the tag of field number with the given wire type. */
    public void w(int number, int wireType) throws IOException {
        int value = (number << 3) | wireType;
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
