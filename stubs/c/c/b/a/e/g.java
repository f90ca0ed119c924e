package c.c.b.a.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the ads SDK's interstitial ad; it fetches nothing. d sets the unit id, b
 * loads (the ad is loaded at once), a tells whether one is loaded, f shows a loaded ad and c sets
 * the listener. Showing unloads the ad and then reports its close, posted to the main thread as
 * the real SDK does, to the listener set by then.
 */
public class g {

    public final Context context;
    public String unitId;
    public boolean loaded;
    public a_2 listener;

    public g(Context context) {
        this.context = context;
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void b(c_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void c(a_2 listener) {
        this.listener = listener;
    }

    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
