package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: onAdClosed is called when an interstitial closes,
 * onAdLoaded when an ad has loaded. Both do nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
