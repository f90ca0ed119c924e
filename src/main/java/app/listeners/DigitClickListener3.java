/*
 * Hands "3" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 3.
 */
public class DigitClickListener3 extends DigitClickListener0 {

    public DigitClickListener3(MainDificil activity) {
        super(activity, "3");
    }
}
