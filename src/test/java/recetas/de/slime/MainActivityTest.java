/*
 * Robolectric tests of the main menu MainActivity, started with a chosen "key" counter. The
 * recipes and games cards count visits. Below 2, a card opens its screen with the counter plus
 * one. At 2 it goes through the interstitial, whose RecipesAdListener or GamesAdListener resets
 * clickCount and opens the screen with 0; if no ad is loaded, the screen opens at once with 0.
 * Offline cards only show the toast, the rate and share cards point at the app's store page, and
 * Back launches nothing.
 */
package recetas.de.slime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent next(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsCountVisitsAndTheThirdGoesThroughTheInterstitial() {
        MainActivity activity = start(0);
        // On the recipes card, counter 0 goes on as 1.
        activity.findViewById(R.id.car1).performClick();
        Intent intent = next(activity);
        assertEquals(ListaRecetasActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("key", -1));

        activity = start(2);
        // The ad path at the third visit needs a ready interstitial, so that is checked first.
        assertTrue(activity.interstitialAd.isLoaded());
        activity.findViewById(R.id.car2).performClick();
        // next idles the looper, which lets the ad close and GamesAdListener start JuegosActivity.
        intent = next(activity);
        assertEquals(JuegosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("key", -1));
        // The ad listener has reset the menu's own counter, not just the value it sent on.
        assertEquals(0, (int) activity.clickCount);
        // RecipesAdListener/GamesAdListener load the next interstitial.
        assertTrue(activity.interstitialAd.isLoaded());

        // Setting the counter by hand reaches the threshold again on the same activity, this time
        // through the recipes card.
        activity.clickCount = 2;
        activity.findViewById(R.id.car1).performClick();
        intent = next(activity);
        assertEquals(ListaRecetasActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("key", -1));
    }

    @Test
    public void withoutAnInterstitialTheThirdVisitOpensAtOnceWithZero() {
        MainActivity activity = start(2);
        // With the ad marked as not loaded, the intent is read without idling, so the screen has
        // to start straight from the click.
        activity.interstitialAd.loaded = false;
        activity.findViewById(R.id.car2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JuegosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("key", -1));
    }

    @Test
    public void offlineCardsShowTheToastAndOpenNothing() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The network is removed before start, so the activity never sees a connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start(0);
        activity.findViewById(R.id.car1).performClick();
        activity.findViewById(R.id.car2).performClick();
        assertNull(next(activity));
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast.getView().findViewById(R.id.toast));
    }

    @Test
    public void rateOpensTheStorePageAndShareTheChooser() {
        MainActivity activity = start(0);
        activity.findViewById(R.id.car3).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate card's link names the app by its package as the id.
        assertEquals("https://play.google.com/store/apps/details?id=recetas.de.slime", rate.getDataString());

        activity.findViewById(R.id.car4).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps a text intent in a chooser, and the inner intent carries the same store link
        // as EXTRA_TEXT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=recetas.de.slime",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backStays() {
        MainActivity activity = start(0);
        activity.onBackPressed();
        // Back neither finishes the menu nor starts another screen.
        assertFalse(activity.isFinishing());
        assertNull(next(activity));
    }
}
