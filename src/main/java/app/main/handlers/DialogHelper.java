/*
 * A plain holder for a single final context set once in the constructor; it stores nothing else.
 */
package app.main.handlers;

import android.content.Context;

/**
 * Gives the competition popups and their listeners the context (the main activity) they show in
 * and start screens from.
 */
public class DialogHelper {
    public final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }
}
