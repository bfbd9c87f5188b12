/*
 * Runs one purchase query per request and publishes the outcome as a RestoreStatus. restore waits
 * for the billing client to become ready, queries in-app purchases, passes them to the repository,
 * and then reads the tier back to choose RESTORED or NOT_FOUND.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The restore screen: asks the store for the purchases this account owns and hands them to
 * BillingRepository.processPurchases, which grants PRO only for a verified, acknowledged
 * premium_upgrade_standard purchase (and resets to FREE when it is not owned).
 */
class RestorePremiumUpgradeViewModel(val repository: BillingRepository) : ViewModel() {
    /**
     * A user who is already PRO opens the screen in RESTORED, which render shows with the button
     * disabled.
     */
    val status = MutableStateFlow(if (repository.tier is PermissionMissing) RestoreStatus.RESTORED else RestoreStatus.IDLE)

    fun restore() {
        // Repeated taps while a check is running are ignored, so only one query is in flight at a
        // time.
        if (status.value == RestoreStatus.CHECKING) return
        status.value = RestoreStatus.CHECKING
        viewModelScope.launch {
            val client = repository.billingClient
            // The 30-second limit covers both the wait for the connection and the query. When it
            // runs out, the block yields null.
            val answer = withTimeoutOrNull(30_000L) {
                if (!client.isReady) {
                    repository.startConnection()
                    // Readiness is polled every 100 ms, because startConnection is not awaited
                    // here.
                    while (!client.isReady) delay(100L)
                }
                // This turns the callback-style query into a suspending call that resumes with the
                // result and purchase list as a pair.
                suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> { continuation ->
                    client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                    ) { result, purchases -> continuation.resume(result to purchases) }
                }
            }
            status.value = when {
                // A timeout, or any response code other than OK, ends as FAILED without touching
                // the repository.
                answer == null || answer.first.responseCode != BillingClient.BillingResponseCode.OK -> RestoreStatus.FAILED
                else -> {
                    repository.processPurchases(answer.second)
                    // The tier is read after processPurchases, so the result reflects what that
                    // call granted or reset.
                    if (repository.tier is PermissionMissing) RestoreStatus.RESTORED else RestoreStatus.NOT_FOUND
                }
            }
        }
    }
}
