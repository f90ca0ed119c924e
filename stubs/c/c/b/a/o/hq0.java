package c.c.b.a.o;

import android.content.Context;

/**
 * Stand-in for the ads SDK's client factory. a(context, flag, task) makes the settings manager
 * that the task asks for; there is no remote service behind it.
 */
public class hq0 {

    public static tr0 a(Context context, boolean remote, mq0 task) {
        return new tr0();
    }
}
