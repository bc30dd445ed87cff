/*
 * Keeps the supplied episode list only when the low bit of seen is set, and otherwise uses
 * Kotlin's shared empty list. Seen 0 drops even a non-null list, and seen 1 keeps even a null one.
 */
package unnamed;

import com.caldevik.app.data.api.IntelligenceBootBlock$Companion;
import java.util.List;
import kotlin.collections.EmptyList;

/** The situations' intelligence block: the episodes the backend tracks (IntelligenceEpisodeRef). */
public final class IntelligenceBootBlock {
    public static final IntelligenceBootBlock$Companion Companion = new IntelligenceBootBlock$Companion();
    public final List episodes;

    /** Bit 1 of seen marks episodes as read; absent, they are an empty list. */
    public IntelligenceBootBlock(int seen, List episodes) {
        this.episodes = (seen & 1) == 0 ? EmptyList.INSTANCE : episodes;
    }
}
