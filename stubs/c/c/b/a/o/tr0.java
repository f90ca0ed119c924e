package c.c.b.a.o;

import c.c.b.a.k.c_2;

/**
 * Stand-in for the ads SDK's settings manager: initialize() starts it and q7 takes the app id
 * with the wrapped init callback. It keeps both and starts no service.
 */
public class tr0 {

    public boolean initialized;
    public String appId;
    public c_2<?> callback;

    public void initialize() {
        initialized = true;
    }

    public void q7(String appId, c_2<?> callback) {
        this.appId = appId;
        this.callback = callback;
    }
}
