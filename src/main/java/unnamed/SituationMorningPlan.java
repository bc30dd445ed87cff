/*
 * Holds the morning plan's count and entries, built from a seen bit mask so that parts missing
 * from the answer take defaults. The lazily made list serializer for items exists only after first
 * use, and the PUBLICATION mode lets racing threads build it while keeping one stored value.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

/** The morning plan of the situations answer: n, and its entries (MorningEntry). */
public final class SituationMorningPlan {
    /** Only items (index 1) has its own serializer, made when first used. */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ListSerializer(MorningEntry.Companion.serializer()))};
    public final int n;
    public final List items;

    /** The plan of an answer that has none. */
    public SituationMorningPlan() {
        // seen 0 clears both bits, so this gives n 0 and an empty list, and the null passed for
        // items is never stored.
        this(0, 0, null);
    }

    /** Bit 1 of seen marks n as read, bit 2 items; absent, they are 0 and an empty list. */
    public SituationMorningPlan(int seen, int n, List items) {
        this.n = (seen & 1) == 0 ? 0 : n;
        // For example, seen 1 keeps n but sets items to the shared empty list even when a list was
        // passed. With seen 3, a null items argument would be stored as null.
        this.items = (seen & 2) == 0 ? EmptyList.INSTANCE : items;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the same n and equal items lists, and hashCode combines the same two
        // values so the two methods agree.
        return other instanceof SituationMorningPlan && ((SituationMorningPlan) other).n == n && ((SituationMorningPlan) other).items.equals(items);
    }

    @Override
    public final int hashCode() {
        return n * 31 + items.hashCode();
    }
}
