/*
 * Robolectric tests of the games menu JuegosActivity. Each test starts the menu with a chosen
 * "key" counter through start, taps its buttons, and reads the launched intent with next. They
 * check four things: the play buttons open MainDificil and PreguntasActivity with the counter
 * advanced or reset; offline taps show the toast layout and launch nothing; the download dialogs
 * open a store search or close; and Back returns to MainActivity with the counter plus one.
 */
package recetas.de.slime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JuegosActivityTest {

    private static JuegosActivity start(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JuegosActivity.class).putExtra("key", key);
        // setup() runs create, start and resume, so views and listeners are in place before any
        // click.
        return Robolectric.buildActivity(JuegosActivity.class, intent).setup().get();
    }

    private static Intent next(JuegosActivity activity) {
        // Idling the main looper first lets any posted work run, such as an ad's close callback,
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playButtonsOpenTheGamesWithTheCounter() {
        JuegosActivity activity = start(1);
        activity.findViewById(R.id.btn_play_supermemory).performClick();
        Intent intent = next(activity);
        assertEquals(MainDificil.class.getName(), intent.getComponent().getClassName());
        // Counter 1 goes on as 2, so below the threshold the game opens directly with key + 1.
        assertEquals(2, intent.getIntExtra("key", -1));

        activity = start(3);
        activity.findViewById(R.id.btn_play_yesorno).performClick();
        intent = next(activity);
        assertEquals(PreguntasActivity.class.getName(), intent.getComponent().getClassName());
        // Counter 3 is reset: the game opens with 0 and a new interstitial is loaded by then.
        assertEquals(0, intent.getIntExtra("key", -1));
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void offlinePlayShowsTheToast() {
        JuegosActivity activity = start(0);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, both play buttons take their offline path.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_play_supermemory).performClick();
        activity.findViewById(R.id.btn_play_yesorno).performClick();
        assertNull(next(activity));
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.toast));
    }

    @Test
    public void downloadDialogsOpenTheStoreSearchOrClose() {
        JuegosActivity activity = start(0);
        activity.findViewById(R.id.btn_download_supermemory).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_aceptar).performClick();
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The game's name is URL-encoded into q; a single plain word comes out unchanged.
        assertEquals("https://play.google.com/store/search?q=Supermemory", intent.getDataString());
        dialog.findViewById(R.id.btn_cancelar).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.btn_download_yesorno).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_aceptar).performClick();
        // The spaces in "Yes or No" are encoded, so the test reads the decoded q parameter rather
        // than the raw string.
        assertEquals("Yes or No", next(activity).getData().getQueryParameter("q"));
        dialog.findViewById(R.id.btn_cancelar).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOpensTheMenuWithTheCounter() {
        JuegosActivity activity = start(0);
        activity.onBackPressed();
        Intent intent = next(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Back also counts as a visit, so counter 0 goes on as 1.
        assertEquals(1, intent.getIntExtra("key", -1));
    }
}
