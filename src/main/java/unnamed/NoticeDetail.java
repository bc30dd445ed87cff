/*
 * An immutable pair of a source string and an Instant, both set once by the constructor; neither
 * is checked for null.
 */
package unnamed;

import java.time.Instant;

/** Where an outdoor notice's air data comes from and when it was observed. */
public final class NoticeDetail {
    public final String source;
    public final Instant observedAt;

    public NoticeDetail(String source, Instant observedAt) {
        this.source = source;
        this.observedAt = observedAt;
    }
}
