package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Posted on timerHandler for 15.2 s once the number is hidden: the time is up, so the typed
 * answer is checked. checkAnswer removes it when the player checks first.
 */
public class TimeoutRunnable implements Runnable {

    public final MainDificil activity;

    public TimeoutRunnable(MainDificil activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkAnswer();
    }
}
