/*
 * Recipe list screen: builds 24 Recipe objects from string and drawable resources, hands them to a
 * RecipeAdapter on a vertical RecyclerView, and shows a banner plus an interstitial. The "key"
 * extra carries a navigation counter. Pressing back opens MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and passes step + 1, or, when the counter is exactly 2, resets it to 0
 * and, if an interstitial is loaded, waits for the ad to close before opening the menu.
 */
package recetas.de.slime;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.Recipe;
import app.listeners.RecipeAdapter;
import app.listeners.RecipeClickListener;
import app.util.Helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ListaRecetasActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate in a fixed order, and that order is the order given to the adapter.
     */
    public List<Recipe> recipes;
    public InterstitialAd interstitialAd;
    public String label;
    public ConnectivityManager connectivityManager;
    public NetworkInfo networkInfo;
    public LayoutInflater layoutInflater;
    public View toastView;
    /**
     * Navigation counter from the "key" extra; it is 0 when there are no extras.
     */
    public Integer step = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait orientation and fullscreen flags are applied before the content view is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_recetas);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Bundle.getInt returns 0 for a missing "key", so an intent without the extra starts the
        // counter like a fresh visit.
        Bundle extras = getIntent().getExtras();
        if(extras !=null){
            step = extras.getInt("key");
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter));
        // Loading starts in onCreate so an ad may already be available when back is pressed, since
        // onBackPressed only checks isLoaded().
        Helpers.loadInterstitial(interstitialAd);
        // This callback repeats the Helpers.loadInterstitial call above each time onAdClosed()
        // fires.
        interstitialAd.setAdListener(new AdListener() {
            // Each close reloads, so a fresh interstitial is requested after every display while
            // this listener is attached.
            @Override
            public void onAdClosed() {
                Helpers.loadInterstitial(interstitialAd);
            }
        });

        // The banner is requested with a default AdRequest and no options.
        AdView adView0 = findViewById(R.id.adView0);
        AdRequest adRequest0 = new AdRequest.Builder().build();

        adView0.loadAd(adRequest0);

        // Each entry takes three string resources and one drawable; the list is rebuilt from
        // resources whenever onCreate runs, so it uses the strings for the current configuration.
        recipes = new ArrayList<Recipe>();
        // First entry, at index 0; each add below appends, so an entry's index equals its position
        // in this sequence.
        recipes.add(
                new Recipe(
                        getString(R.string.t_detergenteli),
                        getString(R.string.i_detergenteli),
                        getString(R.string.p_detergenteli),
                        R.drawable.condetergente
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_conhuevo),
                        getString(R.string.i_conhuevo),
                        getString(R.string.p_conhuevo),
                        R.drawable.conhuevo
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_shampuymaicena),
                        getString(R.string.i_shampuymaicena),
                        getString(R.string.p_shampuymaicena),
                        R.drawable.conchampuymaicena
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_bicarbonato),
                        getString(R.string.i_bicarbonato),
                        getString(R.string.p_bicarbonato),
                        R.drawable.conbicarbonato
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_pastadedientes),
                        getString(R.string.i_pastadedientes),
                        getString(R.string.p_pastadedientes),
                        R.drawable.conpastadental
                )
        );

        // The t_pastadedientes2 entry sits right after t_pastadedientes, at index 5, with its own
        // drawable.
        recipes.add(
                new Recipe(
                        getString(R.string.t_pastadedientes2),
                        getString(R.string.i_pastadedientes2),
                        getString(R.string.p_pastadedientes2),
                        R.drawable.conpastadental2
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_jabonenbarra),
                        getString(R.string.i_jabonenbarra),
                        getString(R.string.p_jabonenbarra),
                        R.drawable.conjabonmarsella
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_espumaafeitar),
                        getString(R.string.i_espumaafeitar),
                        getString(R.string.p_espumaafeitar),
                        R.drawable.conespumaparaafeitar
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_conmaicena),
                        getString(R.string.i_conmaicena),
                        getString(R.string.p_conmaicena),
                        R.drawable.conmaicena
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_fluffyslime),
                        getString(R.string.i_fluffyslime),
                        getString(R.string.p_fluffyslime),
                        R.drawable.fluffyslime
                )
        );

        // fluffyslime2 follows fluffyslime, at index 10.
        recipes.add(
                new Recipe(
                        getString(R.string.t_fluffyslime2),
                        getString(R.string.i_fluffyslime2),
                        getString(R.string.p_fluffyslime2),
                        R.drawable.fluffyslime2
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_almidonliquido),
                        getString(R.string.i_almidonliquido),
                        getString(R.string.p_almidonliquido),
                        R.drawable.conalmidonliquido
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_solo_jabonliquido),
                        getString(R.string.i_solo_jabonliquido),
                        getString(R.string.p_solo_jabonliquido),
                        R.drawable.conjabonliquido
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_uhu),
                        getString(R.string.i_uhu),
                        getString(R.string.p_uhu),
                        R.drawable.conuhu
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_esmalte),
                        getString(R.string.i_esmalte),
                        getString(R.string.p_esmalte),
                        R.drawable.conesmalte
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_esmalteyaceite),
                        getString(R.string.i_esmalteyaceite),
                        getString(R.string.p_esmalteyaceite),
                        R.drawable.conesmalteyaceite
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_harinayazucar),
                        getString(R.string.i_harinayazucar),
                        getString(R.string.p_harinayazucar),
                        R.drawable.conharinayazucar
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_talco),
                        getString(R.string.i_talco),
                        getString(R.string.p_talco),
                        R.drawable.contalco
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_silicona),
                        getString(R.string.i_silicona),
                        getString(R.string.p_silicona),
                        R.drawable.consilicona
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_gelafeitar),
                        getString(R.string.i_gelafeitar),
                        getString(R.string.p_gelafeitar),
                        R.drawable.concremaparaafeitar
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_fibra),
                        getString(R.string.i_fibra),
                        getString(R.string.p_fibra),
                        R.drawable.confibra
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_shampoo),
                        getString(R.string.i_shampoo),
                        getString(R.string.p_shampoo),
                        R.drawable.conshampoo
                )
        );

        recipes.add(
                new Recipe(
                        getString(R.string.t_borrador),
                        getString(R.string.i_borrador),
                        getString(R.string.p_borrador),
                        R.drawable.conborrador
                )
        );

        // Last entry, at index 23, so the list holds 24 recipes when the adapter is created.
        recipes.add(
                new Recipe(
                        getString(R.string.t_chicle),
                        getString(R.string.i_chicle),
                        getString(R.string.p_chicle),
                        R.drawable.conchicle
                )
        );

        // The adapter receives the list, this activity as context, and a single
        // RecipeClickListener instance built with this activity.
        RecipeAdapter recyclerAdapter = new RecipeAdapter(recipes, this, new RecipeClickListener(this));
        RecyclerView recyclerView = findViewById(R.id.listRecyclerView);
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
        // size, letting it skip some layout passes.
        recyclerView.setHasFixedSize(true);
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached last, so the fixed size and layout manager are in place before
        // any rows are bound.
        recyclerView.setAdapter(recyclerAdapter);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * super.onBackPressed is never called. MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP,
     * so the menu below and this activity are closed and one menu takes the new counter.
     */
    @Override
    public void onBackPressed() {
        Intent intent;

        // Only exactly 2 triggers the ad path: key 0 gives 1, key 1 gives 2, key 2 resets to 0,
        // and any other value such as 3 takes the else branch and passes 4.
        if (step == 2) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // This replaces the reload-only listener from onCreate, so closing this ad both
                // reloads the next interstitial and opens MainActivity.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Helpers.loadInterstitial(interstitialAd);
                        // The reset happens before the intent is built, so the menu receives key
                        // 0.
                        step = 0;
                        Intent intent1 = new Intent(ListaRecetasActivity.this, MainActivity.class);
                        intent1.putExtra("key", step);
                        // The flag is added inside the callback because this path returns before
                        // the shared addFlags call at the end.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    }
                });
                // Nothing is started now; navigation happens only in onAdClosed.
                return;
            }
            else {
                // If interstitialAd.isLoaded() is false, the counter still resets and MainActivity
                // opens at once with key 0.
                step = 0;
                intent = new Intent(ListaRecetasActivity.this, MainActivity.class);
                intent.putExtra("key", step);
            }
        }
        else{
            // The field itself is left unchanged; only the extra carries step + 1.
            intent = new Intent(ListaRecetasActivity.this, MainActivity.class);
            intent.putExtra("key", step + 1);
        }
        // Both immediate paths, sending key 0 or key step + 1, get FLAG_ACTIVITY_CLEAR_TOP here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
