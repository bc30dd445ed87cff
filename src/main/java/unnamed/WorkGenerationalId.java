/*
 * Identifies a work item by its spec id and generation, as a value type whose equality, hash and
 * text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(int i, String str) {
        // A null workSpecId throws NullPointerException here.
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        return Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the id hash plus the generation, so ("a", 2) and ("a", 3) differ by
        // exactly 1. This agrees with equals.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendIntAndChar(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}
