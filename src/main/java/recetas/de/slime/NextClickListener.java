/*
 * Handles taps on the next-question control of a PreguntasActivity by reading and writing its
 * public fields directly. Each tap first checks for an active, connected network; without one it
 * only shows a custom toast. With a network, the shared clickCount decides whether the move
 * happens now or only after an interstitial closes. In that second case, a NextAfterAdListener
 * built from this listener makes the move.
 */
package recetas.de.slime;

import android.content.Context;
import android.net.ConnectivityManager;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/** Listener del botón siguiente */
public class NextClickListener implements View.OnClickListener {
    public final PreguntasActivity host;
    /**
     * Number of questions, fixed when the listener is built. It is the wrap point for currentIndex
     * and is also read by NextAfterAdListener.
     */
    public final int questionCount;

    public NextClickListener(PreguntasActivity host, final int questionCount){
        this.host = host;
        this.questionCount = questionCount;
    }

    @Override
    public void onClick(View v){

          // Connectivity state and the toast view are fetched again on every tap and stored on the
          // host, whose own listeners overwrite the same fields.
          host.connectivityManager = (ConnectivityManager) host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            host.networkInfo = host.connectivityManager.getActiveNetworkInfo();
            host.layoutInflater = host.getLayoutInflater();
            host.toastView = host.layoutInflater.inflate(R.layout.toast, (ViewGroup) host.findViewById(R.id.toast));


            if (host.networkInfo != null && host.networkInfo.isConnected() && host.networkInfo.isAvailable()) {

                // At a count of 2 or more, a true result from host.interstitial.isLoaded() defers
                // the move to NextAfterAdListener. Otherwise the counter resets and the move happens
                // now.
                if (host.clickCount >= 2) {

                    if (host.interstitial.isLoaded()) {
                        host.interstitial.show();

                        host.interstitial.setAdListener(new NextAfterAdListener(this));

                    } else {

                        host.clickCount = 0;

                        host.textSwitcher.showNext();

                        host.currentIndex++;
                        // Wraps after the last question; for example, index 149 of 150 goes back
                        // to 0.
                        if(host.currentIndex == questionCount) host.currentIndex = 0;

                        host.textSwitcher.setText(host.questions.get(host.currentIndex).text);
                        host.yesPercentText.setVisibility(View.GONE);
                        host.noPercentText.setVisibility(View.GONE);
                        host.yesButton.setVisibility(View.VISIBLE);
                        host.noButton.setVisibility(View.VISIBLE);
                        host.yesBar.setVisibility(View.GONE);
                        host.noBar.setVisibility(View.GONE);

                        TransitionManager.beginDelayedTransition(host.transitionLayout);
                    }

                } else {

                    // Below two, each tap is counted and the move happens at once. Starting from
                    // 0, the first two taps move freely and the third reaches the ad branch.
                    host.clickCount++;

                    host.textSwitcher.showNext();

                    host.currentIndex++;
                    if(host.currentIndex == questionCount) host.currentIndex = 0;

                    host.textSwitcher.setText(host.questions.get(host.currentIndex).text);

                    host.yesPercentText.setVisibility(View.GONE);
                    host.noPercentText.setVisibility(View.GONE);
                    host.yesButton.setVisibility(View.VISIBLE);
                    host.noButton.setVisibility(View.VISIBLE);
                    host.yesBar.setVisibility(View.GONE);
                    host.noBar.setVisibility(View.GONE);

                    TransitionManager.beginDelayedTransition(host.transitionLayout);
                }



            } else {
                // Offline, only the toast appears; the question, index and counter stay as they
                // were.
                Toast toast = new Toast(host.getBaseContext());
                toast.setView(host.toastView);
                toast.show();
            }


        }

}
