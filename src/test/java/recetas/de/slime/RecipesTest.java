/*
 * Robolectric tests of the recipe list and recipe screens, driven through the "key" extra that
 * both activities receive and pass on. list builds a list activity with a given key, rows reaches
 * its item views, and next runs queued main-thread work before taking the intent that an activity
 * started. The tests read that value as a counter: a tap or Back passes it on one higher, and at 2
 * it comes back as 0, with Back at 2 starting nothing until the queued work runs. They also check
 * the item each row shows, the toast shown offline, and the flag that Back sets.
 */
package recetas.de.slime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    /**
     * setup() runs create, start and resume, so the adapter is already set and, with the stub
     * RecyclerView, every row exists when this returns.
     */
    private static ListaRecetasActivity list(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListaRecetasActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(ListaRecetasActivity.class, intent).setup().get();
    }

    /**
     * The stub RecyclerView is a ScrollView whose only child is a vertical LinearLayout holding
     * one view per item, so child 0 is that layout; this depends on the stub, not on the library
     * class.
     */
    private static ViewGroup rows(ListaRecetasActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listRecyclerView);
        return (ViewGroup) list.getChildAt(0);
    }

    /**
     * Idling first runs callbacks posted to the main thread; getNextStartedActivity then removes
     * and returns a started intent, or null if there is none, so a later call does not see the
     * same intent again.
     */
    private static Intent next(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsEveryRecipeAndATapOpensThatRecipe() {
        ListaRecetasActivity activity = list(0);
        ViewGroup rows = rows(activity);
        // There are 24 rows, one per recipe, so index 1 below is the second recipe and index 23
        // the last.
        assertEquals(24, rows.getChildCount());
        View second = rows.getChildAt(1);
        assertEquals(activity.getString(R.string.t_conhuevo), ((TextView) second.findViewById(R.id.tvName)).getText().toString());
        // getCreatedFromResId tells which drawable resource the image came from, which checks the
        // picture without comparing pixels.
        assertEquals(R.drawable.conhuevo, shadowOf(((ImageView) second.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());

        second.performClick();
        Intent intent = next(activity);
        assertEquals(RecetaActivity.class.getName(), intent.getComponent().getClassName());
        // The list was opened with key 0 and passes on 1.
        assertEquals(1, intent.getIntExtra("key", -1));

        // Building the recipe screen from the very intent the list started checks that its extras
        // are enough to fill the title, ingredients, preparation and image.
        RecetaActivity recipe = Robolectric.buildActivity(RecetaActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.t_conhuevo), recipe.titleView.getText().toString());
        assertEquals(activity.getString(R.string.i_conhuevo), recipe.ingredientsView.getText().toString());
        assertEquals(activity.getString(R.string.p_conhuevo), recipe.preparationView.getText().toString());
        assertEquals(R.drawable.conhuevo, shadowOf(recipe.recipeImage.getDrawable()).getCreatedFromResId());

        // next already consumed the first intent, so the one read here comes from this tap; the
        // row's Recipe travels as a Serializable extra under "ListElement".
        rows.getChildAt(23).performClick();
        Recipe last = (Recipe) next(activity).getSerializableExtra("ListElement");
        assertEquals(activity.getString(R.string.t_chicle), last.title);
    }

    @Test
    public void atTwoATapGoesThroughTheInterstitialAndOpensWithZero() {
        ListaRecetasActivity activity = list(2);
        rows(activity).getChildAt(0).performClick();
        Intent intent = next(activity);
        assertEquals(RecetaActivity.class.getName(), intent.getComponent().getClassName());
        // Opened at 2, the list passes on 0 rather than 3, and its own step field is back at 0 as
        // well.
        assertEquals(0, intent.getIntExtra("key", -1));
        assertEquals(0, (int) activity.step);
        assertNotNull(intent.getSerializableExtra("ListElement"));
    }

    @Test
    public void offlineATapShowsTheToast() {
        ListaRecetasActivity activity = list(0);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the shadowed ConnectivityManager report no connection for
        // the tap below.
        shadowOf(manager).setActiveNetworkInfo(null);
        rows(activity).getChildAt(0).performClick();
        // Offline, the tap starts nothing, even after the queued work runs.
        assertNull(next(activity));
        // The toast carries a custom view, so the check looks for R.id.toast inside it;
        // getLatestToast gives null if no toast was shown.
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.toast));
    }

    @Test
    public void backCountsAndGoesThroughTheInterstitialAtTwo() {
        // Back from the list at 1 opens the menu with 2.
        ListaRecetasActivity activity = list(1);
        activity.onBackPressed();
        Intent intent = next(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("key", -1));
        // Back returns to the menu below instead of stacking another menu over the list.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A hand-built Recipe and intent let the recipe screen start without going through the
        // list.
        Recipe recipe = new Recipe("t", "i", "p", R.drawable.conuhu);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecetaActivity.class)
                .putExtra("ListElement", recipe).putExtra("key", 1);
        RecetaActivity screen = Robolectric.buildActivity(RecetaActivity.class, open).setup().get();
        screen.onBackPressed();
        intent = next(screen);
        assertEquals(ListaRecetasActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("key", -1));

        // putExtra changes the same intent, so this screen gets the same Recipe with key 2.
        screen = Robolectric.buildActivity(RecetaActivity.class, open.putExtra("key", 2)).setup().get();
        screen.onBackPressed();
        // At 2, Back starts nothing at once; the start waits for queued main-thread work, which
        // next runs below.
        assertNull(shadowOf(screen).getNextStartedActivity());
        intent = next(screen);
        assertEquals(ListaRecetasActivity.class.getName(), intent.getComponent().getClassName());
        // The screen then passes on 0 rather than 3.
        assertEquals(0, intent.getIntExtra("key", -1));
    }
}
