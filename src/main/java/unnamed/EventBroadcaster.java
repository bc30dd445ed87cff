package unnamed;

import java.util.Arrays;

/**
 * Re-dispatches a copy of the arguments once for each registered instance.
 */
public final class EventBroadcaster {
    public static void broadcast(Object... args) {
        for (EventBroadcaster tree : LogTreeRegistry.forest) {
            // Each pass gets its own copy, so one pass cannot change another's array. An empty
            // registry does nothing.
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcast(copy);
        }
    }
}
