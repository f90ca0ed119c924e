package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ads SDK's reward item, handed to the rewarded listener's onRewarded.
 */
public class RewardItem {
}
