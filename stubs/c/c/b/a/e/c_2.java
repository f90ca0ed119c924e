package c.c.b.a.e;

import c.c.b.a.o.fs0;

/**
 * Stand-in for the ads SDK's ad request. a_2 is its builder; the field a holds the request's
 * data as the SDK's internals pass it on.
 */
public class c_2 {

    public final fs0 a = new fs0();

    public static class a_2 {

        public c_2 a() {
            return new c_2();
        }
    }
}
