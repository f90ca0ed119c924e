/*
 * Removes the last digit from the activity's answer field on click and rolls back the shared
 * MainDificil state that typing advanced: digitsEntered drops by one, verification is disabled
 * with a grey card, and all ten digit buttons are enabled again.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import recetas.de.slime.MainDificil;

public class BackspaceListener implements View.OnClickListener {

    public final MainDificil activity;

    public BackspaceListener(MainDificil mainDificil) {
        activity = mainDificil;
    }

    @Override
    public void onClick(View v) {

            // len is the new length: "42" gives 1 and keeps "4", while a one-digit answer gives 0,
            // which also disables the delete button.
            int len = activity.answerText.length() - 1;
            if (len == 0) {
                activity.deleteLayout.setEnabled(false);
            }

            TextView answerText = activity.answerText;
            answerText.setText(answerText.getText().subSequence(0, len));
            activity.digitsEntered=activity.digitsEntered-1;
            activity.verifyLayout.setEnabled(false);
            activity.verifyCard.setCardBackgroundColor(Color.parseColor("#D3D3D3"));
            activity.digitButton0.setEnabled(true);
            activity.digitButton1.setEnabled(true);
            activity.digitButton2.setEnabled(true);
            activity.digitButton3.setEnabled(true);
            activity.digitButton4.setEnabled(true);
            activity.digitButton5.setEnabled(true);
            activity.digitButton6.setEnabled(true);
            activity.digitButton7.setEnabled(true);
            activity.digitButton8.setEnabled(true);
            activity.digitButton9.setEnabled(true);
        }
    }
