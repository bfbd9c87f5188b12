/*
 * Output stream that discards everything written to it. The array overloads still check their
 * arguments: a null array fails through getClass, and an out-of-range offset or length fails
 * through Guava's position-index check.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] bytes, int offset, int length) {
        bytes.getClass();
        // Requires 0 <= offset <= offset + length <= bytes.length. For example, offset 2 and
        // length 3 on a 4-byte array is rejected.
        com.google.common.base.Preconditions.checkPositionIndexes(offset, length + offset, bytes.length);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(int value) {
    }

    @Override
    public final void write(byte[] bytes) {
        bytes.getClass();
    }
}
