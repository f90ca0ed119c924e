package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.util.Helpers;
import recetas.de.slime.ListaRecetasActivity;
import recetas.de.slime.MainActivity;

/**
 * Runs when the interstitial shown from the recipes card closes: it loads the next one, resets
 * the visit counter and opens the recipe list with "key" 0.
 */
public class RecipesAdListener extends AdListener {

    public final MainActivity activity;
    public final Class<?> target;

    public RecipesAdListener(MainActivity activity) {
        this(activity, ListaRecetasActivity.class);
    }

    protected RecipesAdListener(MainActivity activity, Class<?> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onAdClosed() {
        Helpers.loadInterstitial(activity.interstitialAd);
        activity.clickCount = 0;
        Intent intent = new Intent(activity, target);
        intent.putExtra("key", activity.clickCount);
        activity.startActivity(intent);
    }
}
