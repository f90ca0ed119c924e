/*
 * Hands "5" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 5.
 */
public class DigitClickListener5 extends DigitClickListener0 {

    public DigitClickListener5(MainDificil activity) {
        super(activity, "5");
    }
}
