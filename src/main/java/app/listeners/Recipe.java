package app.listeners;

import java.io.Serializable;

/**
 * One slime recipe: its title, ingredients, preparation and image. It travels to RecetaActivity
 * under the "ListElement" extra, hence Serializable.
 */
public class Recipe implements Serializable {

    public String title;
    public String ingredients;
    public String preparation;
    public int imageResId;

    public Recipe(String title, String ingredients, String preparation, int imageResId) {
        this.title = title;
        this.ingredients = ingredients;
        this.preparation = preparation;
        this.imageResId = imageResId;
    }
}
