package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The premium upgrade screen's state and event handler: follows the repository's purchase status
 * (CaseDispatchSuspendLambda kind 16) and sends the screen CLOSE or UPGRADE.
 */
class PremiumUpgradeViewModel(@JvmField val billingRepository: BillingRepository) : ViewModel() {
    @JvmField
    var billingState: PurchaseStatus = PurchaseStatus.IDLE

    /** Set from the upgrade tap until the purchase completes or fails. */
    @JvmField
    var purchaseInProgress = false

    @JvmField
    val events = Channel<PremiumUpgradeEvent>(Channel.UNLIMITED)

    /** The upgrade's price, once the store has given it. */
    val price = MutableLiveData<String?>()

    /** True while a purchase is under way, so the upgrade button can be held back. */
    val purchasing = MutableLiveData(false)

    init {
        @Suppress("UNCHECKED_CAST")
        billingRepository.purchaseState
            .onEach(CaseDispatchSuspendLambda(this, null, 16) as suspend (PurchaseStatus) -> Unit)
            .launchIn(viewModelScope)
    }

    fun updateState() {
        price.value = billingRepository.selectedProduct?.oneTimePurchaseOfferDetails?.formattedPrice
        purchasing.value = purchaseInProgress &&
            (billingState == PurchaseStatus.PURCHASE_STARTED || billingState == PurchaseStatus.PURCHASE_PENDING)
    }

    fun onUpgradeClicked() {
        purchaseInProgress = true
        events.trySend(PremiumUpgradeEvent.UPGRADE)
    }

    fun onCloseClicked() {
        events.trySend(PremiumUpgradeEvent.CLOSE)
    }
}
