package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.View;

import c.c.b.a.o.c4;
import c.c.b.a.o.z3;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import recetas.de.slime.MainDificil;

/**
 * Handles the button that offers a rewarded video. Play resumes only if a reward was recorded
 * before the closing callback onRewardedVideoAdClosed() runs.
 */
public class RewardedVideoClickListener implements View.OnClickListener {
    public final MainDificil activity;
    public final Dialog dialog;
    /**
     * This text is placed in front of the level number, e.g. "L" with level 4 shows "L4".
     */
    public final String prefix;

    public RewardedVideoClickListener(MainDificil mainDificil, Dialog dialog, String prefix) {
        this.activity = mainDificil;
        this.dialog = dialog;
        this.prefix = prefix;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // Nothing happens on the click unless rewardedAd.isLoaded() returns true.
        if(activity.rewardedAd.isLoaded()) {
            // Show the loaded video through the ad's delegate
            c4 adToShow = activity.rewardedAd;
            synchronized (adToShow.c) {
                if (adToShow.a_5 != null) {
                    try {
                        adToShow.a_5.b0();
                    } catch (RemoteException e) {
                        a.a.a.a.a.m.j1("Could not forward show to RewardedVideoAd", e);
                    }
                }
            }
            c4 adForListener = activity.rewardedAd;
            RewardedVideoAdListener adListener = new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdClosed() {
                    // The offer dialog is closed on both branches, before play resumes or the
                    // result dialog appears.
                    dialog.cancel();
                    // rewardEarned is set to 1 only by onRewarded below. A value of 1 therefore
                    // means a reward arrived during this video.
                    // With a reward, the same level state is rebuilt as for a new round: empty
                    // answer, all digits enabled, progress at 0, timer restarted.
                    if (activity.rewardEarned == 1) {
                        activity.answerChecked = 0;
                        activity.randomLayout.setVisibility(View.VISIBLE);
                        activity.calculatorLayout.setVisibility(View.GONE);
                        activity.digitsEntered = 0;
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
                        activity.progressValue = 0;
                        activity.startLevelTimer();
                        activity.progressTarget = 0;
                        activity.progressBar2.setVisibility(View.GONE);
                        // The level advances before its text is set. With level 3 and prefix "L",
                        // the label becomes "L4".
                        activity.level++;
                        activity.levelText.setText(prefix + String.valueOf(activity.level));
                        activity.generateNumber();
                        activity.answerText.setText("");
                        activity.answerText.setTextColor(Color.parseColor("#000000"));
                        activity.heartAnimation.playAnimation();
                    } else {
                        // Without a reward, the round ends with the same result dialog that
                        // CancelDialogListener shows.
                        activity.showResultDialog();
                    }
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                }

                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoStarted() {
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                }

                @Override
                public void onRewarded(RewardItem reward) {
                    // This records the reward for onRewardedVideoAdClosed() to read.
                    activity.rewardEarned = 1;
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                }

                @Override
                public void onRewardedVideoCompleted() {
                }
            };
            // Register the listener through the ad's delegate
            synchronized (adForListener.c) {
                if (adForListener.a_5 != null) {
                    try {
                        adForListener.a_5.C0(new z3(adListener));
                    } catch (RemoteException e) {
                        a.a.a.a.a.m.j1("Could not forward setRewardedVideoAdListener to RewardedVideoAd", e);
                    }
                }
            }
        }
    }
}
