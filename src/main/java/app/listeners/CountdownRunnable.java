package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Runs on countdownThread: fills the answer-time bar progressBar2 from progressTarget to 100 over
 * the 15 s answer time, posting each step to uiHandler. checkAnswer sets progressTarget to 100,
 * which ends it.
 */
public class CountdownRunnable implements Runnable {

    public final MainDificil activity;

    public CountdownRunnable(MainDificil activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.progressTarget < 100) {
            final int progress = activity.progressTarget;
            activity.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    activity.progressBar2.setProgress(progress);
                }
            });
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            activity.progressTarget++;
        }
    }
}
