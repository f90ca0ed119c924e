/*
 * Builds the portrait, full-screen home menu of four cards: recipe list, games, rating the app and
 * sharing its store link. The two content cards share a click counter that arrives in the
 * launching intent's "key" extra and is passed on, incremented, to the next screen. When the
 * counter is 2 and the interstitial is loaded, the ad is shown instead of navigating directly, and
 * a card-specific listener takes over. Without a network, a custom toast is shown and nothing
 * opens.
 */
package recetas.de.slime;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import app.listeners.GamesAdListener;
import app.listeners.RecipesAdListener;
import app.util.Helpers;

public class MainActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public CardView recipesCard;
    public CardView gamesCard;
    public CardView rateCard;
    public CardView shareCard;
    public ConnectivityManager connectivityManager;
    public NetworkInfo networkInfo;
    public LayoutInflater layoutInflater;
    public View toastView;
    /**
     * Visit counter shared by both content cards; it starts at 0 unless the launching intent
     * supplies one.
     */
    public Integer clickCount = 0;

    /**
     * Back presses are swallowed because the body is empty and never calls super.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Orientation and the full-screen flag are set before the content view is inflated, so the
        // layout is first built under them.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when "key" is absent, so an extras bundle without that key
            // also leaves the counter at 0.
            clickCount = bundle.getInt("key");
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter));
        // The first ad load starts here; the listener below requests a new ad each time one is
        // closed, so a later show has one ready.
        Helpers.loadInterstitial(interstitialAd);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Helpers.loadInterstitial(interstitialAd);
            }
        });

        AdView adView = findViewById(R.id.adView0);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recipesCard = findViewById(R.id.car1);
        recipesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network state is queried on every click rather than cached, so each tap sees
                // the current connection.
                connectivityManager = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                layoutInflater = getLayoutInflater();
                // The offline toast layout is inflated on every click, even when it ends up
                // unused.
                toastView = layoutInflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast));

                // getActiveNetworkInfo returns null when no network is active, so the null check
                // must come first.
                if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

                    // After two visits the interstitial is shown if ready; otherwise the counter resets
                    if (clickCount == 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            // This replaces the reload-on-close listener from onCreate, so closing
                            // this ad triggers RecipesAdListener instead; no intent is started on
                            // this path.
                            interstitialAd.setAdListener(new RecipesAdListener(MainActivity.this));
                        } else {
                            clickCount = 0;
                            Intent intent = new Intent(MainActivity.this, ListaRecetasActivity.class);
                            intent.putExtra("key", clickCount);
                            MainActivity.this.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(MainActivity.this, ListaRecetasActivity.class);
                        // For example, a counter of 0 sends 1 and a counter of 1 sends 2; the
                        // stored field itself is not changed here.
                        intent.putExtra("key", clickCount + 1);
                        MainActivity.this.startActivity(intent);
                    }
                } else {
                    Toast toast = new Toast(getBaseContext());
                    toast.setView(toastView);
                    toast.show();
                }
            }
        });

        gamesCard = findViewById(R.id.car2);
        // Mirrors the recipes card step for step, but targets JuegosActivity and hands the shown
        // ad to GamesAdListener.
        gamesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectivityManager = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                layoutInflater = getLayoutInflater();
                toastView = layoutInflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast));

                if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

                    // At 2 with an ad ready, the ad replaces navigation; otherwise the counter
                    // resets to 0 and the games screen opens with 0.
                    if (clickCount == 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            interstitialAd.setAdListener(new GamesAdListener(MainActivity.this));
                        } else {
                            clickCount = 0;
                            Intent intent = new Intent(MainActivity.this, JuegosActivity.class);
                            intent.putExtra("key", clickCount);
                            MainActivity.this.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(MainActivity.this, JuegosActivity.class);
                        intent.putExtra("key", clickCount + 1);
                        MainActivity.this.startActivity(intent);
                    }
                } else {
                    Toast toast = new Toast(getBaseContext());
                    toast.setView(toastView);
                    toast.show();
                }
            }
        });

        rateCard = findViewById(R.id.car3);
        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the store page URL from this app's package name and opens it with any app
                // that handles ACTION_VIEW for that link.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=")
                                .append(getPackageName()).toString()));
                startActivity(intent);

            }
        });

        shareCard = findViewById(R.id.car4);
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share card sends the same store URL as plain text through a system chooser
                // titled "Share App".
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        new StringBuilder("https://play.google.com/store/apps/details?id=")
                                .append(getPackageName()).toString());
                startActivity(Intent.createChooser(intent, "Share App"));
            }
        });
    }
}
