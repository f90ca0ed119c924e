package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the app-compat base activity that every screen extends. It adds nothing to
 * android.app.Activity.
 */
public class h extends Activity {
}
