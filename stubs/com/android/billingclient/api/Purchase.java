// Stand-in for Play Billing's Purchase (minified names as the app calls them): one product and its
// purchase state.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final int state;

    Purchase(String productId, int state) {
        this.productId = productId;
        this.state = state;
    }

    /** The product ids. */
    public List<String> f() {
        return Collections.singletonList(productId);
    }

    /** The purchase state: 1 purchased. */
    public int c() {
        return state;
    }

    @Override
    public String toString() {
        return "Purchase(" + productId + ", state " + state + ")";
    }
}
