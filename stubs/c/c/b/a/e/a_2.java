package c.c.b.a.e;

/**
 * Stand-in for the ads SDK's ad listener: a() is called when an interstitial closes, e() when an
 * ad has loaded. Both do nothing unless overridden.
 */
public abstract class a_2 {

    public void a() {
    }

    public void e() {
    }
}
