package unnamed;

/** The episode the user is viewing now ("episode:&lt;id&gt;"), or a null tag when none. */
public final class EpisodeKeys {
    public static volatile EpisodeKeys current = new EpisodeKeys(null);
    public final String episodeTag;

    public EpisodeKeys(String episodeTag) {
        this.episodeTag = episodeTag;
    }
}
