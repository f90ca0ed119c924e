package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.e.a_2;
import c.c.b.a.e.c_2;

/**
 * Plain stand-in for the ads SDK's banner view; it fetches and draws no ad. a(request) loads and
 * reports e() (loaded) on the main thread to the listener set by then.
 */
public class AdView extends FrameLayout {

    public a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.e();
                }
            }
        });
    }
}
