/*
 * Flattens a PageState into a list of strings for saving, and rebuilds it on restore.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Saves the navigation as its day range and its routes' names and arguments; a picked zone is not kept. */
public abstract class PageStateSaver {
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object value) {
            PageState state = (PageState) value;
            // Layout: index 0 holds the day range's name, followed by a name and an argument for
            // each route. Example: range Today with one route Today and a null argument saves
            // [Today, Today, null].
            ArrayList<String> saved = new ArrayList<>();
            saved.add(state.dayRange.name());
            for (RouteArgs args : state.stack) {
                saved.add(args.route.name());
                // The argument may be null; the list still keeps it, so the pairs stay aligned.
                saved.add(args.argument);
            }
            return saved;
        }

        @Override
        public Object restore(Object saved) {
            List<String> values = (List<String>) saved;
            ArrayList<RouteArgs> stack = new ArrayList<>();
            // Starts after the range at index 1 and stops when a pair is incomplete, so a trailing
            // lone name is dropped.
            for (int i = 1; i + 1 < values.size(); i += 2) {
                stack.add(new RouteArgs(SettingsRoute.valueOf(values.get(i)), values.get(i + 1)));
            }
            // An empty stack restores as null rather than a state; valueOf throws for names that
            // are not in the enums.
            return stack.isEmpty() ? null : new PageState(stack, DayRange.valueOf(values.get(0)), null);
        }
    };
}
