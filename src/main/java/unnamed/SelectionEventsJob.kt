package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.daltafen.bluetooth.selection.BluetoothSelectionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched in the Bluetooth selection screen's lifecycle scope (kind 1): while the screen is
 * started, each event of its view model goes to the activity's handler (FunctionReferenceAdapter kind 0).
 */
class SelectionEventsJob(val activity: BluetoothSelectionActivity, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.getViewModel().events.collect(FunctionReferenceAdapter(activity, 0))
        }
    }
}
