/*
 * Hands "4" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 4.
 */
public class DigitClickListener4 extends DigitClickListener0 {

    public DigitClickListener4(MainDificil activity) {
        super(activity, "4");
    }
}
