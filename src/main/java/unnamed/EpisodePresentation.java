/*
 * Immutable value that describes one episode for display: its id, title and summary, phase, open
 * and stale flags, an as-of time, affected rooms and pollutants, an action, progress, uncertainty
 * and confidence levels, a timeline, user reports and whether to offer labeling. equals, hashCode
 * and toString each walk all sixteen fields in declaration order, so a new field must be added to
 * all three. The constructor stores the lists as given without copying, so changing a list
 * afterwards changes this value's equality and hash.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class EpisodePresentation {
    public final int episodeId;
    public final String title;
    public final String summary;
    public final EpisodePhase phase;
    public final boolean isOpen;
    public final boolean isStale;
    public final Instant asOf;
    public final List affectedRooms;
    public final ArrayList pollutants;
    public final EpisodeActionRow action;
    public final EpisodeProgress progress;
    public final PriorityLevel uncertainty;
    public final ConfidenceLevel confidence;
    public final ArrayList timeline;
    public final ArrayList userReports;
    public final boolean showLabelOffer;

    public EpisodePresentation(
        final int episodeId,
        final String title,
        final String summary,
        final EpisodePhase phase,
        final boolean isOpen,
        final boolean isStale,
        final Instant asOf,
        final List affectedRooms,
        final ArrayList pollutants,
        final EpisodeActionRow action,
        final EpisodeProgress progress,
        final PriorityLevel uncertainty,
        final ConfidenceLevel confidence,
        final ArrayList timeline,
        final ArrayList userReports,
        final boolean showLabelOffer
    ) {
        // No argument is checked here, yet phase and the four lists must be non-null for equals
        // and hashCode not to throw.
        this.episodeId = episodeId;
        this.title = title;
        this.summary = summary;
        this.phase = phase;
        this.isOpen = isOpen;
        this.isStale = isStale;
        this.asOf = asOf;
        this.affectedRooms = affectedRooms;
        this.pollutants = pollutants;
        this.action = action;
        this.progress = progress;
        this.uncertainty = uncertainty;
        this.confidence = confidence;
        this.timeline = timeline;
        this.userReports = userReports;
        this.showLabelOffer = showLabelOffer;
    }

    @Override
    public boolean equals(final Object o) {
        // Starts as true so that comparing an object with itself needs no field checks.
        boolean b = true;
        if (this != o) {
            if (o instanceof EpisodePresentation) {
                final EpisodePresentation episodePresentation = (EpisodePresentation)o;
                // The id and flags compare as primitives, phase and confidence by identity (==),
                // the four lists by their own equals, and every other reference through
                // UiHelpers.safeEquals. Because lists use equals, two presentations that hold
                // different list objects with equal contents are equal.
                b = (this.episodeId == episodePresentation.episodeId && UiHelpers.safeEquals(this.title, episodePresentation.title) && UiHelpers.safeEquals(this.summary, episodePresentation.summary) && this.phase == episodePresentation.phase && this.isOpen == episodePresentation.isOpen && this.isStale == episodePresentation.isStale && UiHelpers.safeEquals(this.asOf, episodePresentation.asOf) && this.affectedRooms.equals(episodePresentation.affectedRooms) && this.pollutants.equals(episodePresentation.pollutants) && UiHelpers.safeEquals(this.action, episodePresentation.action) && UiHelpers.safeEquals(this.progress, episodePresentation.progress) && UiHelpers.safeEquals(this.uncertainty, episodePresentation.uncertainty) && this.confidence == episodePresentation.confidence && this.timeline.equals(episodePresentation.timeline) && this.userReports.equals(episodePresentation.userReports) && this.showLabelOffer == episodePresentation.showLabelOffer);
            }
            else {
                b = false;
            }
        }
        return b;
    }

    /**
     * Folds the fields in declaration order, multiplying the running total by 31 before each next
     * field. A null title, summary, asOf, action, progress, uncertainty or confidence adds 0,
     * while phase and the lists are dereferenced directly. Int arithmetic wraps silently on
     * overflow.
     */
    @Override
    public int hashCode() {
        // For example, episodeId 1 with a null title and summary gives n = 31, n2 = 961 and n3 =
        // 29791 before phase is added.
        final int n = Integer.hashCode(this.episodeId) * 31;
        final String title = this.title;
        final int n2 = (n + (title == null ? 0 : title.hashCode())) * 31;
        final String summary = this.summary;
        final int n3 = (n2 + (summary == null ? 0 : summary.hashCode())) * 31;
        // mixBoolean is given the running total, multiplier 31 and one flag, isOpen first and then
        // isStale.
        final int n4 = HashBuilder.mixBoolean(HashBuilder.mixBoolean((this.phase.hashCode() + n3) * 31, 31, this.isOpen), 31, this.isStale);
        final Instant asOf = this.asOf;
        // affectedRooms goes through HashBuilder.mixList instead of a direct hashCode call like
        // the other lists.
        final int n5 = HashBuilder.mixList((n4 + (asOf == null ? 0 : asOf.hashCode())) * 31, 31, this.affectedRooms);
        final int n6 = (this.pollutants.hashCode() + n5) * 31;
        final EpisodeActionRow action = this.action;
        final int n7 = (n6 + (action == null ? 0 : action.hashCode())) * 31;
        final EpisodeProgress progress = this.progress;
        final int n8 = (n7 + (progress == null ? 0 : progress.hashCode())) * 31;
        final PriorityLevel uncertainty = this.uncertainty;
        final int n9 = (n8 + (uncertainty == null ? 0 : uncertainty.hashCode())) * 31;
        final ConfidenceLevel confidence = this.confidence;
        final int n10 = (n9 + (confidence == null ? 0 : confidence.hashCode())) * 31;
        final int n11 = (this.timeline.hashCode() + n10) * 31;
        final int n12 = (this.userReports.hashCode() + n11) * 31;
        // The last field is added without a trailing multiply by 31.
        return Boolean.hashCode(this.showLabelOffer) + n12;
    }

    /**
     * episodeId is printed through EpisodeId.toKey rather than as a raw number, so the output can
     * differ from the stored int; the other fields use their own string forms.
     */
    @Override
    public String toString() {
        final int episodeId = this.episodeId;
        final String toKey = EpisodeId.toKey(episodeId);
        final String title = this.title;
        final String summary = this.summary;
        final EpisodePhase phase = this.phase;
        final boolean isOpen = this.isOpen;
        final boolean isStale = this.isStale;
        final Instant asOf = this.asOf;
        final List affectedRooms = this.affectedRooms;
        final ArrayList pollutants = this.pollutants;
        final EpisodeActionRow action = this.action;
        final EpisodeProgress progress = this.progress;
        final PriorityLevel uncertainty = this.uncertainty;
        final ConfidenceLevel confidence = this.confidence;
        final ArrayList timeline = this.timeline;
        final ArrayList userReports = this.userReports;
        // StringBuilders.builderOf is given the first five pieces, up to the summary label, and
        // the remaining fields are appended in order.
        final StringBuilder t = StringBuilders.builderOf("EpisodePresentation(episodeId=", toKey, ", title=", title, ", summary=");
        t.append(summary);
        t.append(", phase=");
        t.append(phase);
        t.append(", isOpen=");
        t.append(isOpen);
        t.append(", isStale=");
        t.append(isStale);
        t.append(", asOf=");
        t.append(asOf);
        t.append(", affectedRooms=");
        t.append(affectedRooms);
        t.append(", pollutants=");
        t.append(pollutants);
        t.append(", action=");
        t.append(action);
        t.append(", progress=");
        t.append(progress);
        t.append(", uncertainty=");
        t.append(uncertainty);
        t.append(", confidence=");
        t.append(confidence);
        t.append(", timeline=");
        t.append(timeline);
        t.append(", userReports=");
        t.append(userReports);
        t.append(", showLabelOffer=");
        t.append(this.showLabelOffer);
        t.append(")");
        return t.toString();
    }
}
