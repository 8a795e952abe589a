// Stand-in for Play Billing's BillingResult (minified names as the app calls them): a response
// code, 0 OK or 1 user canceled.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** The response code. */
    public int b() {
        return responseCode;
    }
}
