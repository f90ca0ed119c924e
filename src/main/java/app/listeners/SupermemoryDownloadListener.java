package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import recetas.de.slime.JuegosActivity;

/**
 * Accept in the Supermemory download dialog: opens the store on a search for the game's name,
 * the way the main menu's rate card opens a store link.
 */
public class SupermemoryDownloadListener implements View.OnClickListener {

    public final JuegosActivity activity;
    public final String gameName;

    public SupermemoryDownloadListener(JuegosActivity activity) {
        this(activity, "Supermemory");
    }

    protected SupermemoryDownloadListener(JuegosActivity activity, String gameName) {
        this.activity = activity;
        this.gameName = gameName;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(new StringBuilder("https://play.google.com/store/search?q=")
                        .append(Uri.encode(gameName)).toString()));
        activity.startActivity(intent);
    }
}
