package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.daltafen.piston.contact.ContactUsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched in the contact screen's lifecycle scope (kind 1): while the screen is started, each
 * action of its view model goes to the activity's handler (FunctionReferenceAdapter kind 1).
 */
class ContactUsCoroutine(val activity: ContactUsActivity, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.getViewModel().sendRequests.collect(FunctionReferenceAdapter(activity, 1))
        }
    }
}
