/*
 * An immutable pair for a widget update: the Context to use and the int kind its callers pick.
 */
package unnamed;

import android.content.Context;

/** A widget update's context and the kind of update (3: the indoor widget). */
public final class ContextAction {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
