/*
 * Immutable timeline entry filled by one main constructor, with the shorter constructor forwarding
 * to it and passing a null id. The main constructor writes its state argument to both kind and
 * state, and its room argument to both room and summary, so each of those pairs always holds one
 * value.
 */
package unnamed;

import java.time.Instant;

/**
 * One timeline entry of an episode: its kind, title or reported action, detail or summary, time and tone. StatusEvaluator
 * names the kind its state, the summary its room, and gives each entry an id.
 */
public final class Evidence {
    public final String id;
    public final EvidenceKind kind, state;
    public final String room;
    public final String title;
    public final String reportTitle;
    public final String detail;
    public final String summary;
    public final Instant occurredAt;
    public final TimelineTone source;

    public Evidence(EvidenceKind kind, String title, String reportTitle, String detail, String summary, Instant occurredAt, TimelineTone source) {
        // The argument order differs: summary goes into the room slot, and reportTitle goes last
        // as actionType.
        this(null, kind, title, detail, summary, occurredAt, source, reportTitle);
    }

    public Evidence(String id, EvidenceKind state, String title, String detail, String room, Instant occurredAt, TimelineTone source, String actionType) {
        this.id = id;
        this.kind = state;
        this.state = state;
        this.room = room;
        this.title = title;
        // The action type is what ends up in reportTitle.
        this.reportTitle = actionType;
        this.detail = detail;
        this.summary = room;
        this.occurredAt = occurredAt;
        this.source = source;
    }
}
