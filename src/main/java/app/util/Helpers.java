package app.util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Small helpers shared by the screens.
 */
public final class Helpers {

    private Helpers() {
    }

    /**
     * Loads the next interstitial into the given ad with a fresh request.
     */
    public static void loadInterstitial(InterstitialAd interstitialAd) {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
