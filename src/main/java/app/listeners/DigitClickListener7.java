/*
 * Hands "7" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 7.
 */
public class DigitClickListener7 extends DigitClickListener0 {

    public DigitClickListener7(MainDificil activity) {
        super(activity, "7");
    }
}
