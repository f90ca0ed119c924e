package c.c.b.a.o;

import android.content.Context;

/**
 * Stand-in for the ads SDK's request parcel: the request's data with the context it is sent from.
 */
public class aq0 {

    public final Context context;
    public final fs0 data;

    public aq0(Context context, fs0 data) {
        this.context = context;
        this.data = data;
    }
}
