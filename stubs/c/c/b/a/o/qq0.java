package c.c.b.a.o;

/**
 * Stand-in for the ads SDK's registry of client factories: c() gives the factory.
 */
public class qq0 {

    private static final hq0 factory = new hq0();

    public static hq0 c() {
        return factory;
    }
}
