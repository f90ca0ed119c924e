/*
 * Hands "9" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 9.
 */
public class DigitClickListener9 extends DigitClickListener0 {

    public DigitClickListener9(MainDificil activity) {
        super(activity, "9");
    }
}
