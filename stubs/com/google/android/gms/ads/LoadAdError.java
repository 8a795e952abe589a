// Stand-in for the Google Mobile Ads LoadAdError: the reason an ad failed to load. The stand-in
// loader never fails, so none is made outside this package.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
