package c.c.b.a.o;

import android.content.Context;

/**
 * Stand-in for the ads SDK's request parcel factory.
 */
public class cq0 {

    public static aq0 a(Context context, fs0 data) {
        return new aq0(context, data);
    }
}
