// Stand-in for the Google Mobile Ads InitializationStatus: handed to the initialization listener;
// it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
