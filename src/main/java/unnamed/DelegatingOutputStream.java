package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Passes whole arrays to the wrapped stream instead of writing them byte by byte.
public abstract class DelegatingOutputStream extends FilterOutputStream {
    public DelegatingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b) throws IOException {
        this.out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // FilterOutputStream's default writes a range one byte at a time; this hands the range
        // over whole.
        this.out.write(b, off, len);
    }
}
