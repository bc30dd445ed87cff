package unnamed;

import java.util.List;
import kotlin.Lazy;

/** The SituationMorningPlan payload, as its serializer reads and writes it. */
public final class SituationMorningPlan {
    public static final Lazy[] childSerializers = {};  // FILL
    public final int n;
    public final List list;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public SituationMorningPlan(int seen, int n, List list) {
        this.n = n;
        this.list = list;
    }
}
