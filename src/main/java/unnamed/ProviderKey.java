/*
 * An immutable key made of a provider, a config and a name, compared on all three with a hash
 * computed once in the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class ProviderKey {
    public final PollSource provider;
    public final ProviderConfig config;
    public final String name;
    public final int hash;

    public ProviderKey(PollSource provider, ProviderConfig config, String name) {
        this.provider = provider;
        this.config = config;
        this.name = name;
        // The hash is built from the same three fields that equals compares, so equal keys get
        // equal hashes.
        this.hash = Arrays.hashCode(new Object[]{this.provider, this.config, this.name});
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (other != this) {
                if (other instanceof ProviderKey) {
                    ProviderKey o = (ProviderKey) other;
                    // Each field is compared through MapUtil.objectsEqual, which equals relies on
                    // to handle null fields.
                    return MapUtil.objectsEqual(this.provider, o.provider) && MapUtil.objectsEqual(this.config, o.config) && MapUtil.objectsEqual(this.name, o.name);
                }

                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
