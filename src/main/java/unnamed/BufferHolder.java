/*
 * Wraps one resource chosen by kind. Kind 1 creates a raw Inflater and ends it on close. Kind 0
 * starts empty, and close detaches an attached DataBuffer or fails when none is attached.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class BufferHolder implements Closeable {
    public final int kind;
    public Object resource;

    public BufferHolder(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // With nowrap set to true, the input is raw deflate data with no zlib header or
                // checksum.
                this.resource = new Inflater(true);
                return;
            default:
                return;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
                DataBuffer dataBuffer = (DataBuffer) this.resource;
                if (dataBuffer != null) {
                    // Clearing the field means a second close reaches the fail branch.
                    this.resource = null;
                    return;
                } else {
                    CoroutineErrors.fail("not attached to a buffer");
                    return;
                }
            default:
                ((Inflater) this.resource).end();
                return;
        }
    }
}
