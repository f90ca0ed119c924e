package c.c.b.a.o;

import c.c.b.a.e.o.a_2;

/**
 * Stand-in for the ads SDK's wrapper that carries a rewarded video listener to the delegate.
 */
public class z3 {

    public final a_2 a;

    public z3(a_2 listener) {
        this.a = listener;
    }
}
