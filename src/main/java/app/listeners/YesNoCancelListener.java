package app.listeners;

import android.app.Dialog;

import recetas.de.slime.JuegosActivity;

/**
 * Cancel in the Yes or No download dialog: closes the dialog, as for Supermemory.
 */
public class YesNoCancelListener extends SupermemoryCancelListener {

    public YesNoCancelListener(JuegosActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
