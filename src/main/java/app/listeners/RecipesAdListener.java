package app.listeners;

import android.content.Intent;

import c.c.b.a.e.a_2;

import app.util.Helpers;
import recetas.de.slime.ListaRecetasActivity;
import recetas.de.slime.MainActivity;

/**
 * Runs when the interstitial shown from the recipes card closes: it loads the next one, resets
 * the visit counter and opens the recipe list with "key" 0.
 */
public class RecipesAdListener extends a_2 {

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
    public void a() {
        Helpers.loadInterstitial(activity.interstitialAd);
        activity.clickCount = 0;
        Intent intent = new Intent(activity, target);
        intent.putExtra("key", activity.clickCount);
        activity.startActivity(intent);
    }
}
