package unnamed;

/**
 * Stand-in for Firebase's RemoteMessage.Notification (Firebase can't be had here): the title
 * (first) and body (second) of a message's notification part.
 */
public final class ImmutableList {
    public final String first;
    public final String second;

    public ImmutableList(BundleWrapper params) {
        this.first = params.getString("title");
        this.second = params.getString("body");
    }
}
