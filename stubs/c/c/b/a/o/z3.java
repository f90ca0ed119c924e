package c.c.b.a.o;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Stand-in for the ads SDK's wrapper that carries a rewarded video listener to the delegate.
 */
public class z3 {

    public final RewardedVideoAdListener a;

    public z3(RewardedVideoAdListener listener) {
        this.a = listener;
    }
}
