package c.c.b.a.o;

/**
 * Stand-in for the ads SDK's rewarded video request: the request parcel with the ad unit id.
 */
public class a4 {

    public final aq0 request;
    public final String unitId;

    public a4(aq0 request, String unitId) {
        this.request = request;
        this.unitId = unitId;
    }
}
