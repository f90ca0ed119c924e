/*
 * Decides on each tap whether a recipe opens at once, opens after an interstitial, or does not
 * open. It first stores the connectivity manager, network info, inflater and toast view in fields
 * of the host ListaRecetasActivity. It then reads host.step to choose the path, and open builds
 * the RecetaActivity intent that carries the recipe and the counter. The host's interstitialAd has
 * to exist before any tap.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import app.util.Helpers;
import recetas.de.slime.ListaRecetasActivity;
import recetas.de.slime.R;
import recetas.de.slime.RecetaActivity;

/**
 * Opens the tapped recipe. Offline it shows the toast layout and opens nothing; online the
 * counter follows the list's own Back rule: at 2 the interstitial comes first if it is loaded,
 * and the recipe opens with "key" 0; otherwise it opens with step + 1.
 */
public class RecipeClickListener {

    public final ListaRecetasActivity host;

    public RecipeClickListener(ListaRecetasActivity host) {
        this.host = host;
    }

    public void onRecipeClick(final Recipe recipe) {
        host.connectivityManager = (ConnectivityManager) host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        host.networkInfo = host.connectivityManager.getActiveNetworkInfo();
        host.layoutInflater = host.getLayoutInflater();
        // The toast view is inflated on every tap, even when online, because the path is chosen
        // only after this.
        host.toastView = host.layoutInflater.inflate(R.layout.toast, (ViewGroup) host.findViewById(R.id.toast));

        // A null NetworkInfo means there is no active network, so the null test has to come before
        // the other two calls.
        if (host.networkInfo != null && host.networkInfo.isConnected() && host.networkInfo.isAvailable()) {
            if (host.step == 2) {
                if (host.interstitialAd.isLoaded()) {
                    host.interstitialAd.show();
                    // The listener is set after show() and fires only on close, so the recipe
                    // opens with key 0 once the ad is dismissed.
                    host.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Helpers.loadInterstitial(host.interstitialAd);
                            host.step = 0;
                            open(recipe, host.step);
                        }
                    });
                } else {
                    host.step = 0;
                    open(recipe, host.step);
                }
            } else {
                // Below the threshold the counter goes on to the next screen: step 1 opens with
                // key 2, and host.step itself is left unchanged.
                open(recipe, host.step + 1);
            }
        } else {
            Toast toast = new Toast(host.getBaseContext());
            toast.setView(host.toastView);
            toast.show();
        }
    }

    private void open(Recipe recipe, int key) {
        Intent intent = new Intent(host, RecetaActivity.class);
        intent.putExtra("ListElement", recipe);
        intent.putExtra("key", key);
        host.startActivity(intent);
    }
}
