/*
 * Robolectric tests of the Yes or No game PreguntasActivity, which holds 150 Question items and
 * shows the current one in a TextSwitcher. An answer shows the yes and no shares both as text and
 * as bars whose heights add up to 1000. Next and previous wrap around the list, and every third
 * move goes through the interstitial, so the move happens only after the ad closes. Offline taps
 * change nothing and show the toast. Back opens the games menu with the counter, or waits for the
 * ad at the threshold.
 */
package recetas.de.slime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreguntasActivityTest {

    private static PreguntasActivity start(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreguntasActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(PreguntasActivity.class, intent).setup().get();
    }

    /** The text last given to the switcher (Robolectric's ViewAnimator keeps its own current child). */
    private static String shown(PreguntasActivity game) {
        return ((TextView) game.textSwitcher.getNextView()).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAnswerShowsBothPercentagesAndBars() {
        PreguntasActivity game = start(0);
        assertEquals(150, game.questions.size());
        // Before any switch, the current view holds question 0.
        assertEquals(game.questions.get(0).text, ((TextView) game.textSwitcher.getCurrentView()).getText().toString());
        assertEquals(View.GONE, game.yesBar.getVisibility());

        game.findViewById(R.id.siono2).performClick();
        int yes = game.questions.get(0).percent;
        assertEquals(yes + "%", game.yesPercentText.getText().toString());
        assertEquals((100 - yes) + "%", game.noPercentText.getText().toString());
        assertEquals(View.GONE, game.yesButton.getVisibility());
        assertEquals(View.GONE, game.noButton.getVisibility());
        assertEquals(View.VISIBLE, game.noBar.getVisibility());
        // Bar height is the percent times 10: 70% yes gives a yes bar of 700 and a no bar of 300.
        assertEquals(yes * 10, game.yesBar.getLayoutParams().height);
        assertEquals(1000 - yes * 10, game.noBar.getLayoutParams().height);
    }

    @Test
    public void nextAndPreviousWrapAndEveryThirdMoveGoesThroughTheInterstitial() {
        PreguntasActivity game = start(0);
        game.findViewById(R.id.bt_previous).performClick();
        // Previous from index 0 wraps to the last index, 149.
        assertEquals(149, game.currentIndex);
        assertEquals(game.questions.get(149).text, shown(game));
        game.findViewById(R.id.bt_next).performClick();
        assertEquals(0, game.currentIndex);
        // Two moves leave the counter at 2, so the next move is at the threshold.
        assertEquals(2, (int) game.clickCount);

        // Third move: shown only once the interstitial closes (NextAfterAdListener).
        game.findViewById(R.id.bt_next).performClick();
        // The index stays at 0 until the looper idles and the ad's close handler moves on.
        assertEquals(0, game.currentIndex);
        idle();
        assertEquals(1, game.currentIndex);
        assertEquals(game.questions.get(1).text, shown(game));
        assertEquals(0, (int) game.clickCount);
        // Moving also resets the answer view, so the yes button is back.
        assertEquals(View.VISIBLE, game.yesButton.getVisibility());
        assertTrue(game.interstitial.isLoaded());

        game.clickCount = 2;
        game.findViewById(R.id.bt_previous).performClick();
        idle();
        // At the threshold previous also waits for the ad, going from 1 to 0 and resetting the
        // counter.
        assertEquals(0, game.currentIndex);
        assertEquals(0, (int) game.clickCount);
    }

    @Test
    public void offlineAnswersAndMovesChangeNothing() {
        PreguntasActivity game = start(0);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, next, previous and the answer button all take their offline
        // path.
        shadowOf(manager).setActiveNetworkInfo(null);
        game.findViewById(R.id.bt_next).performClick();
        game.findViewById(R.id.bt_previous).performClick();
        game.findViewById(R.id.siono).performClick();
        assertEquals(0, game.currentIndex);
        assertEquals(0, (int) game.clickCount);
        assertEquals(View.VISIBLE, game.yesButton.getVisibility());
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.toast));
    }

    @Test
    public void backOpensTheGamesMenuWithTheCounter() {
        PreguntasActivity game = start(1);
        game.onBackPressed();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(JuegosActivity.class.getName(), intent.getComponent().getClassName());
        // Below the threshold counter 1 goes on as 2.
        assertEquals(2, intent.getIntExtra("key", -1));

        game = start(2);
        game.onBackPressed();
        // At counter 2 Back shows the interstitial first, and the menu opens with 0 only after
        // idling.
        assertNull(shadowOf(game).getNextStartedActivity());
        idle();
        assertEquals(0, shadowOf(game).getNextStartedActivity().getIntExtra("key", -1));
    }
}
