package app.listeners;

import recetas.de.slime.JuegosActivity;
import recetas.de.slime.MainActivity;

/**
 * Runs when the interstitial shown from the games card closes: the same as RecipesAdListener,
 * but it opens the games menu.
 */
public class GamesAdListener extends RecipesAdListener {

    public GamesAdListener(MainActivity activity) {
        super(activity, JuegosActivity.class);
    }
}
