/*
 * Immutable state object that holds a commercial context and a list of organizations, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

import com.caldevik.app.data.api.CommercialContext$Companion;

import java.util.List;

public final class SelectionRequired implements AvailabilityState {
    public final CommercialContext context;
    public final List organizations;

    // Makes sure CommercialContext is loaded together with this class.
    static {
        CommercialContext$Companion companion = CommercialContext.Companion;
    }

    /**
     * Calling `getClass` on each argument throws NullPointerException if it is null, so both
     * fields are never null.
     */
    public SelectionRequired(CommercialContext commercialContext, List list) {
        commercialContext.getClass();
        list.getClass();
        this.context = commercialContext;
        this.organizations = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionRequired)) {
            return false;
        }
        SelectionRequired selectionRequired = (SelectionRequired) obj;
        // Two instances are equal only if both the context and the organization list match.
        if (!UiHelpers.safeEquals(this.context, selectionRequired.context)) {
            return false;
        }
        return UiHelpers.safeEquals(this.organizations, selectionRequired.organizations);
    }

    @Override
    public final int hashCode() {
        // Computes 31 × the context's hash plus the list's hash, built from the same two fields
        // that `equals` compares.
        return this.organizations.hashCode() + (this.context.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectionRequired(context=" + this.context + ", organizations=" + this.organizations + ")";
    }
}
