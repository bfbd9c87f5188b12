package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link FilterInputStream} whose {@link #read(byte[])} passes the call straight to the wrapped stream's
 * {@link InputStream#read(byte[])}.
 */
public abstract class ForwardingInputStream extends FilterInputStream
{
	public ForwardingInputStream(InputStream stream)
	{
		super(stream);
	}

	/**
	 * Calls the wrapped stream directly, so a subclass override of read(byte[], int, int) is not
	 * used here.
	 */
	public int read(byte[] buffer) throws IOException
	{
		return this.in.read(buffer);
	}
}
