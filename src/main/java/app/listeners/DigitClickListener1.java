/*
 * Hands "1" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 1.
 */
public class DigitClickListener1 extends DigitClickListener0 {

    public DigitClickListener1(MainDificil activity) {
        super(activity, "1");
    }
}
