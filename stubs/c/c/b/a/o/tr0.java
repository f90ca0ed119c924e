package c.c.b.a.o;

import android.os.RemoteException;

import c.c.b.a.k.c_2;

/**
 * Stand-in for the ads SDK's settings manager: initialize() starts it and q7 takes the app id
 * with the wrapped init callback. It keeps both and starts no service; like the SDK's remote
 * calls, both declare RemoteException.
 */
public class tr0 {

    public boolean initialized;
    public String appId;
    public c_2<?> callback;

    public void initialize() throws RemoteException {
        initialized = true;
    }

    public void q7(String appId, c_2<?> callback) throws RemoteException {
        this.appId = appId;
        this.callback = callback;
    }
}
