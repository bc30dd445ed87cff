/*
 * FeedEntry that wraps one PostRecord and hands equality and hashing to it, so two wrappers are
 * equal exactly when their records are.
 */
package unnamed;

public final class PostWrapper implements FeedEntry {
    public final PostRecord record;

    public PostWrapper(PostRecord record) {
        this.record = record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostWrapper)) {
            return false;
        }
        PostWrapper postWrapper = (PostWrapper) obj;
        return this.record.equals(postWrapper.record);
    }

    @Override
    public final int hashCode() {
        return this.record.hashCode();
    }

    @Override
    public final String toString() {
        // Labels the output Post rather than with the class name.
        return "Post(record=" + this.record + ")";
    }
}
