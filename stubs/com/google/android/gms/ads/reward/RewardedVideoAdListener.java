package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ads SDK's rewarded video listener. The stand-in SDK calls onRewarded with the
 * reward and then onRewardedVideoAdClosed when the video closes; it calls none of the others.
 */
public interface RewardedVideoAdListener {

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdLeftApplication();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoCompleted();
}
