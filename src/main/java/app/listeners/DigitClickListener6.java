/*
 * Hands "6" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 6.
 */
public class DigitClickListener6 extends DigitClickListener0 {

    public DigitClickListener6(MainDificil activity) {
        super(activity, "6");
    }
}
