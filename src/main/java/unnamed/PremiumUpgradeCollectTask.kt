package unnamed

import com.daltafen.premiumupgrade.PremiumUpgradeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Runs while the premium upgrade screen lives: hands each event of its view model to the screen
 * (CaseDispatchSuspendLambda kind 15: CLOSE goes back, UPGRADE launches the purchase flow).
 */
class PremiumUpgradeCollectTask(val activity: PremiumUpgradeActivity, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val handler = CaseDispatchSuspendLambda(activity, null, 15) as suspend (PremiumUpgradeEvent) -> Unit
        activity.viewModel.value.events.receiveAsFlow().collect { handler(it) }
    }
}
