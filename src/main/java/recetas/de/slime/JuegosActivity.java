/*
 * Games menu with a play and a download button for each of two games, plus a banner and an
 * interstitial ad. A visit counter, step, arrives in the "key" extra and is passed on in the same
 * extra to whichever activity this screen opens next. Play buttons first check for a connected
 * network and show a custom toast when there is none. Every navigation, including back, follows
 * one rule: below 2 the next screen gets step + 1, and at 2 or more the counter resets to 0 and,
 * if an interstitial is loaded, navigation waits until the ad is closed.
 */
package recetas.de.slime;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.listeners.SupermemoryCancelListener;
import app.listeners.SupermemoryDownloadListener;
import app.listeners.YesNoCancelListener;
import app.listeners.YesNoDownloadListener;
import app.util.Helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

public class JuegosActivity extends AppCompatActivity {

    /**
     * Single interstitial shared by the three navigation paths; each path that shows it replaces
     * the ad listener set in onCreate with one that also navigates.
     */
    public InterstitialAd interstitialAd;
    public View toastView;
    public ConnectivityManager connectivityManager;
    public LayoutInflater layoutInflater;
    public NetworkInfo networkInfo;
    public LinearLayout transitionLayout;
    public CardView btnPlaySupermemory, btnDownloadSupermemory, btnPlayYesOrNo, btnDownloadYesOrNo;
    /**
     * Navigation counter; it stays 0 when the intent has no extras, and Bundle.getInt also returns
     * 0 if "key" is absent.
     */
    public Integer step = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait lock and fullscreen flags are set before setContentView; FLAG_FULLSCREEN hides
        // the status bar for this window.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juegos);

        transitionLayout = findViewById(R.id.transition);

        Bundle extras = getIntent().getExtras();
        if(extras !=null){
            step = extras.getInt("key");
        }

        // Loading starts here, because the navigation paths only check isLoaded() and never
        // request an ad themselves before showing.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter));
        Helpers.loadInterstitial(interstitialAd);
        // This callback repeats the Helpers.loadInterstitial call made just above. Each
        // onAdClosed() callback runs it again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Helpers.loadInterstitial(interstitialAd);
            }
        });

        AdView adView0 = findViewById(R.id.adView0);
        // The banner gets a default request with no extra options.
        AdRequest adRequest0 = new AdRequest.Builder().build();
        adView0.loadAd(adRequest0);


        btnPlaySupermemory = findViewById(R.id.btn_play_supermemory);
        btnPlaySupermemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network state is read fresh on every click rather than cached, so a connection
                // lost between clicks is noticed.
                connectivityManager = (ConnectivityManager) JuegosActivity.this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                layoutInflater = getLayoutInflater();
                // The toast layout is inflated on each click even though it is shown only in the
                // offline branch.
                toastView = layoutInflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast));
                // A null NetworkInfo means no active network; isConnected() and isAvailable() must
                // also both be true to continue.
                if(networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable())
                {
                    Intent intent;

                    // Trace: step 0 sends key 1, step 1 sends key 2, and step 2 or more resets the
                    // counter and sends key 0.
                    if (step >= 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            // Setting the listener after show() replaces the reload-only listener
                            // from onCreate, so closing this ad both reloads and opens MainDificil
                            // with key 0.
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    // This repeats the call made by the onCreate callback, so the
                                    // same work still happens after onAdClosed() fires.
                                    Helpers.loadInterstitial(interstitialAd);
                                    step = 0;
                                    Intent intent1 = new Intent(JuegosActivity.this, MainDificil.class);
                                    intent1.putExtra("key", step);
                                    startActivity(intent1);
                                }
                            });
                            // Returning skips startActivity below; the game opens only from
                            // onAdClosed, once the user closes the ad.
                            return;
                        } else {
                            // If interstitialAd.isLoaded() is false, the counter still resets.
                            // The game starts at once with key 0.
                            step = 0;
                            intent = new Intent(JuegosActivity.this, MainDificil.class);
                            intent.putExtra("key", step);
                        }
                    } else {
                        // Below 2 the field itself is not changed here; only the extra carries
                        // step + 1.
                        intent = new Intent(JuegosActivity.this, MainDificil.class);
                        intent.putExtra("key", step + 1);
                    }
                    startActivity(intent);
                }

                else{
                    // The toast is built from the custom inflated view instead of Toast.makeText,
                    // so no text is set on it here.
                    Toast toast = new Toast(getBaseContext());
                    toast.setView(toastView);
                    toast.show();
                }
            }
        });

        btnDownloadSupermemory = findViewById(R.id.btn_download_supermemory);
        btnDownloadSupermemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JuegosActivity activity = JuegosActivity.this;
                // A new dialog is built on every click; the cancel listener receives it so it can
                // close it, while the accept listener receives only the activity.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.download);
                CardView btnAceptar = dialog.findViewById(R.id.btn_aceptar);
                CardView btnCancelar = dialog.findViewById(R.id.btn_cancelar);
                btnAceptar.setOnClickListener(new SupermemoryDownloadListener(activity));
                btnCancelar.setOnClickListener(new SupermemoryCancelListener(activity, dialog));
                dialog.show();
                // ColorDrawable(0) is fully transparent, removing the default dialog window
                // background behind the download layout.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        });

        btnPlayYesOrNo = findViewById(R.id.btn_play_yesorno);
        // Same network check and counter rule as the Supermemory button, but the target is
        // PreguntasActivity.
        btnPlayYesOrNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectivityManager = (ConnectivityManager) JuegosActivity.this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                layoutInflater = getLayoutInflater();
                toastView = layoutInflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast));
                if(networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable())
                {
                    Intent intent;

                    if (step >= 2) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            // As with the other play button, this replaces the earlier listener
                            // and opens PreguntasActivity with key 0 after the ad closes.
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    Helpers.loadInterstitial(interstitialAd);
                                    step = 0;
                                    Intent intent1 = new Intent(JuegosActivity.this, PreguntasActivity.class);
                                    intent1.putExtra("key", step);
                                    startActivity(intent1);
                                }
                            });
                            return;
                        } else {
                            step = 0;
                            intent = new Intent(JuegosActivity.this, PreguntasActivity.class);
                            intent.putExtra("key", step);
                        }
                    } else {
                        intent = new Intent(JuegosActivity.this, PreguntasActivity.class);
                        intent.putExtra("key", step + 1);
                    }
                    startActivity(intent);
                }

                else{
                    Toast toast = new Toast(getBaseContext());
                    toast.setView(toastView);
                    toast.show();
                }
            }
        });

        btnDownloadYesOrNo = findViewById(R.id.btn_download_yesorno);
        // Mirrors the Supermemory download dialog, using the YesNo accept and cancel listeners.
        btnDownloadYesOrNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JuegosActivity activity = JuegosActivity.this;
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.download);
                CardView btnAceptar = dialog.findViewById(R.id.btn_aceptar);
                CardView btnCancelar = dialog.findViewById(R.id.btn_cancelar);
                btnAceptar.setOnClickListener(new YesNoDownloadListener(activity));
                btnCancelar.setOnClickListener(new YesNoCancelListener(activity, dialog));
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        });
    }

    /**
     * Back never calls super.onBackPressed; it opens MainActivity under the same counter rule as
     * the play buttons, with no intent flags, so a new MainActivity is started on top.
     */
    @Override
    public void onBackPressed() {
        Intent intent;

        // Unlike the play buttons, there is no network check here, so the ad and the navigation
        // also happen offline.
        if (step >= 2) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Helpers.loadInterstitial(interstitialAd);
                        step = 0;
                        Intent intent1 = new Intent(JuegosActivity.this, MainActivity.class);
                        intent1.putExtra("key", step);
                        startActivity(intent1);
                    }
                });
                // MainActivity is started later from onAdClosed, with the counter reset to 0.
                return;
            }
            else {
                step = 0;
                intent = new Intent(JuegosActivity.this, MainActivity.class);
                intent.putExtra("key", step);
            }
        }
        else{
            intent = new Intent(JuegosActivity.this, MainActivity.class);
            intent.putExtra("key", step + 1);
        }
        startActivity(intent);
    }
}
