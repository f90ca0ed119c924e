package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain stand-in for the Lottie animation renderer: an ImageView that shows its placeholder
 * drawable and keeps the animation's state. playAnimation() plays, setProgress sets
 * the frame.
 */
public class LottieAnimationView extends ImageView {

    public boolean playing;
    public float progress;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        playing = true;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
