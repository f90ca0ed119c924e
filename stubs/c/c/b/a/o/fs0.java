package c.c.b.a.o;

/**
 * Stand-in for the ads SDK's ad request data. The stand-in requests carry none.
 */
public class fs0 {
}
