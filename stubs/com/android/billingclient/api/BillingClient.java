// Stand-in for Play Billing's BillingClient (the billing library at the version the code uses is not
// served). It runs no store: it connects at once, lists one in-app product (premium_upgrade_standard,
// with a price) and answers UNPAID: the user owns nothing, every purchase flow ends cancelled with no
// purchase, and nothing can be acknowledged. Callbacks arrive on the main thread, as the real client's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public final class BillingClient {
    /** The stand-in store's catalogue: one in-app product and its price. */
    static final String PREMIUM_PRODUCT = "premium_upgrade_standard";
    static final long PREMIUM_PRICE_MICROS = 4_990_000L;
    static final String PREMIUM_CURRENCY = "USD";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private int connectionState = ConnectionState.DISCONNECTED;

    BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public synchronized int getConnectionState() {
        return connectionState;
    }

    public synchronized boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * A closed client connects again here, going straight to CONNECTED. The real client can't be
     * reused after endConnection, and it reports a lost service through
     * onBillingServiceDisconnected, which this stub never calls.
     */
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            if (connectionState == ConnectionState.CONNECTED) {
                post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            }
            connectionState = ConnectionState.CONNECTED;
        }
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public synchronized void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /** Nothing is owned here: a ready client answers OK with no purchases. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult status = readyResult();
        post(() -> listener.onQueryPurchasesResponse(status, new ArrayList<>()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult status = readyResult();
        List<ProductDetails> found = new ArrayList<>();
        if (status.getResponseCode() == BillingResponseCode.OK) {
            for (QueryProductDetailsParams.Product product : params.products) {
                if (PREMIUM_PRODUCT.equals(product.productId) && ProductType.INAPP.equals(product.productType)) {
                    found.add(premiumProduct());
                }
            }
        }
        post(() -> listener.onProductDetailsResponse(status, found));
    }

    /** The flow "opens" and ends unpaid: the purchase listener hears USER_CANCELED with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult status = readyResult();
        if (status.getResponseCode() != BillingResponseCode.OK) {
            return status;
        }
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            if (!PREMIUM_PRODUCT.equals(item.productDetails.getProductId())) {
                return result(BillingResponseCode.ITEM_UNAVAILABLE, "Unknown product " + item.productDetails.getProductId());
            }
        }
        post(() -> purchasesListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "Purchase not completed"), null));
        return status;
    }

    /** No purchase exists in this store, so there is none to acknowledge. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult status = readyResult();
        BillingResult answer = status.getResponseCode() != BillingResponseCode.OK ? status
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned: " + params.purchaseToken);
        post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private BillingResult readyResult() {
        return isReady() ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /**
     * The price text is formatted on the device in its default locale, so 4990000 micros give 4.99
     * in USD. The real client uses the text the store sends.
     */
    private static ProductDetails premiumProduct() {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(PREMIUM_CURRENCY));
        String price = format.format(PREMIUM_PRICE_MICROS / 1_000_000.0);
        return new ProductDetails(PREMIUM_PRODUCT, ProductType.INAPP,
                new ProductDetails.OneTimePurchaseOfferDetails(PREMIUM_PRICE_MICROS, PREMIUM_CURRENCY, price, null));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * The context is ignored here; the real builder needs it to bind to the Play Store billing
         * service.
         */
        Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This has no effect here; in the real client it turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }
}
