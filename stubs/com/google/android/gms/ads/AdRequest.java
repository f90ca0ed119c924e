package com.google.android.gms.ads;

import c.c.b.a.o.fs0;

/**
 * Stand-in for the ads SDK's ad request, made by its Builder; the field a holds the request's
 * data as the SDK's internals pass it on.
 */
public class AdRequest {

    public final fs0 a = new fs0();

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
