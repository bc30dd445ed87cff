/*
 * Turns one captured episode snapshot and an evaluation context into an EpisodePresentation for
 * display. It returns null when a status, environment state or action state falls into a case the
 * code logs as unexpected. evaluate first reads the episode's status and timestamps to decide
 * whether it is active and stale, then derives a phase, a trusted time, rooms, pollutant rows, an
 * action row, progress and confidence. Last, it merges events and observations into one
 * time-ordered evidence list. matchesEvidence is the shared rule that pairs an event with an
 * observation; evaluate uses it both to enrich user-reported events and to drop observations that
 * already have an event.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static and the class is abstract, so callers use its methods without an
 * instance, and the class holds no state between calls.
 */
public abstract class StatusEvaluator {

    /**
     * Both staleness tests in evaluate compare against this window: the remote freshness age and
     * the time elapsed since computedAt.
     */
    public static final Duration STALE_WINDOW = EpisodeTimings.STALE_WINDOW;

    /** Whether an event and an observation describe the same moment of the same kind. */
    public static boolean matchesEvidence(Evidence evidence, EpisodeObservation observation) {
        Instant instant = evidence.occurredAt;
        if (instant == null) {
            return false;
        }
        // A user-report observation can pair only with UserReportKind evidence, and any other
        // observation only with ActionObservedKind evidence, so equal times alone do not make a
        // match.
        boolean isUserReport = observation.isUserReport();
        boolean sameKind = isUserReport
                ? UiHelpers.safeEquals(evidence.state, UserReportKind.INSTANCE)
                : UiHelpers.safeEquals(evidence.state, ActionObservedKind.INSTANCE);
        if (!sameKind) {
            return false;
        }
        // The evidence time must equal one of the observation's two timestamps exactly; a
        // difference of any size from both of them means no match.
        return instant.equals(observation.receivedAt) || instant.equals(observation.reportedAt);
    }

    public static EpisodePresentation evaluate(EpisodeSnapshot snapshot, EvaluationContext context) {
        Instant reportCreated = snapshot.capturedAt;
        Episode episode = snapshot.episode;
        EpisodeProgress progress = episode.progress;
        Instant lastObservation = episode.lastObservedAt;
        Instant resolvedAt = episode.resolvedAt;
        Instant lastConfirmed = episode.computedAt;

        String str = episode.status;
        // The status is trimmed before matching, so " open " counts as open, but String.equals is
        // case-sensitive, so "Open" becomes a CustomStatus.
        String raw = str != null ? StringUtils.trim(str).toString() : null;
        if (raw == null) {
            raw = "";
        }
        Object lifecycle;
        if (raw.equals("")) {
            lifecycle = null;
        } else if (raw.equals("open")) {
            lifecycle = OpenStatus.INSTANCE;
        } else if (raw.equals("resolved")) {
            lifecycle = ResolvedStatus.INSTANCE;
        } else {
            lifecycle = new CustomStatus(raw);
        }
        // Only the open status is active on its own, and resolved and custom statuses stay
        // inactive. An empty or missing status enters the branch below, where the episode is
        // active exactly when it has no resolvedAt.
        boolean active = UiHelpers.safeEquals(lifecycle, OpenStatus.INSTANCE);
        if (!active && !UiHelpers.safeEquals(lifecycle, ResolvedStatus.INSTANCE)
                && !(lifecycle instanceof CustomStatus)) {
            if (lifecycle != null) {
                Logger2.unexpectedState();
                return null;
            }
            active = resolvedAt == null;
        }

        Instant now = context.now;
        // The snapshot age defaults to zero when there is no capture time. A capture time later
        // than now gives a negative duration, which also leaves the age at zero.
        long snapshotAgeSeconds = 0L;
        if (reportCreated != null) {
            long seconds = java.time.Duration.between(reportCreated, now).getSeconds();
            if (seconds >= 0) {
                snapshotAgeSeconds = seconds;
            }
        }
        Integer remoteFreshnessSeconds = episode.freshnessSeconds;
        Long confirmedAgeSeconds = null;
        // The confirmed age adds the remote freshness to the snapshot age, counting negative
        // freshness as zero: a snapshot captured 90 seconds ago with freshness 40 gives 130, and
        // with freshness -5 gives 90. Without freshness the age stays null.
        if (remoteFreshnessSeconds != null) {
            long delta = remoteFreshnessSeconds.intValue();
            confirmedAgeSeconds = snapshotAgeSeconds + (delta < 0 ? 0L : delta);
        }
        Duration staleWindow = STALE_WINDOW;
        // The episode is stale when the confirmed age exceeds the window, or when computedAt lies
        // more than the window before now. With no computedAt, an episode that has no confirmed
        // age either is always stale.
        boolean stale = confirmedAgeSeconds != null && confirmedAgeSeconds > staleWindow.getSeconds()
                || (lastConfirmed != null
                        ? java.time.Duration.between(lastConfirmed, now).compareTo(staleWindow) > 0
                        : confirmedAgeSeconds == null);

        EpisodePhase phase;
        // An active but stale episode shows as Unverifiable before the rebound flag or environment
        // state are checked. Otherwise the rebound flag wins over the environment state.
        if (active && stale) {
            phase = EpisodePhase.Unverifiable;
        } else if (episode.rebounded) {
            phase = EpisodePhase.Rebound;
        } else {
            String key = episode.envState;
            String envKey = null;
            if (key != null) {
                envKey = StringUtils.trim(key).toString();
            }
            if (envKey == null) {
                envKey = "";
            }
            EnvState providerValue;
            if (envKey.length() == 0) {
                providerValue = null;
            } else {
                // The trimmed environment key is matched against each provider's key in registry
                // order, and the first match wins. A key that no provider has becomes a
                // CustomEnvState, and a blank or missing key leaves the value null.
                Iterator iterator = ProviderRegistry.providers.iterator();
                Object match = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (UiHelpers.safeEquals(((EnvState) next).getKey(), envKey)) {
                        match = next;
                        break;
                    }
                }
                EnvState known = (EnvState) match;
                if (known == null) {
                    known = new CustomEnvState(envKey);
                }
                providerValue = known;
            }

            // Detected and ActiveMode both map to Active, while custom, null and Unverifiable
            // values all map to Unverifiable. Any other provider value is logged and makes the
            // whole evaluation return null.
            if (UiHelpers.safeEquals(providerValue, Detected.INSTANCE)
                    || UiHelpers.safeEquals(providerValue, ActiveMode.INSTANCE)) {
                phase = EpisodePhase.Active;
            } else if (UiHelpers.safeEquals(providerValue, ImprovingMode.INSTANCE)) {
                phase = EpisodePhase.Improving;
            } else if (UiHelpers.safeEquals(providerValue, PartialMode.INSTANCE)) {
                phase = EpisodePhase.Partial;
            } else if (UiHelpers.safeEquals(providerValue, TargetReached.INSTANCE)) {
                phase = EpisodePhase.Resolved;
            } else if (UiHelpers.safeEquals(providerValue, StableRecovery.INSTANCE)) {
                phase = EpisodePhase.StableRecovery;
            } else if (UiHelpers.safeEquals(providerValue, Unverifiable.INSTANCE)
                    || providerValue instanceof CustomEnvState
                    || providerValue == null) {
                phase = EpisodePhase.Unverifiable;
            } else {
                Logger2.unexpectedState();
                return null;
            }
        }

        // For an inactive episode, trustedAt is resolvedAt, else the last observation, else
        // computedAt. For an active stale one it is computedAt, else the last observation, else
        // the snapshot time. For an active fresh one it stays null.
        Instant trustedAt;
        if (!active) {
            if (resolvedAt != null) {
                trustedAt = resolvedAt;
            } else {
                trustedAt = lastObservation != null ? lastObservation : lastConfirmed;
            }
        } else if (stale) {
            if (lastConfirmed != null) {
                trustedAt = lastConfirmed;
            } else {
                trustedAt = lastObservation != null ? lastObservation : reportCreated;
            }
        } else {
            trustedAt = null;
        }

        // Each report becomes a timeline entry timed by reportedAt, falling back to receivedAt. A
        // blank action type is stored as null, and so is a room that is empty after trimming.
        List<EpisodeObservation> reports = snapshot.getReports();
        ArrayList<TimelineEntry> timeline =
                new ArrayList<>(CollectionSizes.sizeOrDefault(reports, 10));
        for (int i = 0; i < reports.size(); i++) {
            EpisodeObservation report = reports.get(i);
            String id = HashCombine.combine(report.id, "o:");
            String actionType = report.actionType;
            if (actionType != null && StringUtils.isBlank(actionType)) {
                actionType = null;
            }
            String room = report.targetRoom;
            String roomOrNull = room != null ? StringUtils.trim(room).toString() : null;
            String roomSelector = roomOrNull != null && roomOrNull.length() > 0
                    ? roomOrNull : null;
            Instant occurredAt = report.reportedAt;
            if (occurredAt == null) {
                occurredAt = report.receivedAt;
            }
            timeline.add(new TimelineEntry(id, actionType, roomSelector, occurredAt));
        }
        // Report history is present when this snapshot has reports or the context reports history.
        // Either one keeps the settled flag false at the end.
        boolean hasReportHistory = !timeline.isEmpty() || context.hasHistory;

        int priorityRank = episode.id;
        String relatedActionId = episode.title;
        // Blank title and summary values are stored as null rather than as whitespace.
        if (relatedActionId != null && StringUtils.isBlank(relatedActionId)) {
            relatedActionId = null;
        }
        String causalHypothesis = episode.summary;
        if (causalHypothesis != null && StringUtils.isBlank(causalHypothesis)) {
            causalHypothesis = null;
        }

        // Candidate rooms are the episode's rooms followed by sourceRoom when it is not null. The
        // list is passed through ListUtil.distinct, then each entry is trimmed, and entries left
        // empty are dropped.
        Iterable<String> roomCandidates = ListUtil.distinct(
                ListUtil.plus(episode.rooms,
                        ChannelLookup.listOfNotNull(episode.sourceRoom)));
        ArrayList<String> trimmedRooms =
                new ArrayList<>(CollectionSizes.sizeOrDefault(roomCandidates, 10));
        for (String room : roomCandidates) {
            trimmedRooms.add(StringUtils.trim(room).toString());
        }
        ArrayList<String> nonEmptyRooms = new ArrayList<>();
        for (int i = 0; i < trimmedRooms.size(); i++) {
            String room = trimmedRooms.get(i);
            if (room.length() > 0) {
                nonEmptyRooms.add(room);
            }
        }
        // A second ListUtil.distinct pass runs after trimming, because entries such as "Kitchen"
        // and " Kitchen" only become equal once trimmed.
        List<String> affectedRooms = ListUtil.distinct(nonEmptyRooms);
        // When no room survives, the trimmed roomLabel is the only fallback. A blank or missing
        // label leaves whatever ChannelLookup.listOfNotNull returns for null.
        if (affectedRooms.isEmpty()) {
            String room = episode.roomLabel;
            String roomOrNull = room != null ? StringUtils.trim(room).toString() : null;
            String selector = roomOrNull != null && roomOrNull.length() > 0 ? roomOrNull : null;
            affectedRooms = ChannelLookup.listOfNotNull(selector);
        }

        Iterable<NoteTag> reportRows = episode.pollutants;
        ArrayList<Pollutant> userReports =
                new ArrayList<>(CollectionSizes.sizeOrDefault(reportRows, 10));
        // Each pollutant row keeps its code as the id, its label as the note and its note field as
        // the room id. A blank note or room id becomes null.
        for (NoteTag row : reportRows) {
            String id = row.code;
            String note = row.label;
            if (note != null && StringUtils.isBlank(note)) {
                note = null;
            }
            String categoryText = row.status;
            String categoryKey = categoryText != null
                    ? StringUtils.trim(categoryText).toString() : null;
            if (categoryKey == null) {
                categoryKey = "";
            }
            // The trimmed status is compared with each known category's label, and the first match
            // wins. An unknown non-blank status becomes an OtherStatus holding the text, and a
            // blank or missing one becomes UnknownStatus, so category is never null when the row
            // is built.
            PollutantStatus category;
            if (categoryKey.length() != 0) {
                Iterator iterator = ReportCategoryRegistry.KNOWN.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (UiHelpers.safeEquals(((PollutantStatus) next).label(), categoryKey)) {
                        match = next;
                        break;
                    }
                }
                category = (PollutantStatus) match;
                if (category == null) {
                    category = new OtherStatus(categoryKey);
                }
            } else {
                category = null;
            }
            if (category == null) {
                category = UnknownStatus.INSTANCE;
            }
            String roomId = row.note;
            if (roomId != null && StringUtils.isBlank(roomId)) {
                roomId = null;
            }
            userReports.add(new Pollutant(id, note, category, roomId));
        }

        // The evidence's state text is parsed first. The episode's own action state is used when
        // there is no evidence or that text does not parse, and NoneMode remains when neither
        // parses.
        ActionEvidence primaryEvidence = snapshot.actionEvidence;
        ActionState state = NoneMode.INSTANCE;
        if (primaryEvidence != null) {
            String evidenceStateText = primaryEvidence.stateText;
            ActionState parsed = ActionStateParser.parse(evidenceStateText);
            if (parsed != null) {
                state = parsed;
            } else {
                String episodeStateText = episode.actionState;
                ActionState episodeState = ActionStateParser.parse(episodeStateText);
                if (episodeState != null) {
                    state = episodeState;
                }
            }
        } else {
            String episodeStateText = episode.actionState;
            ActionState episodeState = ActionStateParser.parse(episodeStateText);
            if (episodeState != null) {
                state = episodeState;
            }
        }

        ActionKind actionKind;
        if (state.equals(NoneMode.INSTANCE)) {
            actionKind = ActionKind.None;
        } else if (state.equals(Recommended.INSTANCE)) {
            actionKind = ActionKind.Recommended;
        } else if (state.equals(AwaitingAction.INSTANCE)) {
            actionKind = ActionKind.AwaitingAction;
        } else if (state.equals(ObservedAction.INSTANCE)) {
            // An observed action is user-confirmed only when evidence exists and its userConfirmed
            // value passes safeEquals against Boolean.TRUE; every other case gives
            // ObservedInferred.
            actionKind = primaryEvidence != null
                    && UiHelpers.safeEquals(primaryEvidence.userConfirmed, Boolean.TRUE)
                    ? ActionKind.ObservedUserConfirmed
                    : ActionKind.ObservedInferred;
        } else if (state.equals(IneffectiveAction.INSTANCE)) {
            actionKind = ActionKind.Ineffective;
        } else if (state.equals(UnknownAction.INSTANCE) || state instanceof CustomActionState) {
            actionKind = ActionKind.Unknown;
        } else {
            Logger2.unexpectedState();
            return null;
        }

        // Kinds at ordinals 0 and 6 carry neither action text nor priority.
        int kindOrdinal = actionKind.ordinal();
        // The test below uses ordinals, so reordering the ActionKind constants changes which kinds
        // lose their action text and priority.
        String actionRaw;
        if (kindOrdinal == 0 || kindOrdinal == 6) {
            actionRaw = null;
        } else {
            // Blank action text from the evidence counts as absent, the same as missing evidence.
            actionRaw = primaryEvidence != null ? primaryEvidence.action : null;
            if (actionRaw != null && StringUtils.isBlank(actionRaw)) {
                actionRaw = null;
            }
        }

        String priorityRaw;
        if (kindOrdinal != 0 && kindOrdinal != 6) {
            ActionEvidence ev = primaryEvidence;
            String priorityText = ev != null ? ev.priority : null;
            // Only a CustomPriority keeps its text here. A recognised priority level, or no
            // priority, leaves priorityRaw null.
            PriorityLevel priority = WindowBoundsProvider.parsePriority(priorityText);
            String custom = priority instanceof CustomPriority
                    ? ((CustomPriority) priority).getText() : null;
            priorityRaw = custom;
        } else {
            priorityRaw = null;
        }

        EpisodeActionRow actionRow;
        // No row is built for the None kind without evidence, nor for Recommended or
        // AwaitingAction with no action text. Every other case gets a row, even when its text is
        // null.
        if (actionKind == ActionKind.None && primaryEvidence == null) {
            actionRow = null;
        } else if (actionRaw == null
                && (actionKind == ActionKind.Recommended
                        || actionKind == ActionKind.AwaitingAction)) {
            actionRow = null;
        } else {
            // A row is live only for an active, fresh episode whose action is still Recommended or
            // AwaitingAction.
            boolean isLive = active && !stale
                    && (actionKind == ActionKind.Recommended
                            || actionKind == ActionKind.AwaitingAction);
            actionRow = new EpisodeActionRow(actionRaw, priorityRaw, actionKind, isLive);
        }

        EpisodeProgress progressView = null;
        if (progress != null) {
            String labelCandidate = progress.label;
            // Progress is shown only when the label is non-blank, the episode is fresh and the
            // phase is not Unverifiable. The fraction, when present, goes through
            // RouteUtils.coerceInDouble with bounds 0.0 and 1.0; a missing fraction stays null.
            if (labelCandidate != null
                    && !(StringUtils.isBlank(labelCandidate) || stale
                            || phase == EpisodePhase.Unverifiable)) {
                Double fraction = progress.fraction;
                progressView = new EpisodeProgress(3,
                        labelCandidate,
                        fraction != null
                                ? Double.valueOf(RouteUtils.coerceInDouble(fraction.doubleValue(), 0.0, 1.0))
                                : null, true);
            }
        }

        // Uncertainty text is parsed with the same parser used for action priority.
        PriorityLevel uncertainty = WindowBoundsProvider.parsePriority(episode.uncertainty);

        ConfidenceLevel confidenceLevel = null;
        if (episode.confidence != null) {
            double value = episode.confidence;
            // The lower bound of each band is inclusive: 0.8 is High, both 0.79 and 0.5 are
            // Medium, and 0.49 is Low.
            confidenceLevel = value >= 0.8
                    ? ConfidenceLevel.High
                    : (value >= 0.5 ? ConfidenceLevel.Medium : ConfidenceLevel.Low);
        }

        Iterable<EpisodeObservation> observations = snapshot.observations;
        Iterable<EpisodeEvent> events = snapshot.events;

        ArrayList<Evidence> eventEvidence =
                new ArrayList<>(CollectionSizes.sizeOrDefault(events, 10));
        // Each event's transition is trimmed and matched case-sensitively against the known names,
        // so "Active" becomes a CustomKind, and a blank transition leaves the kind null. The
        // source is User only for user_report and Engine otherwise, and the action type starts as
        // null.
        for (EpisodeEvent event : events) {
            String detail = event.transition;
            if (detail != null) {
                detail = StringUtils.trim(detail).toString();
            } else {
                detail = null;
            }
            if (detail == null) {
                detail = "";
            }

            EvidenceKind transition;
            if (detail.length() == 0) {
                transition = null;
            } else {
                switch (detail) {
                    case "detected":
                        transition = DetectedKind.INSTANCE;
                        break;
                    case "active":
                        transition = ActiveKind.INSTANCE;
                        break;
                    case "improving":
                        transition = ImprovingKind.INSTANCE;
                        break;
                    case "partial":
                        transition = PartialKind.INSTANCE;
                        break;
                    case "stable_recovery":
                        transition = StableRecoveryKind.INSTANCE;
                        break;
                    case "target_reached":
                        transition = TargetReachedKind.INSTANCE;
                        break;
                    case "rebound":
                        transition = ReboundKind.INSTANCE;
                        break;
                    case "ineffective":
                        transition = IneffectiveKind.INSTANCE;
                        break;
                    case "unverifiable":
                        transition = UnverifiableKind.INSTANCE;
                        break;
                    case "action_observed":
                        transition = ActionObservedKind.INSTANCE;
                        break;
                    case "user_report":
                        transition = UserReportKind.INSTANCE;
                        break;
                    default:
                        transition = new CustomKind(detail);
                        break;
                }
            }

            String id = HashCombine.combine(event.eventId, "e:");
            String title = event.title;
            if (title != null && StringUtils.isBlank(title)) {
                title = null;
            }
            String detailNonBlank = event.detail;
            if (detailNonBlank != null && StringUtils.isBlank(detailNonBlank)) {
                detailNonBlank = null;
            }
            String room = event.room;
            String roomOrNull = room != null ? StringUtils.trim(room).toString() : null;
            String selector = roomOrNull != null && roomOrNull.length() > 0 ? roomOrNull : null;
            Instant occurredAt = event.observedAt;
            TimelineTone source = UiHelpers.safeEquals(transition, UserReportKind.INSTANCE)
                    ? TimelineTone.User : TimelineTone.Engine;
            eventEvidence.add(new Evidence(id, transition, title, detailNonBlank, selector,
                    occurredAt, source, null));
        }

        ArrayList<Evidence> enhanced =
                new ArrayList<>(CollectionSizes.sizeOrDefault(eventEvidence, 10));
        // A user-sourced event with no title takes the action type of the first user-report
        // observation with the same kind and time. A new Evidence copying every other field
        // replaces it, and all other events pass through unchanged.
        for (int i = 0; i < eventEvidence.size(); i++) {
            Evidence candidate = eventEvidence.get(i);
            if (candidate.title == null && candidate.source == TimelineTone.User) {
                EpisodeObservation match = null;
                for (EpisodeObservation observation : observations) {
                    if (observation.isUserReport() && matchesEvidence(candidate, observation)) {
                        match = observation;
                        break;
                    }
                }
                if (match != null) {
                    String actionType = match.actionType;
                    if (actionType != null && StringUtils.isBlank(actionType)) {
                        actionType = null;
                    }
                    if (actionType != null) {
                        candidate = new Evidence(
                                candidate.id,
                                candidate.state,
                                candidate.title,
                                candidate.detail,
                                candidate.room,
                                candidate.occurredAt,
                                candidate.source,
                                actionType);
                    }
                }
            }
            enhanced.add(candidate);
        }

        // Observations already matched by an event are dropped so one moment does not appear
        // twice. Checking against eventEvidence gives the same result as checking the enriched
        // list, since enrichment changes neither kind nor time.
        List<EpisodeObservation> unmatchedObservations = new ArrayList<>();
        for (EpisodeObservation observation : observations) {
            boolean matched = false;
            if (!eventEvidence.isEmpty()) {
                for (Evidence event : eventEvidence) {
                    if (matchesEvidence(event, observation)) {
                        matched = true;
                        break;
                    }
                }
            }
            if (!matched) {
                unmatchedObservations.add(observation);
            }
        }

        ArrayList<Evidence> observationEvidence =
                new ArrayList<>(CollectionSizes.sizeOrDefault(unmatchedObservations, 10));
        // Each remaining observation becomes evidence with its action type as the title and its
        // trimmed room. It is timed by reportedAt, else receivedAt, and its source is User or
        // Inferred depending on whether it is a user report.
        for (EpisodeObservation observation : unmatchedObservations) {
            boolean isUserReport = observation.isUserReport();
            String id = HashCombine.combine(observation.id, "o:");
            EvidenceKind transition = isUserReport
                    ? UserReportKind.INSTANCE : ActionObservedKind.INSTANCE;
            String actionType = observation.actionType;
            if (actionType != null && StringUtils.isBlank(actionType)) {
                actionType = null;
            }
            String room = observation.targetRoom;
            String roomOrNull = room != null ? StringUtils.trim(room).toString() : null;
            String selector = roomOrNull != null && roomOrNull.length() > 0 ? roomOrNull : null;
            Instant occurredAt = observation.reportedAt;
            if (occurredAt == null) {
                occurredAt = observation.receivedAt;
            }
            TimelineTone source = isUserReport ? TimelineTone.User : TimelineTone.Inferred;
            observationEvidence.add(new Evidence(id, transition, actionType, null, selector,
                    occurredAt, source, null));
        }

        List<Evidence> combined = ListUtil.plus(enhanced, observationEvidence);

        List<Evidence> observed = new ArrayList<>();
        List<Evidence> unobserved = new ArrayList<>();
        // Evidence with a time is sorted oldest first, and evidence without one is appended after
        // it in its order from combined. For example, times t=5, none and t=1 come out as t=1,
        // t=5, then the untimed entry.
        for (Evidence evidence : combined) {
            if (evidence.occurredAt != null) {
                observed.add(evidence);
            } else {
                unobserved.add(evidence);
            }
        }
        observed = ListUtil.sortedWith(observed, (a, b) -> a.occurredAt.compareTo(b.occurredAt));
        ArrayList<Evidence> evidence = ListUtil.plus(observed, unobserved);

        // Settled needs an active, fresh episode whose phase reports isSettled, with no report
        // history and no dismissal in the context. Any single failing condition leaves it false.
        boolean settled = active && !stale
                && phase.isSettled() && !hasReportHistory && !context.settledDismissed;

        return new EpisodePresentation(
                priorityRank,
                relatedActionId,
                causalHypothesis,
                phase,
                active,
                stale,
                trustedAt,
                affectedRooms,
                userReports,
                actionRow,
                progressView,
                uncertainty,
                confidenceLevel,
                evidence,
                timeline,
                settled);
    }
}
