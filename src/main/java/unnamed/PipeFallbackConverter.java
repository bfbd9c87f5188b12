/*
 * Converts a request either directly or through a PipeStreams stream. When pipeDisabled is set, it
 * reads the source straight from the input and refuses requests that carry transforms, since
 * reading directly would skip them. Otherwise it opens a stream, requires a ConvertibleStream and
 * returns its result.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PipeFallbackConverter implements Converter {
    public boolean pipeDisabled;

    static {
        new AtomicInteger();
    }

    @Override
    public final Object convert(ConversionRequest request) throws IOException {
        if (pipeDisabled) {
            if (!request.transforms.isEmpty()) {
                throw new ConversionException("Short circuit would skip transforms.");
            }
            return request.source.read(request.input);
        }
        // try-with-resources closes the stream on both a result and an exception.
        try (Closeable closeable = PipeStreams.open(request)) {
            if (!(closeable instanceof ConvertibleStream)) {
                throw new IOException("Not convertible and fallback to pipe is disabled.");
            }
            return ((ConvertibleStream) closeable).result();
        }
    }
}
