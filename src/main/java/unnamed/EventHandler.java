/*
 * Contract for node-matched, prioritized event handlers; accepts returns true for every handle
 * unless overridden.
 */
package unnamed;

public interface EventHandler {

  default boolean accepts(NodeHandle handle) {
    return true;
  }

  boolean matches(NodeHandle handle);

  int getPriority();

  void dispatch(Event event, long timestamp, Sink sink, int count, boolean overridesMatch);

  boolean offer(Sink sink, Event event);

  boolean contains(Event event);
}
