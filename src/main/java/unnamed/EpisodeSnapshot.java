/*
 * Holds one fetched episode together with its evidence, observations and timeline, with value
 * equality over the episode, the capture time and the two lists. of builds it from a detail
 * response, replacing absent lists with empty ones so later iteration needs no null checks.
 * getReports filters the observations on demand and keeps no result.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** An episode as fetched at capturedAt: the episode, what the backend says of its action, its observations and its timeline events. */
public final class EpisodeSnapshot {
    public final Episode episode;
    public final Instant capturedAt;
    public final ActionEvidence actionEvidence;
    public final List<EpisodeObservation> observations;
    public final List<EpisodeEvent> events;

    public EpisodeSnapshot(Episode episode, Instant capturedAt, ActionEvidence actionEvidence, List<EpisodeObservation> observations, List<EpisodeEvent> events) {
        this.episode = episode;
        this.capturedAt = capturedAt;
        this.actionEvidence = actionEvidence;
        this.observations = observations;
        this.events = events;
    }

    /** An episode's detail as the backend sent it, taken at capturedAt. */
    public static EpisodeSnapshot of(EpisodeDetailResponse detail, Instant capturedAt) {
        EpisodeRecommendation recommendation = detail.recommendation;
        ActionEvidence evidence = recommendation == null ? null
                : new ActionEvidence(recommendation.actionState, recommendation.confirmedByUser, recommendation.nextStep, null);
        // Collections.emptyList is shared and immutable, so a snapshot built from a response
        // without lists has nothing to add to.
        return new EpisodeSnapshot(detail.episode, capturedAt, evidence, detail.observations == null ? Collections.emptyList() : detail.observations,
                detail.timeline == null ? Collections.emptyList() : detail.timeline);
    }

    /** The user's own reports among the observations. */
    public List<EpisodeObservation> getReports() {
        // A fresh list on each call, in observation order; it is empty when no observation is a
        // user report.
        List<EpisodeObservation> reports = new ArrayList<>();
        for (EpisodeObservation observation : observations) {
            if (observation.isUserReport()) {
                reports.add(observation);
            }
        }
        return reports;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EpisodeSnapshot)) {
            return false;
        }
        EpisodeSnapshot snapshot = (EpisodeSnapshot) other;
        // actionEvidence takes no part, so two snapshots differing only in their evidence are
        // equal; capturedAt may be null on either side.
        return episode.equals(snapshot.episode) && Objects.equals(capturedAt, snapshot.capturedAt) && observations.equals(snapshot.observations)
                && events.equals(snapshot.events);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal snapshots hash alike.
        return Objects.hash(episode, capturedAt, observations, events);
    }

    @Override
    public String toString() {
        // Prints only the episode id and capture time, never the lists.
        return "EpisodeSnapshot(episode=" + episode.id + ", capturedAt=" + capturedAt + ")";
    }
}
