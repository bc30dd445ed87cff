/*
 * Subclasses decide, in attach, how their view joins the given parent.
 */
package unnamed;

import android.view.ViewGroup;

/** Base of a handler that attaches its view into a parent group. */
public abstract class ViewAdapterBase {
    public abstract void attach(ViewGroup viewGroup);
}
