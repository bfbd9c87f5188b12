package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the protocol-buffer runtime's output stream (library internal, renamed in the first commit): writes varints. */
public class OutputEncoder {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object writer;

    public void writeUInt32Field(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) {
        writeVarint(value);
    }

    private void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
