package c.c.b.a.o;

import android.content.Context;

/**
 * Stand-in for the ads SDK's mobile-ads singleton. b() gives it, d is the lock its setup runs
 * under, a holds the settings manager once set up, and a(context) gives a rewarded video ad whose
 * delegate a_5 is set.
 */
public class ks0 {

    public static final Object d = new Object();
    private static final ks0 instance = new ks0();

    public tr0 a;

    public static ks0 b() {
        return instance;
    }

    public c4 a(Context context) {
        return new c4(context, new o3());
    }
}
