package c.c.b.a.o;

import android.content.Context;

/**
 * Stand-in for the ads SDK's task that asks the client factory for a settings manager.
 */
public class mq0 {

    public final hq0 factory;
    public final Context context;

    public mq0(hq0 factory, Context context) {
        this.factory = factory;
        this.context = context;
    }
}
