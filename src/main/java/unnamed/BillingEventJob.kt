package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Billing work launched in BillingRepository's scope: kind 0 after the store connection drops
 * (reconnect with back-off), kind 1 after it is set up (load the premium product and the owned
 * purchases), kind 2 when the premium screen resumes (connect, or refresh when already connected).
 */
class BillingEventJob(val repository: BillingRepository, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> repository.retryConnection()
            1 -> refresh()
            else -> if (repository.billingClient.isReady) refresh() else repository.startConnection()
        }
    }

    private suspend fun refresh() {
        BillingRepository.queryProductDetails(repository)
        repository.ensureReady()
    }
}
