package unnamed;

import java.time.Instant;

/** One timeline entry of an episode: its kind, title or reported action, detail or summary, time and tone. */
public final class Evidence {
    public final EvidenceKind kind;
    public final String title;
    public final String reportTitle;
    public final String detail;
    public final String summary;
    public final Instant occurredAt;
    public final TimelineTone source;

    public Evidence(EvidenceKind kind, String title, String reportTitle, String detail, String summary, Instant occurredAt, TimelineTone source) {
        this.kind = kind;
        this.title = title;
        this.reportTitle = reportTitle;
        this.detail = detail;
        this.summary = summary;
        this.occurredAt = occurredAt;
        this.source = source;
    }
}
