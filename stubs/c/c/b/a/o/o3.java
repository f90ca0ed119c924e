package c.c.b.a.o;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.reward.RewardItem;

/**
 * Plain stand-in for the ads SDK's rewarded video delegate; it fetches and plays nothing. M6
 * loads (the video is loaded at once), C0 sets the listener, b0 shows a loaded video: it unloads
 * it and then, posted to the main thread as the real SDK does, reports the reward (onRewarded) and
 * the close (onRewardedVideoAdClosed) to the listener set by then. Like the SDK's remote calls,
 * all three declare RemoteException.
 */
public class o3 {

    public boolean loaded;
    public a4 request;
    public z3 listener;

    public void M6(a4 request) throws RemoteException {
        this.request = request;
        loaded = true;
    }

    public void C0(z3 listener) throws RemoteException {
        this.listener = listener;
    }

    public void b0() throws RemoteException {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a.onRewarded(new RewardItem());
                    listener.a.onRewardedVideoAdClosed();
                }
            }
        });
    }
}
