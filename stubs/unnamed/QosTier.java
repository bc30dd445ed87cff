/* Stand-in for Google's data transport (the batched log upload of Firebase's SDK, not had here): a log upload's quality-of-service tier. */
package unnamed;

public enum QosTier {
    /**
     * Only DEFAULT here; the transport's QosTier also has further tiers, such as UNMETERED_ONLY.
     */
    DEFAULT
}
