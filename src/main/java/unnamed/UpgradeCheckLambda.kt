package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the account's sign-in state for the settings screen: each change is stored and the
 * rows are rebuilt.
 */
class UpgradeCheckLambda(val viewModel: SettingsViewModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountManager.signInState.collect {
            viewModel.subscriptionState = it
            viewModel.buildItems()
        }
    }
}
