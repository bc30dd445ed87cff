/*
 * Immutable value that pairs a piercesRest flag with a DeliveryOutcome, with equality, hashing and
 * a toString labelled Deliver.
 */
package unnamed;

public final class DeliveryInstruction {
    public final boolean piercesRest;
    public final DeliveryOutcome reason;

    public DeliveryInstruction(boolean z, DeliveryOutcome deliveryReason) {
        this.piercesRest = z;
        this.reason = deliveryReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeliveryInstruction)) {
                return false;
            }
            DeliveryInstruction deliveryInstruction = (DeliveryInstruction) obj;
            // The outcome is compared with !=, which tests reference identity and not equals.
            if (this.piercesRest != deliveryInstruction.piercesRest || this.reason != deliveryInstruction.reason) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, piercesRest true gives Boolean.hashCode 1231 times 31, which is 38161, plus
        // the reason's hash; a null reason throws here.
        int hashCode = Boolean.hashCode(this.piercesRest) * 31;
        return this.reason.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Deliver(piercesRest=" + this.piercesRest + ", reason=" + this.reason + ")";
    }
}
