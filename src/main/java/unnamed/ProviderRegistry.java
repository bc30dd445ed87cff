package unnamed;

import java.util.List;

public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();
    /**
     * Fixed list of the seven known provider statuses, in this order.
     */
    public static final List providers = ChannelLookup.asList(new ProviderStatus[]{Detected.INSTANCE, ActiveMode.INSTANCE, Idle.INSTANCE, Monitoring.INSTANCE, Unverifiable.INSTANCE, TargetReached.INSTANCE, StableRecovery.INSTANCE});
}
