package unnamed

import java.io.IOException
import kotlin.reflect.typeOf

class BillingRepository(
    val appContext: DispatcherProvider,
    val securityVerifier: SignatureVerifier,
    val preferences: TierPreferences,
    nb: BillingClientConfig
) {
    /**
     * The supervisor job keeps one failed launch from cancelling the other jobs in this scope.
     */
    val scope = Scopes.create(CoroutineUtils.combine(MainDispatcher.instance, Jobs.supervisor()))
    val billingClientHolder = LazyValue(ClientFactory(nb, 11))
    val billingClient: BillingClientHandle get() = billingClientHolder.value as BillingClientHandle

    var reconnectDelay = 1000L
    var selectedProduct: ProductInfo? = null

    val purchaseState = StateFlows.create(PurchaseStatus.IDLE)

    /**
     * Only PRO is restored at start; FREE stays null until a price is known.
     */
    val tierState = StateFlows.create(
        when (preferences.currentTier()) {
            Tier.PRO -> ProTierState
            else -> null
        }
    )
    val tier: TierState? get() = tierState.value as TierState?
    val tierFlow: MutableState = tierState

    fun startConnection() {
        val client = billingClient
        // The state is read under the client's lock, and a connection starts only when it is 0, so
        // repeated calls do not start a second connection.
        val state = synchronized(client.lock) { client.connectionState }

        val logger = BillingLog.logger
        logger.debug("Billing initialising, current connection state = $state")
        if (state == 0) {
            logger.debug("Billing initialising started")
            billingClient.startConnection(ConnectionListener(this, 13))
        }
    }

    fun onPurchasesUpdated(billingResult: BillingResultData, purchases: List<PurchaseRecord>?) {
        val logger = BillingLog.logger
        logger.debug("Billing purchase listener $billingResult $purchases")
        // An OK response with a null list is still reported as a failure.
        if (billingResult.responseCode == 0 && purchases != null) {
            processPurchases(purchases)
        } else {
            purchaseState.updateState(null, PurchaseStatus.PURCHASE_FAILED)
            logger.debug("Billing purchase listener ${billingResult.debugMessage} ${billingResult.responseCode}")
        }
    }

    fun processPurchases(purchases: List<PurchaseRecord>) {
        BillingLog.logger.debug("Billing found ${purchases.size} purchases")
        // IDLE is the default; null means an acknowledgement was launched and no status is
        // published yet.
        var state: PurchaseStatus? = PurchaseStatus.IDLE
        for (purchase in purchases) {
            val json = purchase.json
            if (purchase.productIds().contains("premium_upgrade_standard")) {
                // A stored purchase state of 4 marks a pending purchase
                if (json.optInt("purchaseState", 1) != 4) {
                    val data = purchase.originalJson
                    val signature = purchase.signature
                    // Empty data or signature is rejected without calling the verifier, and an
                    // IOException also counts as invalid.
                    val isValid = if (data.length == 0 || signature.length == 0) {
                        BillingLog.logger.debug("Purchase verification failed: missing data.")
                        false
                    } else {
                        try {
                            securityVerifier.verify(securityVerifier.publicKey(), data, signature)
                        } catch (e: IOException) {
                            BillingLog.logger.debug("Error generating PublicKey from encoded key: %s", e.message)
                            false
                        }
                    }
                    if (!isValid) {
                        BillingLog.logger.debug("Billing invalid signature for $purchase")
                        // An invalid purchase leaves the state from earlier purchases unchanged.
                        continue
                    }

                    if (!json.optBoolean("acknowledged", true)) {
                        // An unacknowledged purchase is acknowledged in the background, and the
                        // tier is not saved here.
                        Helpers.launchJob(scope, null, null, BillingTask(this, purchase, null, 23), 3)
                        state = null
                    } else {
                        if (purchase.productIds().contains("premium_upgrade_standard")) {
                            saveTier(Tier.PRO)
                            state = PurchaseStatus.PURCHASE_COMPLETED
                        }
                    }
                } else if (json.optInt("purchaseState", 1) == 4) {
                    state = PurchaseStatus.PURCHASE_PENDING
                }
            }
        }

        // Product ids are collected from every purchase, verified or not, so an invalid or pending
        // purchase still prevents the reset to FREE.
        val productIds = purchases.flatMap { it.productIds() }
        var result: PurchaseStatus? = PurchaseStatus.IDLE
        if (!productIds.contains("premium_upgrade_standard")) {
            // An empty purchase list also resets the tier to FREE.
            saveTier(Tier.FREE)
        } else {
            result = state
        }

        // A null result skips the update, leaving the previous status.
        if (result != null) {
            purchaseState.updateState(null, result)
        }
    }

    fun ensureReady() {
        val logger = BillingLog.logger
        val client = billingClient
        logger.debug("Billing is billing client ready ${client.readyFlag || client.isConnected()}")
        val readyClient = billingClient
        // If the client is not ready, no query is made.
        if (readyClient.readyFlag || readyClient.isConnected()) {
            val queryClient = billingClient
            val listener = PurchaseQueryListener(this, 20)
            // Null means the 30 second query could not be submitted, so the listener gets the
            // timeout result and an empty list.
            if (BillingClientHandle.submitWithTimeout(
                    PurchaseQueryTask(0, queryClient, listener),
                    30000L,
                    QueryTimeoutTask(16, queryClient, listener, false),
                    queryClient.resultHandler(),
                    queryClient.executorService()
                ) == null
            ) {
                val failure = queryClient.timeoutResult()
                queryClient.logResult(25, 9, failure)
                listener.onQueryResult(failure, EmptyProductList.instance)
            }
        }
    }

    suspend fun retryConnection() {
        Timing.delayMillis(reconnectDelay)
        // The delay doubles after each wait, capped at 900000 ms: 1000, 2000, 4000 and so on. The
        // log shows the next delay, not the one just waited.
        reconnectDelay = minOf(reconnectDelay * 2L, 15L * 60000L)

        BillingLog.logger.debug("Billing connection retrying, current reconnect delay = ${reconnectDelay}")
        startConnection()
    }

    fun saveTier(tier: Tier) {
        val editor = preferences.sharedPreferences.edit()
        val jsonFormat = JsonFormat.instance
        // The tier is stored as JSON, passed through the preferences codec, then Base64 encoded.
        val tierJson = jsonFormat.encodeToString(SerializerLookup.serializer(jsonFormat.module, typeOf<Tier>()), tier)
        val encodedTier = preferences.codec.encode(tierJson)

        // Standard Base64 encoding of the encoded tier
        val codec = Base64Codec.standard
        val bytes = encodedTier.toByteArray(TextCharsets.utf8)
        val length = bytes.size
        Helpers.checkBounds(0, length, bytes.size)
        val capacity = codec.encodedSize(length)
        val output = ByteArray(capacity)
        Helpers.checkBounds(0, length, bytes.size)
        val needed = codec.encodedSize(length)
        if (capacity < 0) {
            BoundsFailures.outOfBounds("destination offset: 0, destination size: $capacity")
            return
        }
        if (needed < 0 || needed > capacity) {
            BoundsFailures.outOfBounds(
                "The destination array does not have enough capacity, destination offset: 0, destination size: $capacity, capacity needed: $needed"
            )
            return
        }

        val alphabet = if (codec.urlSafe) Base64Alphabets.urlSafe else Base64Alphabets.standard
        // Line breaks are inserted only for the MIME scheme.
        val groupsPerLine = if (codec.mimeScheme) codec.lineLength else Int.MAX_VALUE
        var src = 0
        var dst = 0
        while (src + 2 < length) {
            val groups = Math.min((length - src) / 3, groupsPerLine)
            for (group in 0 until groups) {
                val first = bytes[src].toInt() and 0xff
                val second = bytes[src + 1].toInt() and 0xff
                val third = bytes[src + 2].toInt() and 0xff
                src += 3
                // Three bytes become 24 bits split into four 6-bit indexes: 0x4D, 0x61, 0x6E give
                // 0x4D616E and indexes 19, 22, 5, 46.
                val bits = third or ((second shl 8) or (first shl 16))
                output[dst] = alphabet[bits ushr 18]
                output[dst + 1] = alphabet[(bits ushr 12) and 0x3f]
                output[dst + 2] = alphabet[(bits ushr 6) and 0x3f]
                output[dst + 3] = alphabet[bits and 0x3f]
                dst += 4
            }
            // A separator goes between lines only, never after the last group.
            if (groups == groupsPerLine && src != length) {
                val separator = Base64Codec.lineSeparator
                output[dst] = separator[0]
                output[dst + 1] = separator[1]
                dst += 2
            }
        }
        when (length - src) {
            1 -> {
                // One leftover byte is shifted to 12 bits for two characters, then two '=' (61)
                // pads.
                val bits = (bytes[src].toInt() and 0xff) shl 4
                output[dst] = alphabet[bits ushr 6]
                output[dst + 1] = alphabet[bits and 0x3f]
                output[dst + 2] = 61
                output[dst + 3] = 61
                src += 1
            }
            2 -> {
                // Two leftover bytes are shifted to 18 bits for three characters, then one '='
                // pad.
                val bits = ((bytes[src + 1].toInt() and 0xff) shl 2) or ((bytes[src].toInt() and 0xff) shl 10)
                output[dst] = alphabet[bits ushr 12]
                output[dst + 1] = alphabet[(bits ushr 6) and 0x3f]
                output[dst + 2] = alphabet[bits and 0x3f]
                output[dst + 3] = 61
                src += 2
            }
        }
        if (src != length) {
            Failures.illegalState("Check failed.")
            return
        }

        // Latin-1 is enough because the output holds only ASCII.
        editor.putString("tier_level", String(output, TextCharsets.latin1))
        editor.apply()

        val price = selectedProduct?.purchaseOffer()?.formattedPrice
        // FREE without a known price publishes null.
        val newState: TierState? = when {
            tier == Tier.PRO -> ProTierState
            tier == Tier.FREE && price != null -> FreeTierState(price)
            else -> null
        }
        tierState.setState(newState)
    }

    companion object {
        @JvmStatic
        suspend fun queryProductDetails(repository: BillingRepository) {
            // With this single product, the empty-list and mixed-type checks below never fail.
            val products = listOf(ProductQuery())
            val builder = ProductQueryParamsBuilder(5)
            if (products.isEmpty()) {
                Failures.illegalArgument("Product list cannot be empty.")
                return
            }
            val productTypes = HashSet<String>()
            for (product in products) {
                productTypes.add("inapp")
            }
            if (productTypes.size > 1) {
                Failures.illegalArgument("All products should be of the same product type.")
                return
            }

            builder.products = ImmutableLists.copyOf(products)
            if (builder.products == null) {
                Failures.illegalArgument("Product list must be set to a non empty list.")
                return
            }

            val params = ProductQueryParams(builder)
            val productDetailsResult = Helpers.runWithContext(
                IoScheduler.instance,
                BillingTask(repository, params, null, 24)
            ) as ProductDetailsResult
            val logger = BillingLog.logger
            logger.debug("Billing product details result $productDetailsResult")

            val billingResult = productDetailsResult.billingResult
            val productDetailsList = productDetailsResult.productDetails

            logger.debug("Billing result debug message ${billingResult.debugMessage}")
            logger.debug("Billing product details $productDetailsList")

            repository.selectedProduct = productDetailsList?.find {
                it.productId == "premium_upgrade_standard"
            }
            val price = repository.selectedProduct?.purchaseOffer()?.formattedPrice
            // Only a FREE tier with a found price is updated; PRO stays as it is.
            if (repository.preferences.currentTier() == Tier.FREE && price != null) {
                repository.tierState.updateState(null, FreeTierState(price))
            }
        }
    }
}
