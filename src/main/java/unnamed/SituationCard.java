/*
 * Holds one situation entry as an immutable value with sixteen fields, plus helpers that derive
 * display data from it. copy$default rebuilds a card with only the affected rooms or the episode
 * id changed, and collectIds pulls device ids from the rooms. toModel narrows the card into a
 * SituationModel with a numeric severity. equals, hashCode and toString cover every field, so two
 * cards are equal only when all sixteen match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class SituationCard {
    public final String id;
    public final String title;
    public final String body;
    public final String severity;
    public final SignalLevel tone;
    public final List actions;
    public final List affectedRooms;
    public final BootType source;
    public final EpisodeId episodeId;
    public final PanelSlot rank;
    public final String tier;
    public final Double confidence;
    public final String urgency;
    public final boolean stale;
    public final String note;
    public final String headline;

    /**
     * Only id and title are checked here: getClass on a null argument throws NullPointerException
     * before any field is set.
     */
    public SituationCard(String str, String str2, String str3, String str4, SignalLevel signalLevel, List list, List list2, BootType bootType, EpisodeId episodeId, PanelSlot panelSlot, String str5, Double d, String str6, boolean z, String str7, String str8) {
        str.getClass();
        str2.getClass();
        this.id = str;
        this.title = str2;
        this.body = str3;
        this.severity = str4;
        this.tone = signalLevel;
        this.actions = list;
        this.affectedRooms = list2;
        this.source = bootType;
        this.episodeId = episodeId;
        this.rank = panelSlot;
        this.tier = str5;
        this.confidence = d;
        this.urgency = str6;
        this.stale = z;
        this.note = str7;
        this.headline = str8;
    }

    /**
     * Bits in i decide what to keep. With 64 set the old affectedRooms stay, otherwise arrayList
     * is used; with 256 set the old episodeId stays, otherwise the argument is used. For example,
     * i = 64 keeps the rooms and takes the new episodeId. All other fields are copied unchanged.
     */
    public static SituationCard copy$default(SituationCard situationCard, ArrayList arrayList, EpisodeId episodeId, int i) {
        String str = situationCard.id;
        String str2 = situationCard.title;
        String str3 = situationCard.body;
        String str4 = situationCard.severity;
        SignalLevel signalLevel = situationCard.tone;
        List list = situationCard.actions;
        List list2 = (i & 64) != 0 ? situationCard.affectedRooms : arrayList;
        BootType bootType = situationCard.source;
        if ((i & 256) != 0) {
            episodeId = situationCard.episodeId;
        }
        return new SituationCard(str, str2, str3, str4, signalLevel, list, list2, bootType, episodeId, situationCard.rank, situationCard.tier, situationCard.confidence, situationCard.urgency, situationCard.stale, situationCard.note, situationCard.headline);
    }

    /**
     * Returns the device ids of the affected rooms in list order, skipping rooms whose deviceId is
     * null and keeping duplicates. An empty room list gives an empty result, and every element
     * must be a RoomRef or the cast fails.
     */
    public final ArrayList collectIds() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.affectedRooms.iterator();
        while (it.hasNext()) {
            Integer id = ((RoomRef) it.next()).deviceId;
            if (id != null) {
                arrayList.add(id);
            }
        }
        return arrayList;
    }

    /**
     * Prefers the trimmed headline. A null, empty or whitespace-only headline falls back to title,
     * so " Leak " gives "Leak" and "   " gives the title.
     */
    public final String getHeadlineOrTitle() {
        String str = this.headline;
        String string = str != null ? StringsKt.trim((CharSequence) str).toString() : null;
        return (string == null || string.length() <= 0) ? this.title : string;
    }

    public final SituationModel toModel() {
        String str = this.body;
        // A null or blank body is replaced by note, which may itself be null.
        String str2 = (str == null || StringsKt.isBlank(str)) ? this.note : this.body;
        String str3 = this.severity;
        Integer num = null;
        // Matching is exact and case-sensitive, so null or any other severity leaves num null.
        if (str3 != null) {
            if (str3.equals("high")) {
                num = 2;
            } else if (str3.equals("med")) {
                num = 1;
            } else if (str3.equals("low")) {
                num = 0;
            }
        }
        // The model does not receive source, tone, rank, urgency or headline.
        return new SituationModel(this.id, this.title, str2, num, this.tier, this.confidence, this.stale, this.actions, this.affectedRooms, this.episodeId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SituationCard)) {
            return false;
        }
        SituationCard situationCard = (SituationCard) obj;
        // tone, source and rank are compared by reference, actions and affectedRooms through their
        // own equals, and the rest with the null-tolerant areEqual.
        return Intrinsics.areEqual(this.id, situationCard.id) && Intrinsics.areEqual(this.title, situationCard.title) && Intrinsics.areEqual(this.body, situationCard.body) && Intrinsics.areEqual(this.severity, situationCard.severity) && this.tone == situationCard.tone && this.actions.equals(situationCard.actions) && this.affectedRooms.equals(situationCard.affectedRooms) && this.source == situationCard.source && Intrinsics.areEqual(this.episodeId, situationCard.episodeId) && this.rank == situationCard.rank && Intrinsics.areEqual(this.tier, situationCard.tier) && Intrinsics.areEqual(this.confidence, situationCard.confidence) && Intrinsics.areEqual(this.urgency, situationCard.urgency) && this.stale == situationCard.stale && Intrinsics.areEqual(this.note, situationCard.note) && Intrinsics.areEqual(this.headline, situationCard.headline);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals, multiplying by 31 at each step. Nullable fields add
        // 0 when null, while source and tone have hashCode called on them directly, so they must
        // be non-null.
        int hashCode = HashBuilder.combineString(this.id.hashCode() * 31, 31, this.title);
        String str = this.body;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.severity;
        int hashCode3 = (this.source.hashCode() + HashBuilder.combine(HashBuilder.combine((this.tone.hashCode() + ((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31, 31, this.actions), 31, this.affectedRooms)) * 31;
        EpisodeId episodeId = this.episodeId;
        int hashCode4 = (hashCode3 + (episodeId == null ? 0 : Integer.hashCode(episodeId.value))) * 31;
        PanelSlot panelSlot = this.rank;
        int hashCode5 = (hashCode4 + (panelSlot == null ? 0 : panelSlot.hashCode())) * 31;
        String str3 = this.tier;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.confidence;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        String str4 = this.urgency;
        int hashCode8 = HashBuilder.combineBoolean((hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.stale);
        String str5 = this.note;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.headline;
        return hashCode9 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, in the form SituationCard(id=..., title=...,
        // ..., headline=...).
        StringBuilder builder = StringBuilders.builderOf("SituationCard(id=", this.id, ", title=", this.title, ", body=");
        HashBuilder.appendFields(builder, this.body, ", severity=", this.severity, ", tone=");
        return HashBuilder.finishString(builder.append(this.tone).append(", actions=").append(this.actions).append(", affectedRooms=").append(this.affectedRooms).append(", source=").append(this.source).append(", episodeId=").append(this.episodeId).append(", rank=").append(this.rank).append(", tier=").append(this.tier).append(", confidence=").append(this.confidence).append(", urgency=").append(this.urgency).append(", stale=").append(this.stale).append(", note="), this.note, ", headline=", this.headline, ")");
    }
}
