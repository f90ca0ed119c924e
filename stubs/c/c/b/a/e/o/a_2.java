package c.c.b.a.e.o;

import c.c.b.a.o.x3;

/**
 * Stand-in for the ads SDK's rewarded video listener. The stand-in SDK calls B0 with the reward
 * and then S() when the video closes; it calls none of the others.
 */
public interface a_2 {

    void S();

    void r0();

    void A();

    void B();

    void O();

    void B0(x3 reward);

    void A0(int errorCode);

    void M();
}
