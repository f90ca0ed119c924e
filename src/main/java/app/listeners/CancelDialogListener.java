/*
 * Cancels the dialog it holds on click, then has the activity show its result dialog, so the
 * cancel always runs before the next dialog appears.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import recetas.de.slime.MainDificil;

public class CancelDialogListener implements View.OnClickListener {

    public final MainDificil activity;
    public final Dialog dialog;

    public CancelDialogListener(MainDificil activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        activity.showResultDialog();
    }
}
