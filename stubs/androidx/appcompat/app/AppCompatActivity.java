package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the app-compat base activity that every screen extends. It adds nothing to
 * android.app.Activity.
 */
public class AppCompatActivity extends Activity {
}
