/*
 * Shows a single recipe, received as a serialized Recipe in the "ListElement" extra, in a portrait
 * fullscreen layout with a banner ad and a preloaded interstitial ad. A navigation counter arrives
 * in the "key" extra and is passed back to ListaRecetasActivity when the user presses back. At
 * counter 2 the back press shows the interstitial if one is loaded and resets the counter to 0.
 * Otherwise the counter is forwarded plus one.
 */
package recetas.de.slime;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import app.listeners.Recipe;
import app.util.Helpers;

public class RecetaActivity extends AppCompatActivity {

    public TextView titleView;

    /**
     * Counter read from the incoming "key" extra. It stays 0 when the intent carries no extras.
     */
    public Integer navigationState = 0;

    public InterstitialAd interstitialAd;

    public ImageView recipeImage;

    public TextView ingredientsView;
    public TextView preparationView;

    @Override
    public void onBackPressed()
    {
        // Only a counter of exactly 2 reaches the ad branch. For example, arriving with 1 sends 2
        // to the list screen, and arriving with 2 sends 0.
        if (navigationState == 2) {

            Intent intent;

            // When no ad has finished loading, the ad is skipped and the list screen opens at once
            // with the counter reset.
            if (interstitialAd.isLoaded()) {

                interstitialAd.show();
                // This listener replaces the one set in onCreate, so here the list screen opens
                // from its callback rather than right after show().
                interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {

                        // Requests a fresh ad so that isLoaded can be true again at a later back
                        // press.
                        Helpers.loadInterstitial(interstitialAd);

                        navigationState = 0;

                        Intent intent = new Intent(RecetaActivity.this, ListaRecetasActivity.class);
                        intent.putExtra("key", navigationState);
                        startActivity(intent);

                    }

                });

            } else {

                navigationState = 0;

                intent = new Intent(this, ListaRecetasActivity.class);
                intent.putExtra("key", navigationState);

                startActivity(intent);

            }
        } else {

            // Only the value sent is incremented. The field navigationState itself keeps its
            // current value.
            Intent intent = new Intent(this, ListaRecetasActivity.class);
            intent.putExtra("key", navigationState + 1);
            startActivity(intent);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_receta);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // If extras exist but lack "key", getInt yields 0.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            navigationState = extras.getInt("key");
        }

        // Set up the interstitial ad
        String inter = getString(R.string.inter);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(inter);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(inter);
        Helpers.loadInterstitial(interstitialAd);

        // Until onBackPressed replaces it, closing an ad only requests the next one and does not
        // navigate.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

                // Load the next interstitial
                Helpers.loadInterstitial(interstitialAd);

            }

        });

        AdView adView = (AdView) findViewById(R.id.adView0);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The recipe's title, imageResId, ingredients and preparation fields fill the four views
        // below.
        Recipe recipe = (Recipe) getIntent().getSerializableExtra("ListElement");

        titleView = (TextView) findViewById(R.id.name);
        titleView.setText(recipe.title);

        recipeImage = (ImageView) findViewById(R.id.ivImage2);
        recipeImage.setImageResource(recipe.imageResId);

        ingredientsView = (TextView) findViewById(R.id.ingredientes);
        ingredientsView.setText(recipe.ingredients);

        preparationView = (TextView) findViewById(R.id.preparacion);
        preparationView.setText(recipe.preparation);
    }
}
