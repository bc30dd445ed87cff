/*
 * Presentation outcome holding the presented item and a ParseResult failure. getPresented exposes
 * the item, and equality and hashing combine both fields.
 */
package unnamed;

public final class UnavailableResult implements PresentationOutcome {
    public final PresentedItem presented;
    public final ParseResult failure;

    public UnavailableResult(PresentedItem presentedItem, ParseResult registrationFailure) {
        // Rejects a null item up front. failure is not checked here, but equals and hashCode call
        // it, so it must be non-null as well.
        presentedItem.getClass();
        this.presented = presentedItem;
        this.failure = registrationFailure;
    }

    @Override
    public final PresentedItem getPresented() {
        return this.presented;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnavailableResult) && UiHelpers.safeEquals(this.presented, ((UnavailableResult) obj).presented) && this.failure.equals(((UnavailableResult) obj).failure);
    }

    public final int hashCode() {
        // For example, an item hash of 2 and a failure hash of 5 give 5 + 2*31 = 67.
        return this.failure.hashCode() + (this.presented.hashCode() * 31);
    }

    public final String toString() {
        return "Unavailable(presented=" + this.presented + ", failure=" + this.failure + ")";
    }
}
