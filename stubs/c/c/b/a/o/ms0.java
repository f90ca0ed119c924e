package c.c.b.a.o;

import android.content.Context;

/**
 * Stand-in for the ads SDK's initialisation callback, made for the singleton and the context.
 */
public class ms0 {

    public final ks0 config;
    public final Context context;

    public ms0(ks0 config, Context context) {
        this.config = config;
        this.context = context;
    }
}
