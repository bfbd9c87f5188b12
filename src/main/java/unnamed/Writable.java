package unnamed;

import java.io.IOException;

/**
 * Describes types that write themselves to an OutputSink with a flags value, where the write may
 * fail with IOException.
 */
public interface Writable {
   void writeTo(OutputSink output, int flags) throws IOException;
}
