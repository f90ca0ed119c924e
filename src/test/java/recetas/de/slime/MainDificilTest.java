/*
 * Robolectric tests of the memory game MainDificil, run on the main looper's clock. A number with
 * one digit per level is shown and then hidden after about 3.2 s behind a keypad, and the player
 * has 15 s to type it. wait advances the clock, type taps keypad keys, and verifyColor reads the
 * verify card's background. The tests check level-ups, delete, the reward offer and result dialog
 * after a wrong answer, timeout and Back, and the interstitial at the counter threshold.
 */
package recetas.de.slime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainDificilTest {

    /**
     * Indexed by digit value, so KEYS[d] is the id of key d.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    private static MainDificil start(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainDificil.class).putExtra("key", key);
        return Robolectric.buildActivity(MainDificil.class, intent).setup().get();
    }

    private static void wait(int millis) {
        // idleFor moves the paused looper's clock forward and runs every delayed runnable that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void type(MainDificil game, String digits) {
        for (char digit : digits.toCharArray()) {
            // A character maps to its key by digit - '0': "42" taps KEYS[4], then KEYS[2].
            game.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private static int verifyColor(MainDificil game) {
        return ((ColorDrawable) game.verifyCard.getBackground()).getColor();
    }

    /** Hides the number, types a wrong one and lets the reward offer come up. */
    private static Dialog loseLevelOne(MainDificil game) {
        wait(3200);
        type(game, "0");
        game.findViewById(R.id.verificar).performClick();
        assertEquals(Color.RED, game.answerText.getCurrentTextColor());
        // 800 ms lets the delayed step after a check run, which here brings up the reward offer.
        wait(800);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rightAnswersGoUpALevelWithOneDigitMore() {
        MainDificil game = start(0);
        assertEquals(View.VISIBLE, game.randomLayout.getVisibility());
        assertEquals(View.GONE, game.calculatorLayout.getVisibility());
        // Level 1 shows one digit; the level-up below expects two.
        assertEquals(1, game.randomText.length());
        assertEquals("Nivel 1", game.levelText.getText().toString());

        wait(3200);
        assertEquals(View.GONE, game.randomLayout.getVisibility());
        assertEquals(View.VISIBLE, game.calculatorLayout.getVisibility());
        // The extra 20 ms lets ProgressStartRunnable swap the reveal bar for the answer-time bar.
        wait(20);
        assertEquals(View.GONE, game.progressBar.getVisibility());
        assertEquals(View.VISIBLE, game.progressBar2.getVisibility());
        // A grey verify card means nothing has been typed yet.
        assertEquals(Color.parseColor("#D3D3D3"), verifyColor(game));

        type(game, game.randomText.getText().toString());
        // The card turns yellow once as many digits are typed as the number has, and the keys are
        // disabled from then on, as key 5 shows.
        assertEquals(Color.parseColor("#FFEC46"), verifyColor(game));
        assertFalse(game.findViewById(R.id.btn_5).isEnabled());
        game.findViewById(R.id.verificar).performClick();
        assertEquals(Color.GREEN, game.answerText.getCurrentTextColor());

        wait(800);
        assertEquals("Nivel 2", game.levelText.getText().toString());
        assertEquals(2, game.randomText.length());
        // The next level starts with the typed answer cleared and the number shown again.
        assertEquals("", game.answerText.getText().toString());
        assertEquals(View.VISIBLE, game.randomLayout.getVisibility());
    }

    @Test
    public void deleteRemovesTheLastDigitAndGreysVerify() {
        MainDificil game = start(0);
        wait(3200);
        type(game, "7");
        assertTrue(game.verifyLayout.isEnabled());
        game.findViewById(R.id.btn_borrar).performClick();
        assertEquals("", game.answerText.getText().toString());
        // Deleting the only digit disables both delete and verify, greys the card and enables the
        // digit keys again.
        assertFalse(game.deleteLayout.isEnabled());
        assertFalse(game.verifyLayout.isEnabled());
        assertEquals(Color.parseColor("#D3D3D3"), verifyColor(game));
        assertTrue(game.findViewById(R.id.btn_7).isEnabled());
    }

    @Test
    public void watchingTheRewardVideoContinuesAtTheNextLevel() {
        MainDificil game = start(0);
        Dialog offer = loseLevelOne(game);
        offer.findViewById(R.id.btn_recompensa).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertEquals("Nivel 2", game.levelText.getText().toString());
        assertEquals(2, game.randomText.length());
        assertEquals(View.VISIBLE, game.randomLayout.getVisibility());
        // Watching uses up the rewarded ad, so none is loaded afterwards.
        assertFalse(game.rewardedAd.isLoaded());
    }

    @Test
    public void decliningShowsTheResultWithHomeAndPlayAgain() {
        MainDificil game = start(0);
        Dialog offer = loseLevelOne(game);
        offer.findViewById(R.id.btn_cancelarrecom).performClick();
        assertFalse(offer.isShowing());
        Dialog result = ShadowDialog.getLatestDialog();
        assertNotSame(offer, result);
        // The result dialog shows the typed answer, the right number and the level reached.
        assertEquals("0", ((TextView) result.findViewById(R.id.numero_malo)).getText().toString());
        assertEquals(game.randomText.getText().toString(),
                ((TextView) result.findViewById(R.id.numero_bueno)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.lvl)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The ad label shows only after idling, once posted work has run.
        assertEquals(View.VISIBLE, result.findViewById(R.id.txt_ad_etiquet).getVisibility());

        result.findViewById(R.id.btn_home).performClick();
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Started with counter 0, Home opens MainActivity with 2 and closes both the dialog and
        // the game.
        assertEquals(2, home.getIntExtra("key", -1));
        assertFalse(result.isShowing());
        assertTrue(game.isFinishing());

        // At the threshold play again goes through the interstitial and restarts with 0.
        game = start(1);
        loseLevelOne(game).findViewById(R.id.btn_cancelarrecom).performClick();
        result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.btn_jugar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(game).getNextStartedActivity();
        assertEquals(MainDificil.class.getName(), again.getComponent().getClassName());
        // Started with 1, Play again reaches the threshold, so the restart waits for the
        // interstitial and carries 0.
        assertEquals(0, again.getIntExtra("key", -1));
        assertFalse(result.isShowing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void timeoutAndBackCheckOnceTheNumberIsHidden() {
        MainDificil game = start(0);
        game.onBackPressed();
        // Back while the number is still shown checks nothing.
        assertEquals(0, game.answerChecked);

        wait(3200);
        game.onBackPressed();
        assertEquals(1, game.answerChecked);
        assertEquals(Color.RED, game.answerText.getCurrentTextColor());
        // After one check Back is no longer allowed, so a second press cannot check again.
        assertFalse(game.backPressAllowed);

        game = start(0);
        wait(3200 + 15000);
        // The number hides at 3.2 s and TimeoutRunnable runs 15.2 s later, at 18.4 s; at 18.2 s it
        // has not run, and 200 ms more passes it.
        assertEquals(0, game.answerChecked);
        wait(200);
        assertEquals(1, game.answerChecked);
        assertEquals(Color.RED, game.answerText.getCurrentTextColor());
    }

    @Test
    public void atTheThresholdAWrongAnswerWaitsForTheInterstitial() {
        MainDificil game = start(2);
        wait(3200);
        type(game, "0");
        game.findViewById(R.id.verificar).performClick();
        // Started at counter 2, a wrong answer shows the interstitial at once, so no interstitial
        // is loaded right after the check.
        assertFalse(game.interstitialAd.isLoaded());
        wait(800);
        assertNull(ShadowDialog.getLatestDialog());
        // Closing the ad resets attemptCount and loads the next interstitial, but the dialog has
        // not come yet.
        assertEquals(0, game.attemptCount);
        assertTrue(game.interstitialAd.isLoaded());
        wait(800);
        // The dialog comes 800 ms after the ad has closed, not 800 ms after the check.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
