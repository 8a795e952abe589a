// Stand-in for Play Billing's BillingClient (minified names as the app calls them). No store is
// reachable: setup succeeds, nothing is owned and a billing flow is canceled, unless a test sets a
// purchased product. All answers come on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int PURCHASED = 1;

    private static volatile String purchasedProduct;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the product the user owns, or null for none (the default). */
    public static void setPurchasedProductForTest(String productIdOrNull) {
        purchasedProduct = productIdOrNull;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /** enablePendingPurchases. */
        public Builder b() {
            return this;
        }

        /** setListener. */
        public Builder d(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** build. */
        public BillingClient a() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK)));
    }

    /** Answers still on their way are dropped: none reaches the app once the connection ends. */
    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        String product = purchasedProduct;
        List<Purchase> purchases = product == null
                ? Collections.emptyList()
                : Collections.singletonList(new Purchase(product, PURCHASED));
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(OK), purchases));
    }

    /**
     * The flow is launched (code 0 returned); its outcome goes to the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String product = purchasedProduct;
        if (listener != null) {
            if (product != null && product.equals(params.sku)) {
                List<Purchase> purchases = Collections.singletonList(new Purchase(product, PURCHASED));
                handler.post(() -> listener.onPurchasesUpdated(new BillingResult(OK), purchases));
            } else {
                handler.post(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
            }
        }
        return new BillingResult(OK);
    }
}
