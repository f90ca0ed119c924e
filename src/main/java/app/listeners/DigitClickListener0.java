package app.listeners;

import android.view.View;

import recetas.de.slime.MainDificil;

/**
 * Keypad key 0: adds its digit to the end of the typed answer and lets the game count it. The
 * other keys are DigitClickListener1 to 9, each with its own digit.
 */
public class DigitClickListener0 implements View.OnClickListener {

    public final MainDificil activity;
    public final String digit;

    public DigitClickListener0(MainDificil activity) {
        this(activity, "0");
    }

    protected DigitClickListener0(MainDificil activity, String digit) {
        this.activity = activity;
        this.digit = digit;
    }

    @Override
    public void onClick(View view) {
        activity.answerText.append(digit);
        activity.onDigitEntered();
    }
}
