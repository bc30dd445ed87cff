/*
 * Groups four w85 values into one object that cannot change after construction, with equality and
 * hash code taken over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder of four nullable fields compared by Intrinsics.areEqual.
 */
public final class hk5 {
    public final w85 a;
    public final w85 b;
    public final w85 c;
    public final w85 d;

    public hk5(w85 a, w85 b, w85 c, w85 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof hk5)) {
            return false;
        }
        hk5 other = (hk5) obj;
        // Fields are compared in the order a, b, c, d, and the first mismatch ends the check; two
        // nulls count as equal.
        if (!Intrinsics.areEqual(this.a, other.a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b, other.b)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.c, other.c)) {
            return false;
        }
        return Intrinsics.areEqual(this.d, other.d);
    }

    @Override
    public int hashCode() {
        w85 value = this.a;
        // Each step multiplies the running total by 31 and adds the next field's hash, counting
        // null as 0; for example, fields hashing to 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        int hashCode = (value != null ? value.hashCode() : 0) * 31;
        w85 value2 = this.b;
        int hashCode2 = (hashCode + (value2 != null ? value2.hashCode() : 0)) * 31;
        w85 value3 = this.c;
        int hashCode3 = (hashCode2 + (value3 != null ? value3.hashCode() : 0)) * 31;
        w85 value4 = this.d;
        return hashCode3 + (value4 != null ? value4.hashCode() : 0);
    }
}
