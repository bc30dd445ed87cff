/*
 * Window opportunity value built from a presence mask, holding start and end instants, a status
 * string and a conditional flag, all optional. No mask value makes construction fail; each clear
 * bit just leaves its field null. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import com.caldevik.app.data.api.WindowOpportunity$Companion;

import java.time.Instant;

public final class WindowOpportunity {

    public static final WindowOpportunity$Companion Companion = new WindowOpportunity$Companion();

    public final Instant start;

    public final Instant end;

    public final String status;

    public final Boolean conditional;

    /**
     * Bits 1, 2, 4 and 8 mark start, end, status and conditional; e.g. mask 6 keeps end and status
     * and leaves start and conditional null, whatever was passed for them.
     */
    public WindowOpportunity(int mask, Instant start, Instant end, String status, Boolean conditional) {
        if ((mask & 1) == 0) {
            this.start = null;
        } else {
            this.start = start;
        }
        if ((mask & 2) == 0) {
            this.end = null;
        } else {
            this.end = end;
        }
        if ((mask & 4) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 8) == 0) {
            this.conditional = null;
        } else {
            this.conditional = conditional;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowOpportunity)) {
            return false;
        }
        WindowOpportunity windowOpportunity = (WindowOpportunity) obj;
        if (!UiHelpers.safeEquals(this.start, windowOpportunity.start) ||
                !UiHelpers.safeEquals(this.end, windowOpportunity.end) ||
                !UiHelpers.safeEquals(this.status, windowOpportunity.status) ||
                !UiHelpers.safeEquals(this.conditional, windowOpportunity.conditional)) {
            return false;
        }
        return true;
    }

    /**
     * Each absent field adds 0, so a value with every field null hashes to 0; a present field adds
     * its own hash before the running total is multiplied by 31.
     */
    public final int hashCode() {
        Instant instant = this.start;
        int hashCode = (instant == null ? 0 : instant.hashCode()) * 31;
        Instant instant2 = this.end;
        int hashCode2 = (hashCode + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        String str = this.status;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.conditional;
        return hashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        return "WindowOpportunity(start=" + this.start + ", end=" + this.end + ", status=" + this.status + ", conditional=" + this.conditional + ")";
    }
}
