/*
 * Adapts a ByteBuffer2 to the InputStream API by forwarding every read, skip, mark, reset and
 * close to the wrapped buffer, so the stream position is the buffer's reader position. The buffer
 * field must be set before any call, and end of stream is reported as -1 once readableBytes
 * reaches zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements Closeable2 {
    public ByteBuffer2 buffer;

    @Override
    public final int available() {
        return this.buffer.readableBytes();
    }

    @Override
    public final void close() throws IOException {
        buffer.close();
    }

    @Override
    public final void mark(int readLimit) {
        // readLimit is ignored; the buffer keeps its own single mark.
        this.buffer.mark();
    }

    @Override
    public final boolean markSupported() {
        return this.buffer.markSupported();
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        ByteBuffer2 buffer = this.buffer;
        if (buffer.readableBytes() == 0) {
            return -1;
        } else {
            // Clamps the request to what remains, so asking for 10 bytes with 3 readable copies 3
            // and returns 3.
            length = Math.min(buffer.readableBytes(), length);
            buffer.readBytes(bytes, offset, length);
            return length;
        }
    }

    @Override
    public final void reset() {
        this.buffer.reset();
    }

    @Override
    public final long skip(long n) {
        ByteBuffer2 buffer = this.buffer;
        // The minimum is taken in long before the int cast, so a very large n becomes
        // readableBytes instead of overflowing.
        int count = (int) Math.min((long) buffer.readableBytes(), n);
        buffer.skipBytes(count);
        return (long) count;
    }

    @Override
    public final int read() {
        ByteBuffer2 buffer = this.buffer;
        return buffer.readableBytes() == 0 ? -1 : buffer.readUnsignedByte();
    }
}
