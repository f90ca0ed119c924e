package app.util;

import c.c.b.a.e.c_2;
import c.c.b.a.e.g;

/**
 * Small helpers shared by the screens.
 */
public final class Helpers {

    private Helpers() {
    }

    /**
     * Loads the next interstitial into the given ad with a fresh request.
     */
    public static void loadInterstitial(g interstitialAd) {
        interstitialAd.b(new c_2.a_2().a());
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
