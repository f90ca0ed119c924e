package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the support library's LinearLayoutManager. The stand-in RecyclerView always lays
 * its items out in one vertical column, so this only names that choice.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
