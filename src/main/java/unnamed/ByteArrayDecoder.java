/*
 * Reads a whole response body into a ByteSource. The stream comes from Peeks, and
 * TextUtil.closeFinally closes it on both the success path and the failure path. When sizeHint is
 * set, the read buffer is sized from the backing file and the source is created with the flag
 * true; otherwise a fixed 4096-byte buffer and false are used.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteArrayDecoder implements Converter {
    public boolean sizeHint;

    @Override
    public Object convert(ReadRequest response) throws IOException {
        InputStream is = Peeks.openStream(response);

        ByteSource source;
        try {
            if (this.sizeHint) {
                int bufferSize;
                // Use the backing file's length as the buffer size when it is small
                chooseSize:
                {
                    if (is instanceof FileBackedStream) {
                        long length = ((FileBackedStream) is).getFile().length();
                        // A zero length falls back to 512 so the read buffer is never empty.
                        if (length == 0L) {
                            bufferSize = 512;
                            break chooseSize;
                        }

                        // A 1000-byte file gets a 1000-byte buffer; files of 4096 bytes or more,
                        // and streams not backed by a file, use 4096.
                        if (length < 4096L) {
                            bufferSize = (int) length;
                            break chooseSize;
                        }
                    }

                    bufferSize = 4096;
                }

                source = ByteSource.create(Streams.readAll(is, bufferSize), true);
            } else {
                source = ByteSource.create(Streams.readAll(is, 4096), false);
            }
        } catch (Throwable e) {
            // The error is handed to closeFinally and then rethrown, so the caller still sees the
            // original failure.
            TextUtil.closeFinally(is, e);
            throw e;
        }

        TextUtil.closeFinally(is, null);
        return source;
    }
}
