/*
 * Immutable holder for a min and max value, an attribute map and a listener, exposed through the
 * RangeConfig and Unit2 getters.
 */
package unnamed;

import java.util.Map;

public final class ConfigSnapshot implements RangeConfig, Unit2 {
    public final int minValue;
    public final int maxValue;
    public final Map attributes;
    public final AuthProvider listener;

    public ConfigSnapshot(int minValue, int maxValue, Map attributes, AuthProvider listener) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.attributes = attributes;
        this.listener = listener;
    }

    /** As a measure scope's result (DensityLayoutWrapper), its listener any one-argument function. */
    public ConfigSnapshot(int minValue, int maxValue, Map attributes, ValueTransform listener) {
        // A null listener, or one that is already an AuthProvider, is passed through unchanged;
        // any other listener is wrapped as a method reference to its transform.
        this(minValue, maxValue, attributes, listener == null || listener instanceof AuthProvider ? (AuthProvider) listener : listener::transform);
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    /**
     * reset does nothing; every field is final.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final int getMaxValue() {
        return this.maxValue;
    }

    @Override
    public final AuthProvider getListener() {
        return this.listener;
    }

    @Override
    public final int getMinValue() {
        return this.minValue;
    }
}
