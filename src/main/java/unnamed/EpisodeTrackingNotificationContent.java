/*
 * Immutable value holding the text and state of one episode-tracking notification: a title, a
 * text, an optional subText and summary, the EpisodePhase it was rendered for, and an ongoing
 * flag. equals, hashCode and toString work field by field, so two contents built from the same
 * values compare equal and hash alike.
 */
package unnamed;

public final class EpisodeTrackingNotificationContent {
    public final String title;
    public final String text;
    public final String subText;
    public final String summary;
    public final EpisodePhase renderedPhase;
    public final boolean ongoing;

    public EpisodeTrackingNotificationContent(String str, String str2, String str3, String str4, EpisodePhase trackingPhase, boolean z) {
        this.title = str;
        this.text = str2;
        this.subText = str3;
        this.summary = str4;
        this.renderedPhase = trackingPhase;
        this.ongoing = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeTrackingNotificationContent)) {
            return false;
        }
        EpisodeTrackingNotificationContent episodeTrackingNotificationContent = (EpisodeTrackingNotificationContent) obj;
        // title and text are compared with equals and so must be non-null; subText and summary go
        // through the null-tolerant UiHelpers.safeEquals; renderedPhase is compared by identity.
        return this.title.equals(episodeTrackingNotificationContent.title) && this.text.equals(episodeTrackingNotificationContent.text) && UiHelpers.safeEquals(this.subText, episodeTrackingNotificationContent.subText) && UiHelpers.safeEquals(this.summary, episodeTrackingNotificationContent.summary) && this.renderedPhase == episodeTrackingNotificationContent.renderedPhase && this.ongoing == episodeTrackingNotificationContent.ongoing;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with 31 as the multiplier; a null subText
        // or summary adds 0, so equal objects still hash alike.
        int hash = HashBuilder.combineString(this.title.hashCode() * 31, 31, this.text);
        String str = this.subText;
        int subTextHash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.summary;
        return Boolean.hashCode(this.ongoing) + ((this.renderedPhase.hashCode() + ((subTextHash + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.builderOf("EpisodeTrackingNotificationContent(title=", this.title, ", text=", this.text, ", subText=");
        HashBuilder.appendFields(sb, this.subText, ", summary=", this.summary, ", renderedPhase=");
        sb.append(this.renderedPhase);
        sb.append(", ongoing=");
        sb.append(this.ongoing);
        sb.append(')');
        return sb.toString();
    }
}
