/*
 * Wraps one Android Context in a public, mutable field so it can be passed around.
 */
package app.rallezo;

import android.content.Context;

public class ContextHolder {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
