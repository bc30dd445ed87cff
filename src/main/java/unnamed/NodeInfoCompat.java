/*
 * Builds a readable action name by cutting it out of the text of the platform's
 * AccessibilityAction.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Names accessibility action ids. */
public final class NodeInfoCompat {
    /** The symbolic name of an action id as the platform's action prints it. */
    public static String actionSymbolicName(int actionId) {
        String text = new AccessibilityNodeInfo.AccessibilityAction(actionId, null).toString();
        // Keeps only the text after the first ": " and before the last " - " of that printed form.
        return text.substring(text.indexOf(": ") + 2, text.lastIndexOf(" - "));
    }
}
