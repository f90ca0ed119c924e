package c.c.b.a.o;

import android.content.Context;

/**
 * Stand-in for the ads SDK's rewarded video ad. c is the lock its calls run under, b its context
 * and a_5 the delegate that loads, shows and reports; isLoaded() tells whether a video is loaded.
 */
public class c4 {

    public final Object c = new Object();
    public final Context b;
    public o3 a_5;

    public c4(Context context, o3 delegate) {
        this.b = context;
        this.a_5 = delegate;
    }

    public boolean isLoaded() {
        synchronized (c) {
            return a_5 != null && a_5.loaded;
        }
    }
}
