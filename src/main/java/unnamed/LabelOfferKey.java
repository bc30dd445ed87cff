/*
 * Keys a label offer by episode and account. ownerKey builds the text key, and keyPrefix returns
 * that same key. Equality and hash cover both fields, and a null account is allowed.
 */
package unnamed;

import java.util.Objects;

/**
 * The label offer of one episode for one account: the account and the episode id key its
 * dismissal and the values its refresher keeps; without an account nothing is kept.
 */
public final class LabelOfferKey implements CacheConfig {
    public final int episodeId;
    public final String accountId;

    public LabelOfferKey(int episodeId, String accountId) {
        this.episodeId = episodeId;
        this.accountId = accountId;
    }

    public String ownerKey() {
        // Example: account "a1" with episode 7 gives "a1|7". A null account gives null, so
        // keyPrefix is null too.
        return accountId == null ? null : accountId + "|" + episodeId;
    }

    @Override
    public String keyPrefix() {
        return ownerKey();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelOfferKey && episodeId == ((LabelOfferKey) other).episodeId
                && Objects.equals(accountId, ((LabelOfferKey) other).accountId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(episodeId, accountId);
    }
}
