/*
 * Node data callback notified of each pointer event with its pass, and when it is stopped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface ConnectionListener extends NodeData {
   void onStopped();

   void onEventReceived(PointerEvent builder, PointerEventPass lane);
}
