package unnamed;

/**
 * Callbacks for a stop notification and for each received event along with its lane.
 */
public interface ConnectionListener extends NodeData {
   void onStopped();

   void onEventReceived(ListenerBuilder builder, ExecutionLane lane);
}
