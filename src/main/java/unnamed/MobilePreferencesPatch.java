/*
 * Holds five optional JSON sections of mobile preferences: language, privacy, notifications,
 * widgets and intelligence. The decoding constructor takes a presence mask and nulls each section
 * whose bit is clear, while the direct constructor stores what it is given. No section is
 * required, and equals, hashCode and toString accept null in every field.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import com.caldevik.app.data.api.MobilePreferencesPatch$Companion;

public final class MobilePreferencesPatch {
    public static final MobilePreferencesPatch$Companion Companion = new MobilePreferencesPatch$Companion();
    public final JsonObject intelligence;
    public final JsonObject language;
    public final JsonObject notifications;
    public final JsonObject privacy;
    public final JsonObject widgets;

    /**
     * Bits 1, 2, 4, 8 and 16 mark language, privacy, notifications, widgets and intelligence.
     * Example: mask 5 keeps language and notifications and nulls the other three, and mask 0
     * yields an all-null patch.
     */
    public MobilePreferencesPatch(int i, JsonObject language, JsonObject privacy, JsonObject notifications, JsonObject widgets, JsonObject intelligence) {
        if ((i & 1) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((i & 2) == 0) {
            this.privacy = null;
        } else {
            this.privacy = privacy;
        }
        if ((i & 4) == 0) {
            this.notifications = null;
        } else {
            this.notifications = notifications;
        }
        if ((i & 8) == 0) {
            this.widgets = null;
        } else {
            this.widgets = widgets;
        }
        if ((i & 16) == 0) {
            this.intelligence = null;
        } else {
            this.intelligence = intelligence;
        }
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MobilePreferencesPatch) {
                MobilePreferencesPatch patch = (MobilePreferencesPatch) other;
                // Sections are compared pairwise through UiHelpers.safeEquals in declaration
                // order, stopping at the first difference.
                return UiHelpers.safeEquals(this.language, patch.language) && UiHelpers.safeEquals(this.privacy, patch.privacy) && UiHelpers.safeEquals(this.notifications, patch.notifications) && UiHelpers.safeEquals(this.widgets, patch.widgets) && UiHelpers.safeEquals(this.intelligence, patch.intelligence);
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the five section hashes with the multiply-by-31 scheme, an absent section counting
     * as 0, so an all-null patch hashes to 0.
     */
    public final int hashCode() {
        JsonObject language = this.language;
        int i = 0;
        int result = (language == null ? 0 : language.hashCode()) * 31;
        JsonObject privacy = this.privacy;
        result = (result + (privacy == null ? 0 : privacy.hashCode())) * 31;
        JsonObject notifications = this.notifications;
        result = (result + (notifications == null ? 0 : notifications.hashCode())) * 31;
        JsonObject widgets = this.widgets;
        result = (result + (widgets == null ? 0 : widgets.hashCode())) * 31;
        JsonObject intelligence = this.intelligence;
        if (intelligence != null) {
            i = intelligence.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        // Absent sections print as null.
        return "MobilePreferencesPatch(language=" + this.language + ", privacy=" + this.privacy + ", notifications=" + this.notifications + ", widgets=" + this.widgets + ", intelligence=" + this.intelligence + ")";
    }

    /**
     * Stores all five sections as given, and any of them may be null.
     */
    public MobilePreferencesPatch(JsonObject language, JsonObject privacy, JsonObject notifications, JsonObject widgets, JsonObject intelligence) {
        this.language = language;
        this.privacy = privacy;
        this.notifications = notifications;
        this.widgets = widgets;
        this.intelligence = intelligence;
    }
}
