/*
 * Shows each Recipe of the given list as one list_element row. onCreateViewHolder inflates a row,
 * and ViewHolder looks up its image and title views once. onBindViewHolder then fills those views
 * for the recipe at a position and gives the row a click that passes that same recipe to
 * RecipeClickListener.onRecipeClick. The adapter keeps the list it was given rather than a copy of
 * it, so the row count always follows that list's current size.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import recetas.de.slime.R;

/**
 * Binds the recipe list: one row per recipe with its image and title. A tap on a row hands that
 * recipe to the RecipeClickListener.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.ViewHolder> {

    public final List<Recipe> recipes;
    public final LayoutInflater inflater;
    public final RecipeClickListener listener;

    public RecipeAdapter(List<Recipe> recipes, Context context, RecipeClickListener listener) {
        this.recipes = recipes;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView; the parent only
        // supplies layout params.
        return new ViewHolder(inflater.inflate(R.layout.list_element, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Recipe recipe = recipes.get(position);
        holder.image.setImageResource(recipe.imageResId);
        holder.name.setText(recipe.title);
        // The click is set again on every bind because rows are recycled; capturing the final
        // local recipe makes a reused row report the recipe it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecipeClick(recipe);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            name = itemView.findViewById(R.id.tvName);
        }
    }
}
