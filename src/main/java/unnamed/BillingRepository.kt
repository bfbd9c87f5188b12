/*
 * Connects to the Play Billing client, checks and acknowledges the one in-app product
 * "premium_upgrade_standard", and keeps the user's tier in a store and in state flows. Purchase
 * lists from onPurchasesUpdated go through processPurchases, which verifies signatures, launches
 * acknowledge for new purchases and calls saveTier. saveTier and queryProductDetails share
 * selectedProduct, so a price for a FREE tier can only be published after product details have
 * loaded. purchaseState reports the progress of a purchase, while tierState follows the saved
 * tier.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.daltafen.core.tier.TierLevel
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.io.encoding.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class BillingRepository(
    val appContext: Context,
    val securityVerifier: SignatureVerifier,
    val preferences: TierLevelStore
) : PurchasesUpdatedListener {
    /**
     * Main dispatcher with a SupervisorJob, so one failing acknowledge launch does not cancel the
     * scope or later launches.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Built on first access. The repository itself is the listener, so onPurchasesUpdated receives
     * the purchase updates from this client.
     */
    val billingClientHolder = lazy {
        BillingClient.newBuilder(appContext).setListener(this).enablePendingPurchases().build()
    }
    val billingClient: BillingClient get() = billingClientHolder.value

    /**
     * Milliseconds to wait before the next reconnect. retryConnection doubles it after each wait,
     * up to 15 minutes.
     */
    var reconnectDelay = 1000L
    @JvmField
    var selectedProduct: ProductDetails? = null

    @JvmField
    val purchaseState = MutableStateFlow(PurchaseStatus.IDLE)

    /**
     * Starts from the stored tier: PRO maps to PermissionMissing.INSTANCE and anything else to
     * null, because no price is known until queryProductDetails runs.
     */
    @JvmField
    val tierState = MutableStateFlow<PermissionState?>(
        when (preferences.loadTierLevel()) {
            TierLevel.PRO -> PermissionMissing.INSTANCE
            else -> null
        }
    )
    val tier: PermissionState? get() = tierState.value
    @JvmField
    val tierFlow: MutableStateFlow<PermissionState?> = tierState

    fun startConnection() {
        val client = billingClient
        val state = client.connectionState

        val logger = AppLog.logger
        logger.log("Billing initialising, current connection state = $state")
        // Connection state 0 is DISCONNECTED in the billing library, so a client that is
        // connecting or connected is left alone.
        if (state == 0) {
            logger.log("Billing initialising started")
            billingClient.startConnection(ResultDispatcher(this, 13))
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val logger = AppLog.logger
        logger.log("Billing purchase listener $billingResult $purchases")
        // Response code 0 is OK. Any other code, or OK with a null list, reports PURCHASE_FAILED
        // without touching the saved tier.
        if (billingResult.responseCode == 0 && purchases != null) {
            processPurchases(purchases)
        } else {
            purchaseState.value = PurchaseStatus.PURCHASE_FAILED
            logger.log("Billing purchase listener ${billingResult.debugMessage} ${billingResult.responseCode}")
        }
    }

    fun processPurchases(purchases: List<Purchase>) {
        AppLog.logger.log("Billing found ${purchases.size} purchases")
        // Later purchases overwrite earlier ones. The state is IDLE by default, null when an
        // acknowledgement was launched, PURCHASE_COMPLETED for an acknowledged purchase and
        // PURCHASE_PENDING for a pending one.
        var state: PurchaseStatus? = PurchaseStatus.IDLE
        for (purchase in purchases) {
            if (purchase.products.contains("premium_upgrade_standard")) {
                // A stored purchase state of 4 marks a pending purchase
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                    val data = purchase.originalJson
                    val signature = purchase.signature
                    // An empty JSON body or signature fails without calling the verifier. An
                    // IOException while building the public key also counts as invalid.
                    val isValid = if (data.length == 0 || signature.length == 0) {
                        AppLog.logger.log("Purchase verification failed: missing data.")
                        false
                    } else {
                        try {
                            securityVerifier.verify(securityVerifier.publicKey(), data, signature)
                        } catch (e: IOException) {
                            AppLog.logger.log("Error generating PublicKey from encoded key: ${e.message}")
                            false
                        }
                    }
                    // A purchase that fails verification grants nothing and leaves state as the
                    // earlier purchases set it.
                    if (!isValid) {
                        AppLog.logger.log("Billing invalid signature for $purchase")
                        continue
                    }

                    // A new purchase is not granted here. acknowledge saves PRO once the store
                    // confirms, and the null state keeps purchaseState unchanged until then.
                    if (!purchase.isAcknowledged) {
                        scope.launch { acknowledge(purchase) }
                        state = null
                    } else {
                        if (purchase.products.contains("premium_upgrade_standard")) {
                            saveTier(TierLevel.PRO)
                            state = PurchaseStatus.PURCHASE_COMPLETED
                        }
                    }
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    state = PurchaseStatus.PURCHASE_PENDING
                }
            }
        }

        // Trace: an empty list saves FREE and publishes IDLE. A single acknowledged premium
        // purchase saves PRO and publishes PURCHASE_COMPLETED. A premium purchase that failed
        // verification still appears in this list, so FREE is not saved and the state left by the
        // loop is published.
        val productIds = purchases.flatMap { it.products }
        var result: PurchaseStatus? = PurchaseStatus.IDLE
        if (!productIds.contains("premium_upgrade_standard")) {
            saveTier(TierLevel.FREE)
        } else {
            result = state
        }

        // Null means an acknowledge call is running and will set purchaseState itself.
        if (result != null) {
            purchaseState.value = result
        }
    }

    fun ensureReady() {
        val logger = AppLog.logger
        val client = billingClient
        logger.log("Billing is billing client ready ${client.isReady}")
        // Queries only when connected. Otherwise nothing happens and no callback runs.
        if (client.isReady) {
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                ConvergedCallback(this, 20)
            )
        }
    }

    suspend fun retryConnection() {
        delay(reconnectDelay)
        // The value logged below is the next delay, not the one just waited. Starting at 1000 ms,
        // the waits are 1000, 2000, 4000 and so on, until they reach 900000 ms.
        reconnectDelay = minOf(reconnectDelay * 2L, 15L * 60000L)

        AppLog.logger.log("Billing connection retrying, current reconnect delay = ${reconnectDelay}")
        startConnection()
    }

    fun saveTier(tier: TierLevel) {
        val editor = preferences.preferences.edit()
        // The tier is turned into JSON and passed through tierParser.encode before it is written
        // under "tier_level".
        val tierJson = Json.encodeToString(serializer<TierLevel>(), tier)
        val encodedTier = preferences.tierParser.encode(tierJson)

        // Standard Base64 encoding of the encoded tier
        editor.putString("tier_level", Base64.Default.encode(encodedTier.toByteArray(Charsets.UTF_8)))
        editor.apply()

        // Uses the price from the last queryProductDetails. Before that, saving FREE publishes
        // null rather than PermissionGranted.
        val price = selectedProduct?.oneTimePurchaseOfferDetails?.formattedPrice
        val newState: PermissionState? = when {
            tier == TierLevel.PRO -> PermissionMissing.INSTANCE
            tier == TierLevel.FREE && price != null -> PermissionGranted(price)
            else -> null
        }
        tierState.value = newState
    }

    /** Acknowledges a verified purchase; only an acknowledged purchase saves PRO. */
    suspend fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // Suspends until the billing callback delivers the result.
        val result = suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(params) { continuation.resume(it) }
        }
        AppLog.logger.log("Billing acknowledge result $result")
        // A non-OK response reports PURCHASE_FAILED and leaves the stored tier unchanged. If
        // processPurchases later sees the same purchase still unacknowledged, it launches
        // acknowledge again.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            saveTier(TierLevel.PRO)
            purchaseState.value = PurchaseStatus.PURCHASE_COMPLETED
        } else {
            purchaseState.value = PurchaseStatus.PURCHASE_FAILED
        }
    }

    companion object {
        /**
         * Looks up details for the premium product on the IO dispatcher and stores the match in
         * selectedProduct; a null or unmatched list sets it to null. For a stored FREE tier with a
         * one-time price, it also publishes PermissionGranted(price).
         */
        @JvmStatic
        suspend fun queryProductDetails(repository: BillingRepository) {
            val products = listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId("premium_upgrade_standard")
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            val productDetailsResult = withContext(Dispatchers.IO) {
                suspendCancellableCoroutine { continuation ->
                    repository.billingClient.queryProductDetailsAsync(params) { result, list ->
                        continuation.resume(ProductDetailsResult(result, list))
                    }
                }
            }
            val logger = AppLog.logger
            logger.log("Billing product details result $productDetailsResult")

            val billingResult = productDetailsResult.billingResult
            val productDetailsList = productDetailsResult.productDetailsList

            logger.log("Billing result debug message ${billingResult.debugMessage}")
            logger.log("Billing product details $productDetailsList")

            repository.selectedProduct = productDetailsList?.find {
                it.productId == "premium_upgrade_standard"
            }
            val price = repository.selectedProduct?.oneTimePurchaseOfferDetails?.formattedPrice
            if (repository.preferences.loadTierLevel() == TierLevel.FREE && price != null) {
                repository.tierState.value = PermissionGranted(price)
            }
        }
    }
}
