/*
 * Holds a fixed list of seven EnvState singletons, from Detected to StableRecovery, in the order
 * given; INSTANCE carries no state of its own.
 */
package unnamed;

import java.util.List;

public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();
    public static final List providers = ChannelLookup.asList(new EnvState[]{Detected.INSTANCE, ActiveMode.INSTANCE, ImprovingMode.INSTANCE, PartialMode.INSTANCE, Unverifiable.INSTANCE, TargetReached.INSTANCE, StableRecovery.INSTANCE});
}
