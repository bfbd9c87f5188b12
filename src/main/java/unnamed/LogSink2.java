/*
 * Declares a sink that takes log strings through log and is ended with stop.
 */
package unnamed;

public interface LogSink2 {
   void log(String s);

   void stop();
}
