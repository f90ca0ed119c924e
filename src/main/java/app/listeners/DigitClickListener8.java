/*
 * Hands "8" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 8.
 */
public class DigitClickListener8 extends DigitClickListener0 {

    public DigitClickListener8(MainDificil activity) {
        super(activity, "8");
    }
}
