/*
 * A fixed list of the four status singletons in the order improving, unresolved, resolved,
 * unknown, built once at class load; the private constructor blocks instances.
 */
package unnamed;

import java.util.List;

/** The pollutant statuses that the backend names, each by its label. */
public final class ReportCategoryRegistry {
    public static final List KNOWN = ChannelLookup.asList(new PollutantStatus[]{ImprovingStatus.INSTANCE, Unresolved.INSTANCE,
            ResolvedStatus.INSTANCE, UnknownStatus.INSTANCE});

    private ReportCategoryRegistry() {
    }
}
