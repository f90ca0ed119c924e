/*
 * Runs when an interstitial shown from NextClickListener is closed, and then makes the deferred
 * move to the next question on the shared PreguntasActivity. It resets the ad counter, advances
 * and wraps the index, and restores the question view.
 */
package recetas.de.slime;

import android.transition.TransitionManager;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import app.util.Helpers;

/** Callback del interstitial: pasa a la siguiente pregunta */
public class NextAfterAdListener extends AdListener {
    public final NextClickListener listener; //Instancia Final de la clase: NextClickListener

    public NextAfterAdListener (NextClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        Helpers.loadInterstitial(listener.host.interstitial);
        listener.host.clickCount = 0;

        listener.host.textSwitcher.showNext(); //Siguiente pregunta TextSwitcher

        listener.host.currentIndex++;
        // Wraps to the first question. With 150 questions, index 149 becomes 150 and is then reset
        // to 0.
        if(listener.host.currentIndex == listener.questionCount) listener.host.currentIndex = 0;

        listener.host.textSwitcher.setText(listener.host.questions.get(listener.host.currentIndex).text);
        // Hides the percentages and bars and shows the answer buttons, so the new question can be
        // answered.
        listener.host.yesPercentText.setVisibility(View.GONE);
        listener.host.noPercentText.setVisibility(View.GONE);
        listener.host.yesButton.setVisibility(View.VISIBLE);
        listener.host.noButton.setVisibility(View.VISIBLE);
        listener.host.yesBar.setVisibility(View.GONE);
        listener.host.noBar.setVisibility(View.GONE);

        TransitionManager.beginDelayedTransition(listener.host.transitionLayout);
    }

}
