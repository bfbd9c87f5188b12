/*
 * Declares a closeable connection that opens named streams and reports whether it is connected.
 */
package unnamed;

public interface Connection3 extends AutoCloseable {
   StreamHandle openStream(String name);

   boolean isConnected();
}
