package c.c.b.a.k;

/**
 * Stand-in for the ads SDK's object wrapper, which carries one object to the SDK's services.
 */
public class c_2<T> {

    public final T a;

    public c_2(T object) {
        this.a = object;
    }
}
