package c.c.b.a.o;

/**
 * Stand-in for the ads SDK's reward item, handed to the rewarded listener's B0.
 */
public class x3 {
}
