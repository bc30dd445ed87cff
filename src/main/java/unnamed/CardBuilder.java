/*
 * Builds situation cards for display and links each one to an open episode from the boot block
 * when one matches. resolveItem first reuses a card from the given list whose id matches,
 * preferring one whose collected ids include the device number. Otherwise it assembles a new card
 * from the first matching record and item. New cards go through buildEntry, which derives the
 * signal level and label list and then calls findMatchingRule to attach an episode id. The muted
 * flag, label map, source and boot block are fixed at construction and shared by every card this
 * builder makes.
 */
package unnamed;

import com.caldevik.app.data.api.IntelligenceBootBlock$Companion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class CardBuilder {
    /**
     * Source stamped on every card this builder creates.
     */
    public final BootType source;
    /**
     * Fixed per builder and read only when the signal level is computed.
     */
    public final boolean muted;
    /**
     * Map passed to the digit-label helper along with the device number.
     */
    public final LinkedHashMap labels;
    /**
     * May be null, in which case findMatchingRule links no episode.
     */
    public final IntelligenceBootBlock bootBlock;

    static {
        // Touches the companion so the boot block class is initialized with this one
        IntelligenceBootBlock$Companion companion = IntelligenceBootBlock.Companion;
    }

    public CardBuilder(BootType situationSource, boolean z, LinkedHashMap linkedHashMap, IntelligenceBootBlock intelligenceBootBlock) {
        this.source = situationSource;
        this.muted = z;
        this.labels = linkedHashMap;
        this.bootBlock = intelligenceBootBlock;
    }

    /**
     * Fills in defaults from the mask before delegating to buildEntry. Bit 128 nulls str5, 256
     * nulls d2, 512 nulls str6, 1024 forces z to false, 2048 nulls str7 and 4096 nulls str8. The
     * first seven arguments always pass through. Example: a mask of 4096 replaces only the last
     * argument with null.
     */
    public static SituationCard createWithDefaults$default(CardBuilder cardBuilder, String str, Integer num, String str2, String str3, String str4, List list, PanelSlot panelSlot, String str5, Double d2, String str6, boolean z, String str7, String str8, int i) {
        return cardBuilder.buildEntry(str, num, str2, str3, str4, list, panelSlot, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? null : d2, (i & 512) != 0 ? null : str6, (i & 1024) != 0 ? false : z, (i & 2048) != 0 ? null : str7, (i & 4096) != 0 ? null : str8);
    }

    /**
     * Returns a DecisionItem for item str on device num. str6 goes only to the DecisionItem, while
     * str4 and str5 act as severity and tier overrides when a new card has to be built.
     */
    public final DecisionItem resolveItem(DigestPeriod digestPeriod, String str, Integer num, String str2, String str3, String str4, String str5, String str6, ArrayList arrayList, ArrayList arrayList2, List list) {
        boolean z = false;
        SituationCard situationCard;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                situationCard = null;
                break;
            }
            SituationCard situationCard2 = (SituationCard) it.next();
            if (UiHelpers.safeEquals(situationCard2.id, str)) {
                // A null num accepts the first card with this id; otherwise the card's collected
                // ids must contain num.
                if (num == null || situationCard2.collectIds().contains(num)) {
                    situationCard = situationCard2;
                    break;
                }
            }
        }
        SituationCard situationCard3 = situationCard;
        // Fallback: take any card with the same id, ignoring the device number.
        if (situationCard3 == null) {
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (it2.hasNext()) {
                    SituationCard next = (SituationCard) it2.next();
                    if (UiHelpers.safeEquals(next.id, str)) {
                        situationCard3 = next;
                        break;
                    }
                } else {
                    situationCard3 = null;
                    break;
                }
            }
        }
        if (situationCard3 == null) {
            SituationRecord template = null;
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                SituationRecord candidate = (SituationRecord) it3.next();
                // A record with a null deviceId applies to every device, and the first matching
                // record wins.
                if (UiHelpers.safeEquals(candidate.itemId, str) && (UiHelpers.safeEquals(candidate.deviceId, num) || candidate.deviceId == null)) {
                    template = candidate;
                    break;
                }
            }
            SituationItem situationItem = null;
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                SituationItem candidate = (SituationItem) it4.next();
                if (UiHelpers.safeEquals(candidate.itemId, str)) {
                    situationItem = candidate;
                    break;
                }
            }
            // An explicit str4 overrides the record's severity; with neither, severity stays null.
            String severity = str4 == null ? template != null ? template.severity : null : str4;
            Iterable actions;
            if (template != null) {
                actions = template.actions;
            } else {
                actions = null;
            }
            // A missing template and a template without actions both give an empty action list.
            if (actions == null) {
                actions = EmptyList.INSTANCE;
            }
            ArrayList actionList = new ArrayList(CollectionSizes.sizeOrDefault(actions, 10));
            for (RecordAction action : (Iterable<RecordAction>) actions) {
                actionList.add(new SituationAction(action.id, action.label, action.detail));
            }
            // Tier comes from str5 first, then from the matched item.
            String tier = str5 == null ? situationItem != null ? situationItem.tier : null : str5;
            Double score;
            // Score prefers the record's score and falls back to the item's confidence, otherwise
            // null.
            if (template == null || (score = template.score) == null) {
                if (situationItem != null) {
                    score = situationItem.confidence;
                } else {
                    score = null;
                }
            }
            // The new card gets no panel slot. stale is false when no item matched, and observedAt
            // becomes its text form, staying null when there is no record.
            situationCard3 = createWithDefaults$default(this, str, num, str2, str3, severity, actionList, null, tier, score,
                    template != null ? Objects.toString(template.observedAt, null) : null, situationItem != null ? situationItem.stale : z,
                    situationItem != null ? situationItem.note : null, null, 4096);
        }
        // Reused cards are returned exactly as found, without passing through buildEntry again.
        return new DecisionItem(digestPeriod, str, str2, str3, str6, situationCard3);
    }

    /**
     * Builds the card, then returns a copy carrying its matched episode.
     */
    public final SituationCard buildEntry(String str, Integer num, String str2, String str3, String str4, List list, PanelSlot panelSlot, String str5, Double d2, String str6, boolean z, String str7, String str8) {
        SignalLevel signalLevel;
        // These calls throw NullPointerException when str or str2 is null.
        str.getClass();
        str2.getClass();
        SignalLevel.FACTORY.getClass();
        // Checked first, so muting overrides severity; for example, severity "high" on a muted
        // builder still gives Muted.
        if (this.muted) {
            signalLevel = SignalLevel.Muted;
        } else if (UiHelpers.safeEquals(str4, "low")) {
            signalLevel = SignalLevel.Low;
        } else {
            if (UiHelpers.safeEquals(str4, "med")) {
                signalLevel = SignalLevel.Medium;
            } else {
                signalLevel = UiHelpers.safeEquals(str4, "high") ? SignalLevel.High : SignalLevel.Neutral;
            }
        }
        // Only a non-null num produces a digit label.
        List labelList = ChannelLookup.listOfNotNull(num != null ? HomeUiHelpers.buildDigitLabel(num.intValue(), this.labels) : null);
        SituationCard situationCard = new SituationCard(str, str2, str3, str4, signalLevel, list, labelList, this.source, null, panelSlot, str5, d2, str6, z, str7, str8);
        // Matching needs the finished card's id and collected ids, so the episode is attached to a
        // copy afterwards.
        return SituationCard.copy$default(situationCard, null, findMatchingRule(situationCard), 65279);
    }

    /**
     * Returns the first kept episode whose source situation is this card and whose room codes
     * share a number with the card's collected ids, or null.
     */
    public final EpisodeId findMatchingRule(SituationCard situationCard) {
        IntelligenceBootBlock intelligenceBootBlock = this.bootBlock;
        if (intelligenceBootBlock != null) {
            Iterable iterable = intelligenceBootBlock.episodes;
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                IntelligenceEpisodeRef ref = (IntelligenceEpisodeRef) next;
                String status = ref.status;
                // Keeps open episodes and those with neither a status nor a closing time
                if (!UiHelpers.safeEquals(status, "open") && (status != null || ref.resolvedAt != null)) {
                    continue;
                }
                arrayList.add(next);
            }
            // Narrows to episodes whose sourceSituationId equals the card id. The order of the
            // boot block's list decides which match wins.
            ArrayList arrayList2 = new ArrayList();
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object next2 = arrayList.get(i);
                i++;
                if (UiHelpers.safeEquals(((IntelligenceEpisodeRef) next2).sourceSituationId, situationCard.id)) {
                    arrayList2.add(next2);
                }
            }
            if (!arrayList2.isEmpty()) {
                Set cardCodes = ListUtil.toSet(situationCard.collectIds());
                int size1 = arrayList2.size();
                int i1 = 0;
                Object found;
                outer:
                while (true) {
                    if (i1 >= size1) {
                        found = null;
                        break;
                    }
                    found = arrayList2.get(i1);
                    i1++;
                    IntelligenceEpisodeRef ref = (IntelligenceEpisodeRef) found;
                    // The source room, when present, comes before the episode's other rooms, and
                    // each entry is parsed to an integer code.
                    ArrayList rawCodes = ListUtil.plus(ChannelLookup.listOfNotNull(ref.sourceRoom), ref.rooms);
                    ArrayList parsedCodes = new ArrayList();
                    int size2 = rawCodes.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        String s = (String) rawCodes.get(i2);
                        i2++;
                        s.getClass();
                        // Example: rooms "d12", " 7 " and "" give codes 12 and 7; blank or
                        // unparsable entries are dropped.
                        String trimmed = StringUtils.trim(s).toString();
                        Integer code;
                        if (trimmed.length() == 0) {
                            code = null;
                        } else {
                            // Codes may carry a leading "d"
                            if (StringParser.startsWithIgnoreCase(trimmed, "d", false)) {
                                trimmed = trimmed.substring(1);
                            }
                            code = StringParser.toIntOrNull(trimmed);
                        }
                        if (code != null) {
                            parsedCodes.add(code);
                        }
                    }
                    Set episodeCodes = ListUtil.toSet(parsedCodes);
                    // An empty code set on either side counts as a match
                    if (episodeCodes.isEmpty() || cardCodes.isEmpty()) {
                        break;
                    }
                    Iterable codes = (Iterable) episodeCodes;
                    if (codes instanceof Collection && ((Collection) codes).isEmpty()) {
                        continue;
                    }
                    Iterator iterator = codes.iterator();
                    // Stops at the first episode code found in the card's set, and an episode with
                    // no shared code is skipped. Example: episode codes {12, 7} against card ids
                    // {7} match.
                    do {
                        if (!iterator.hasNext()) {
                            continue outer;
                        }
                    } while (!cardCodes.contains(((Number) iterator.next()).intValue()));
                    break;
                }
                // found is null only when the loop ran out of episodes.
                IntelligenceEpisodeRef matched = (IntelligenceEpisodeRef) found;
                if (matched == null) {
                    return null;
                }
                return new EpisodeId(matched.id);
            }
        }
        return null;
    }
}
