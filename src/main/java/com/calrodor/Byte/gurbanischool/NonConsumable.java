/*
 * Sells the ad-removal product. onCreate builds a billing client whose purchase listener is
 * onPurchasesUpdated, connects it, and enables the purchase button only when setup reports 0. A
 * click launches the billing flow for disableAdsProductId. A non-zero launch result, or an update
 * without a matching purchase, shows the not-completed toast. A matching purchase writes the
 * disableAds preferences and closes the screen.
 */
package com.calrodor.Byte.gurbanischool;

import app.zentalin.LayoutIds;
import app.zentalin.ViewIds;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Purchase screen for the non-consumable "disable_ads" product. A completed purchase is recorded
 * the way Splash.handlePurchaseState records a restored one, so ads stay off from then on.
 */
public class NonConsumable extends AppCompatActivity {
    private final String disableAdsProductId = "disable_ads";
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityNonConsumable);
        // The listener is attached before the connection starts, so results from a flow launched
        // later reach onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).b().d((billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases))
                .a();
        Button purchaseButton = findViewById(ViewIds.purchaseButton);
        // Enabled once the store connection is set up.
        purchaseButton.setEnabled(false);
        // Setup finishes in a callback. Until it arrives the button stays disabled from the line
        // above, so a click cannot launch a flow before the client is ready.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a zero result enables the button; any other result leaves it disabled and
                // shows no message.
                purchaseButton.setEnabled(billingResult.b() == 0);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only onCreate starts a connection, so after a disconnect purchasing stays off
                // until the screen is created again.
                purchaseButton.setEnabled(false);
            }
        });
        purchaseButton.setOnClickListener(view -> {
            BillingFlowParams params = BillingFlowParams.newBuilder().setSku(disableAdsProductId).build();
            // Only a failed launch is reported here; the outcome of a launched flow arrives
            // through onPurchasesUpdated.
            if (billingClient.launchBillingFlow(this, params).b() != 0) {
                showNotCompleted();
            }
        });
    }

    /**
     * Only a purchased (state 1) "disable_ads" turns ads off; any other outcome is reported as not
     * completed.
     */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null list with a zero result falls through to the not-completed toast, and so does an
        // empty list.
        if (billingResult.b() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // A purchase counts when c() is 1 and f() contains the product id; the first such
                // purchase ends the search.
                if (purchase.c() == 1 && purchase.f().contains(disableAdsProductId)) {
                    SharedPreferences adsPref = this.getApplicationContext().getSharedPreferences("disableAds", MODE_PRIVATE);
                    SharedPreferences.Editor editor = adsPref.edit();
                    editor.putString("adDisable", "0");
                    // AdHelper.showAd only tests whether "adDisableId" is present, so what matters
                    // is that the key is set, not its 0.
                    editor.putInt("adDisableId", 0);
                    editor.apply();
                    Toast.makeText(this, "Ads removed", Toast.LENGTH_SHORT).show();
                    // finish followed by return stops the loop, so later purchases are not
                    // examined and no failure toast follows.
                    finish();
                    return;
                }
            }
        }
        showNotCompleted();
    }

    private void showNotCompleted() {
        Toast.makeText(this, "The purchase did not complete", Toast.LENGTH_SHORT).show();
    }
}
