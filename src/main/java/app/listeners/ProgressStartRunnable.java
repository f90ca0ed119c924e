package app.listeners;

import android.view.View;

import recetas.de.slime.MainDificil;

/**
 * Runs once the number is hidden: the answer-time bar progressBar2 takes the place of the
 * reveal bar progressBar.
 */
public class ProgressStartRunnable implements Runnable {

    public final MainDificil activity;

    public ProgressStartRunnable(MainDificil activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
        activity.progressBar2.setVisibility(View.VISIBLE);
    }
}
