/*
 * A RecordChange value pairing an optional account scope with a required instant, compared, hashed
 * and printed by both fields.
 */
package unnamed;

import java.time.Instant;

public final class Resume implements RecordChange {
    public final String accountScope;
    public final Instant now;

    public Resume(String str, Instant instant) {
        // getClass() throws a NullPointerException for a null instant, while accountScope is
        // allowed to be null.
        instant.getClass();
        this.accountScope = str;
        this.now = instant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resume)) {
            return false;
        }
        Resume resume = (Resume) obj;
        return UiHelpers.safeEquals(this.accountScope, resume.accountScope) && UiHelpers.safeEquals(this.now, resume.now);
    }

    @Override
    public final int hashCode() {
        String str = this.accountScope;
        // A null scope contributes 0 to the hash. For example, a null scope yields just
        // now.hashCode(), and otherwise the scope's hash times 31 is added.
        return this.now.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Resume(accountScope=" + this.accountScope + ", now=" + this.now + ")";
    }
}
