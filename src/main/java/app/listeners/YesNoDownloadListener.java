package app.listeners;

import recetas.de.slime.JuegosActivity;

/**
 * Accept in the Yes or No download dialog: opens the store on a search for that game's name.
 */
public class YesNoDownloadListener extends SupermemoryDownloadListener {

    public YesNoDownloadListener(JuegosActivity activity) {
        super(activity, "Yes or No");
    }
}
