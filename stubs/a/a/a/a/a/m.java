package a.a.a.a.a;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logging helper: j1 logs an error with its cause.
 */
public class m {

    public static void j1(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
