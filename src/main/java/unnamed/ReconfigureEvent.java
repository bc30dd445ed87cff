/*
 * An immutable ReconfigureAction carrying an app widget id, equal to another only when the ids
 * match.
 */
package unnamed;

public final class ReconfigureEvent implements ReconfigureAction {
    public final int appWidgetId;

    public ReconfigureEvent(int i) {
        this.appWidgetId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconfigureEvent)) {
            return false;
        }
        ReconfigureEvent other = (ReconfigureEvent) obj;
        return this.appWidgetId == other.appWidgetId;
    }

    @Override
    public final int hashCode() {
        // Hashes the id alone, which keeps hashCode in step with equals.
        return Integer.hashCode(this.appWidgetId);
    }

    @Override
    public final String toString() {
        // The text is built by HashCombine.describe from the id and the given prefix and suffix.
        return HashCombine.describe(this.appWidgetId, "Reconfigure(appWidgetId=", ")");
    }
}
