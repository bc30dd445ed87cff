/*
 * Immutable holder pairing a ScanTask with a Holder; equality is by identity.
 */
package unnamed;

public final class ConfigPair {
    public final ScanTask config;
    public final Holder source;

    public ConfigPair(ScanTask config, Holder source) {
        this.config = config;
        this.source = source;
    }
}
