/*
 * Holds the platform's scroll friction, read once when the class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollDefaults {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
}
