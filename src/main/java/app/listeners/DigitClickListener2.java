/*
 * Hands "2" to DigitClickListener0, whose onClick appends it and notifies the game.
 */
package app.listeners;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 2.
 */
public class DigitClickListener2 extends DigitClickListener0 {

    public DigitClickListener2(MainDificil activity) {
        super(activity, "2");
    }
}
