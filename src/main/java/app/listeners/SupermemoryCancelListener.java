package app.listeners;

import android.app.Dialog;
import android.view.View;

import recetas.de.slime.JuegosActivity;

/**
 * Cancel in the Supermemory download dialog: closes the dialog and stays on the games menu.
 */
public class SupermemoryCancelListener implements View.OnClickListener {

    public final JuegosActivity activity;
    public final Dialog dialog;

    public SupermemoryCancelListener(JuegosActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
