/*
 * Returns ACTION_SCROLL_IN_DIRECTION, which exists only from API 34; callers must check the SDK
 * level first.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility actions added in API 34. */
public final class AccessibilityApi34 {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
