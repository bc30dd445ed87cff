/*
 * Each constant carries its lowercase key. ALL is an unmodifiable List.of copy of values(), in
 * declaration order, so callers can iterate it without cloning the array each time.
 */
package unnamed;

import java.util.List;

/** Where an effective rest policy comes from, by the key the backend sends (EffectiveRestPolicy.sourceKey). */
public enum PolicySource {
    MEMBER("member"), HOME("home"), SYSTEM("system"), UNKNOWN("unknown");

    public static final List<PolicySource> ALL = List.of(values());
    public final String key;

    PolicySource(String key) {
        this.key = key;
    }
}
