/*
 * Builds the starting PageState: an immutable one-entry stack holding route Today with no
 * argument, and range Today.
 */
package unnamed;

import java.util.Collections;

/** The navigation as the app opens: Today, no zone picked. */
public abstract class PageStateFactory {
    public static PageState create() {
        return new PageState(Collections.singletonList(new RouteArgs(SettingsRoute.Today, null)), DayRange.Today, null);
    }
}
