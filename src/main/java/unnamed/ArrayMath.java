/*
 * Small static helpers for Java callers over arrays and lists, plus two composable sections: a
 * today actions block of one text and two buttons, and an insight sheet whose actions open the
 * situation's first room. Each section wraps its calls in a replaceable group that it starts and
 * ends itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Array helpers shared by the app's classes (Kotlin's array functions for Java callers). */
public final class ArrayMath {
    private ArrayMath() {
    }

    /** The array's last index (its length less one), Kotlin's lastIndex. */
    public static int lengthOf(long[] items) {
        // An empty array gives -1.
        return items.length - 1;
    }

    public static ArrayList asList(Object[] items) {
        // Copies into an ArrayList, so unlike Arrays.asList the result can grow.
        return new ArrayList(Arrays.asList(items));
    }

    /** The array's last value, or null when it is empty. */
    public static Double lastOrNull(double[] items) {
        // The last value is boxed; e.g. {1.0, 2.5} gives 2.5.
        return items.length == 0 ? null : Double.valueOf(items[items.length - 1]);
    }

    /** The array's non-null values, in order. */
    public static ArrayList toList(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static ArrayList nonNulls(Object[] items) {
        return toList(items);
    }

    /** The value at index, or null outside the array (Kotlin's getOrNull). */
    public static Double valueAt(double[] items, int index) {
        // E.g. index -1 or items.length gives null.
        return index >= 0 && index < items.length ? items[index] : null;
    }

    /** The items that are not null, in their order. */
    public static java.util.List listOfNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /** The items that are not null, in their order, as a new list (Kotlin's filterNotNull). */
    public static java.util.ArrayList filterNotNull(Object[] items) {
        // The cast holds because filterNotNullTo returns the list it was given.
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNullTo(items, new java.util.ArrayList());
    }

    /** Kotlin's joinToString for arrays; the mask marks the defaulted arguments, so items join with ", ". */
    public static String join(int defaults, Object[] items) {
        // Nulls print as null, e.g. {"a", null, 3} gives "a, null, 3"; an empty array gives an
        // empty string.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            text.append(i == 0 ? "" : ", ").append(items[i]);
        }
        return text.toString();
    }

    /** items in lists of size each, the last one shorter when they don't divide evenly. */
    public static java.util.ArrayList chunked(java.util.List items, int size) {
        java.util.ArrayList chunks = new java.util.ArrayList();
        // size must be positive, or start never passes the end; e.g. five items in size 2 give
        // chunks of 2, 2 and 1.
        for (int start = 0; start < items.size(); start += size) {
            // Each chunk is copied, so it does not stay a view of items.
            chunks.add(new java.util.ArrayList(items.subList(start, Math.min(start + size, items.size()))));
        }
        return chunks;
    }

    /** What to do now: the outdoor air's status and, while it is shown, the actions' two taps. */
    public static void todayActions(WindowStatus outdoor, java.time.Instant now, ClickAction primary, ClickAction secondary, Modifier modifier, boolean banner,
            Object unused, Composer composer, int changed) {
        // The group started here is closed by endGroup at the end.
        composer.startReplaceableGroup(-1530802403);
        // The outdoor status goes into the string as airStatus.name().
        ScreenSupport.text(com.caldevik.app.R.string.today_actions_outdoor, new Object[]{outdoor.airStatus.name()}, composer);
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_actions_primary, composer), primary, composer);
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_actions_secondary, composer), secondary, composer);
        composer.endGroup(false);
    }

    /**
     * A card's insight: its situation's title and body, each action, and closing. An action opens the room it is done
     * in, the situation's first affected room (a text payload of its id to onAction, the screen's event callback); without
     * a room it is a line of text.
     */
    public static void insightSheet(SituationCard insight, ClickAction onDismiss, ValueTransform onAction, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802404);
        ScreenSupport.text(insight.getHeadlineOrTitle(), composer);
        if (insight.body != null) {
            ScreenSupport.text(insight.body, composer);
        }
        // Room ids are gathered once; every action below uses the first.
        java.util.List rooms = insight.collectIds();
        for (Object item : insight.actions) {
            SituationAction action = (SituationAction) item;
            // Without a room the action is plain text and cannot be tapped.
            if (rooms.isEmpty()) {
                ScreenSupport.text(action.label, composer);
            } else {
                // The payload is built on tap from the first room's id as text.
                ScreenSupport.button(action.label, () -> onAction.transform(new TextPayload(String.valueOf(rooms.get(0)))), composer);
            }
        }
        // Closing uses onDismiss whatever the actions are.
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_close, composer), onDismiss, composer);
        composer.endGroup(false);
    }
}
