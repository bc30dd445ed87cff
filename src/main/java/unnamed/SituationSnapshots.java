package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

/**
 * HybridHelpers.buildSnapshot, moved out until its classes are in. Its names are pointed at the first
 * commit's situations classes (the response's blocks by their serializer's names, CardBuilder's and
 * SituationCard's own members, PanelSlot for Primary/Secondary, BootType for Full/Boot, DigestPeriod for
 * the schedule slots, RoomRef for the card's device references, DeviceLabels.displayName for the labels).
 * Still missing: SituationState, SituationReady, SituationPaused, ScheduleKind and its lookup (the home
 * states, which ComposeUiHelpers calls SituationHomeState: clear, watch, intervention, action needed),
 * ScheduleValidity (how old a home state may be; no file gives its MAX_AGE) (the reading is the boot,
 * MobileBootResponse, with its situations, intelligence and payload); CardBuilder and SituationCard wait
 * for SignalLevel, whose FACTORY is a WidgetSupport. DecisionItem (kind, id, label, copy, note, card) and
 * SituationModel come with them.
 */
public final class SituationSnapshots {
    public static final SituationState buildSnapshot(SituationsResponse response, MobileBootResponse reading, Instant now) {
        SituationsBootBlock bootSchedule;
        if (reading != null) {
            bootSchedule = reading.situations;
        } else {
            bootSchedule = null;
        }
        IntelligenceBootBlock link;
        if (response == null || (link = response.intelligence) == null) {
            if (reading != null) {
                link = reading.intelligence;
            } else {
                link = null;
            }
        }
        MobileBootPayload metadata;
        Iterable devices;
        if (reading != null && (metadata = reading.payload) != null) {
            devices = metadata.devices;
        } else {
            devices = null;
        }
        EmptyList empty = EmptyList.INSTANCE;
        if (devices == null) {
            devices = empty;
        }
        int capacity = MapHelpers.capacityFor(CollectionSizes.sizeOrDefault(devices, 10));
        // The device map is sized for the device count with a floor of 16.
        int mapCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap renderedDevices = new LinkedHashMap<>(mapCapacity);
        for (RoomSample sample : (Iterable<RoomSample>) devices) {
            // Devices are keyed by sample key; a later sample with a duplicate key replaces the
            // earlier rendering but keeps the first insertion position.
            renderedDevices.put(sample.id, DeviceLabels.displayName(sample, null));
        }
        SituationHomeSummary active;
        if (response != null) {
            active = response.home;
        } else {
            active = null;
        }
        PanelSlot primary = PanelSlot.Primary;
        ScheduleKindLookup kindLookup = ScheduleKind.COMPANION;
        if (response != null) {
            Iterable secondaryRecords = response.secondary;
            SituationRecord primaryRecord = response.primary;
            List items = response.situations;
            if (active != null) {
                Instant startedAt = active.computedAt;
                String key = active.homeState;
                Duration maxAge = ScheduleValidity.MAX_AGE;
                // A current active schedule with a key that maps to no known kind yields a paused
                // state and does not fall back to the boot schedule.
                if (ScheduleValidity.isCurrent(key, startedAt, active.ageSeconds, now)) {
                    kindLookup.getClass();
                    ScheduleKind kind = ScheduleKindLookup.fromKey(key);
                    if (kind == null) {
                        return new SituationPaused(startedAt, null);
                    }
                    boolean pinned = UiHelpers.safeEquals(active.quietHoursActive, Boolean.TRUE);
                    BootType completeness = BootType.Full;
                    CardBuilder builder = new CardBuilder(completeness, pinned, renderedDevices, link);
                    int itemCapacity = CollectionSizes.sizeOrDefault(items, 10);
                    ArrayList itemCards = new ArrayList<>(itemCapacity);
                    for (SituationItem item : (List<SituationItem>) items) {
                        // The candidate list is the primary record, if present, followed by the
                        // secondary records, so on ties the primary record wins.
                        ArrayList allRecords = ListUtil.plusAll(CollectionUtils.listOfNotNull(primaryRecord), secondaryRecords);
                        int size = allRecords.size();
                        int index = 0;
                        Object found;
                        String recordItemId;
                        Integer recordDeviceId;
                        // A record matches on item id and on device id unless the record has none.
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = allRecords.get(index);
                            index++;
                            SituationRecord candidate = (SituationRecord) found;
                            recordItemId = candidate.itemId;
                            recordDeviceId = candidate.deviceId;
                        } while (!UiHelpers.safeEquals(recordItemId, item.itemId)
                                || !UiHelpers.safeEquals(recordDeviceId, item.deviceId) && recordDeviceId != null);
                        SituationRecord match = (SituationRecord) found;
                        item.getClass();
                        String itemId = item.itemId;
                        Integer deviceId = item.deviceId;
                        String title = item.title;
                        String body = item.body;
                        String severity = item.severity;
                        // Severity and score from the item take precedence; the matching record
                        // fills them only when the item leaves them null.
                        if (severity == null) {
                            if (match != null) {
                                severity = match.severity;
                            } else {
                                severity = null;
                            }
                        }
                        Iterable actions;
                        if (match != null) {
                            actions = match.actions;
                        } else {
                            actions = null;
                        }
                        if (actions == null) {
                            actions = empty;
                        }
                        int actionCapacity = CollectionSizes.sizeOrDefault(actions, 10);
                        ArrayList actionList = new ArrayList<>(actionCapacity);
                        for (RecordAction action : (Iterable<RecordAction>) actions) {
                            String actionId = action.id;
                            String label = action.label;
                            String detail = action.detail;
                            actionList.add(new SituationAction(actionId, label, detail));
                        }
                        String tier = item.tier;
                        Double score = item.confidence;
                        if (score == null) {
                            if (match != null) {
                                score = match.score;
                            } else {
                                score = null;
                            }
                        }
                        itemCards.add(builder.buildEntry(itemId, deviceId, title, body, severity, actionList, null, tier, score,
                                match != null ? Objects.toString(match.observedAt, null) : null, item.stale, item.note, item.headline));
                    }
                    secondaryRecords.getClass();
                    // The primary record is tagged Primary and put ahead of the secondaries, so it
                    // owns the card when a secondary has identical content.
                    List primaryPairs = CollectionUtils.listOfNotNull(primaryRecord != null ? new ValuePair(primaryRecord, primary) : null);
                    int secondaryCapacity = CollectionSizes.sizeOrDefault(secondaryRecords, 10);
                    ArrayList secondaryPairs = new ArrayList<>(secondaryCapacity);
                    for (SituationRecord record : (Iterable<SituationRecord>) secondaryRecords) {
                        PanelSlot secondary = PanelSlot.Secondary;
                        secondaryPairs.add(new ValuePair(record, secondary));
                    }
                    ArrayList sourcedRecords = ListUtil.plusAll(primaryPairs, secondaryPairs);
                    // Records with the same normalized content are merged into one card.
                    LinkedHashMap cardIndexByKey = new LinkedHashMap<>();
                    ArrayList cards = new ArrayList<>();
                    int size = sourcedRecords.size();
                    int index = 0;
                    while (index < size) {
                        Object pairObject = sourcedRecords.get(index);
                        index++;
                        ValuePair pair = (ValuePair) pairObject;
                        SituationRecord record = (SituationRecord) pair.first;
                        PanelSlot source = (PanelSlot) pair.second;
                        record.getClass();
                        Number deviceId = record.deviceId;
                        Iterable actions = record.actions;
                        String itemId = record.itemId;
                        String note = record.note;
                        String trimmedNote = note != null ? StringUtils.trim(note).toString() : null;
                        String trimmedTitle = StringUtils.trim(record.title).toString();
                        String body = record.body;
                        String trimmedBody = body != null ? StringUtils.trim(body).toString() : null;
                        String severity = record.severity;
                        int normalizedCapacity = CollectionSizes.sizeOrDefault(actions, 10);
                        ArrayList normalizedActions = new ArrayList<>(normalizedCapacity);
                        for (RecordAction action : (Iterable<RecordAction>) actions) {
                            String actionId = action.id;
                            String label = StringUtils.trim(action.label).toString();
                            String detail = action.detail;
                            String trimmedDetail = detail != null ? StringUtils.trim(detail).toString() : null;
                            normalizedActions.add(new NormalizedAction(actionId, label, trimmedDetail));
                        }
                        // The merge key uses trimmed note, title, body and action texts, so
                        // records that differ only in surrounding whitespace share a card.
                        RecordKey recordKey = new RecordKey(itemId, trimmedNote, trimmedTitle, trimmedBody, severity,
                                normalizedActions);
                        Integer existing = (Integer) cardIndexByKey.get(recordKey);
                        // The first record with a key creates the card; its index is stored before
                        // the card is appended, so it equals the card's list position.
                        if (existing == null) {
                            cardIndexByKey.put(recordKey, cards.size());
                            String recordItemId = record.itemId;
                            source.getClass();
                            Iterator iterator = items.iterator();
                            SituationItem candidate;
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object next;
                                found = next = iterator.next();
                                candidate = (SituationItem) next;
                            } while (!UiHelpers.safeEquals(candidate.itemId, recordItemId)
                                    || !UiHelpers.safeEquals(candidate.deviceId, deviceId));
                            SituationItem match = (SituationItem) found;
                            if (match == null) {
                                Iterator fallback = items.iterator();
                                while (true) {
                                    Object next;
                                    if (fallback.hasNext()) {
                                        next = fallback.next();
                                        if (!UiHelpers.safeEquals(((SituationItem) next).itemId, recordItemId)) {
                                            continue;
                                        }
                                    } else {
                                        next = null;
                                    }
                                    match = (SituationItem) next;
                                    break;
                                }
                            }
                            String cardItemId = record.itemId;
                            Integer cardDeviceId = record.deviceId;
                            String title = record.title;
                            String cardBody = record.body;
                            String cardSeverity = record.severity;
                            if (cardSeverity == null) {
                                if (match != null) {
                                    cardSeverity = match.severity;
                                } else {
                                    cardSeverity = null;
                                }
                            }
                            int cardActionCapacity = CollectionSizes.sizeOrDefault(actions, 10);
                            ArrayList cardActions = new ArrayList<>(cardActionCapacity);
                            for (RecordAction action : (Iterable<RecordAction>) actions) {
                                String actionId = action.id;
                                String label = action.label;
                                String detail = action.detail;
                                cardActions.add(new SituationAction(actionId, label, detail));
                            }
                            String tier = match != null ? match.tier : null;
                            Double score = record.score;
                            if (score == null) {
                                if (match != null) {
                                    score = match.confidence;
                                } else {
                                    score = null;
                                }
                            }
                            cards.add(builder.buildEntry(cardItemId, cardDeviceId, title, cardBody, cardSeverity, cardActions,
                                    source, tier, score, Objects.toString(record.observedAt, null), match != null ? match.stale : false,
                                    match != null ? match.note : null, record.note));
                        } else {
                            SituationCard card = (SituationCard) cards.get(existing);
                            RoomRef ref;
                            if (deviceId != null) {
                                ref = HomeUiHelpers.buildDigitLabel(deviceId.intValue(), builder.labels);
                            } else {
                                ref = null;
                            }
                            if (ref != null) {
                                List refs = card.affectedRooms;
                                // A device already referenced by the card is not added again.
                                refCheck: {
                                    if (!refs.isEmpty()) {
                                        Iterator refIterator = refs.iterator();
                                        do {
                                            if (!refIterator.hasNext()) {
                                                break refCheck;
                                            }
                                        } while (!((RoomRef) refIterator.next()).token.equals(ref.token));
                                        // The device is already on the card, so this skips to the
                                        // next record without changing the card.
                                        continue;
                                    }
                                }
                                SituationCard withRef = SituationCard.copy$default(card, ListUtil.plusElement(card.affectedRooms, ref), null,
                                        65471);
                                // Adding a reference rebuilds the card's summary from the card
                                // that already holds the new reference.
                                cards.set(existing, SituationCard.copy$default(withRef, null, builder.findMatchingRule(withRef), 65279));
                            }
                        }
                    }
                    ArrayList allRecords = ListUtil.plusAll(CollectionUtils.listOfNotNull(primaryRecord), secondaryRecords);
                    Iterable digests = response.digest;
                    int digestCapacity = CollectionSizes.sizeOrDefault(digests, 10);
                    ArrayList digestCards = new ArrayList<>(digestCapacity);
                    for (DigestEntry digest : (Iterable<DigestEntry>) digests) {
                        digest.getClass();
                        String digestItemId = digest.itemId;
                        Integer digestDeviceId = digest.deviceId;
                        String digestTitle = digest.title;
                        String digestBody = digest.body;
                        String digestSeverity = digest.severity;
                        digestCards.add(builder.resolveItem(DigestPeriod.Digest, digestItemId, digestDeviceId,
                                digestTitle, digestBody, digestSeverity, null, null, itemCards, allRecords, items));
                    }
                    Iterable morningEntries = response.morningPlan.items;
                    int morningCapacity = CollectionSizes.sizeOrDefault(morningEntries, 10);
                    ArrayList morningCards = new ArrayList<>(morningCapacity);
                    for (MorningEntry entry : (Iterable<MorningEntry>) morningEntries) {
                        entry.getClass();
                        String entryItemId = entry.itemId;
                        Integer entryDeviceId = entry.deviceId;
                        String entryTitle = entry.title;
                        String entryBody = entry.body;
                        String entrySeverity = entry.severity;
                        String entryDetail = entry.detail;
                        String entryNote = entry.note;
                        morningCards.add(builder.resolveItem(DigestPeriod.Morning, entryItemId, entryDeviceId,
                                entryTitle, entryBody, entrySeverity, entryDetail, entryNote, itemCards, allRecords, items));
                    }
                    ArrayList scheduleCards = ListUtil.plusAll(digestCards, morningCards);
                    Instant activeStartedAt = active.computedAt;
                    OutlookHolder footer = response.outlook;
                    SituationCopyHeadlines notice = response.copy;
                    return new SituationReady(completeness, kind, pinned, activeStartedAt, cards, itemCards, scheduleCards,
                            footer, notice);
                }
            }
        }
        // The boot schedule is used only when the response has no current active schedule; it
        // produces at most one card.
        if (bootSchedule != null) {
            String key = bootSchedule.homeState;
            Instant startedAt = bootSchedule.computedAt;
            Duration maxAge = ScheduleValidity.MAX_AGE;
            if (ScheduleValidity.isCurrent(key, startedAt, bootSchedule.ageSeconds, now)) {
                kindLookup.getClass();
                ScheduleKind kind = ScheduleKindLookup.fromKey(key);
                if (kind == null) {
                    return new SituationPaused(startedAt, null);
                }
                boolean pinned = UiHelpers.safeEquals(bootSchedule.quietHoursActive, Boolean.TRUE);
                BootType completeness = BootType.Boot;
                CardBuilder builder = new CardBuilder(completeness, pinned, renderedDevices, link);
                SituationRecord item = bootSchedule.primary;
                SituationCard card = item != null ? CardBuilder.createWithDefaults$default(builder, item.itemId, item.deviceId,
                        item.title, item.body, null, empty, primary, null, null, null, false, null, item.note, 3968)
                        : null;
                Instant bootStartedAt = bootSchedule.computedAt;
                List cards = CollectionUtils.listOfNotNull(card);
                OutlookHolder footer = bootSchedule.outlook;
                SituationCopyHeadlines notice = bootSchedule.copy;
                return new SituationReady(completeness, kind, pinned, bootStartedAt, cards, empty, empty, footer, notice);
            }
        }
        // The pause time and notice come from the response first and from the boot schedule
        // otherwise.
        Instant pausedAt;
        if (active == null || (pausedAt = active.computedAt) == null) {
            if (bootSchedule != null) {
                pausedAt = bootSchedule.computedAt;
            } else {
                pausedAt = null;
            }
        }
        SituationCopyHeadlines notice;
        if (response == null || (notice = response.copy) == null) {
            if (bootSchedule != null) {
                notice = bootSchedule.copy;
            } else {
                notice = null;
            }
        }
        return new SituationPaused(pausedAt, notice);
    }
}
