/*
 * A mutable holder with no behaviour; bigText is null until set.
 */
package unnamed;

/** The expanded text of a notification. */
public final class BigTextNotificationStyle {
    public CharSequence bigText;
}
