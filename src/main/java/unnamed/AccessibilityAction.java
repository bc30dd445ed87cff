/*
 * Pairs a label with a kotlin.Function and compares instances by value. Two instances are equal
 * when both the label and the action match under Objects2.safeEquals. hashCode is built from the
 * same two fields, with a null field counting as 0, so equal instances always produce the same
 * hash.
 */
package unnamed;

public final class AccessibilityAction {
    public final kotlin.Function action;
    public final String label;

    public AccessibilityAction(String label, kotlin.Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AccessibilityAction)) {
            return false;
        }
        String otherLabel = ((AccessibilityAction)other).label;
        if(!Objects2.safeEquals(this.label, otherLabel)) {
            return false;
        }
        return Objects2.safeEquals(this.action, ((AccessibilityAction)other).action);
    }

    @Override
    public int hashCode() {
        String label = this.label;
        int actionHash = 0;
        int labelHash = (label == null ? 0 : label.hashCode());
        kotlin.Function action = this.action;
        if(action != null) {
            actionHash = action.hashCode();
        }
        // The label hash is multiplied by 31 and the action hash is added. For example, labelHash
        // 2 and actionHash 5 give 67.
        return labelHash * 0x1F + actionHash;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
