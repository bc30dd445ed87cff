/*
 * Reacts to each availability state emitted into it. For caseId 1 it casts the receiver to
 * QueryStateHolder and compares the new destination's id with the one already in the holder's
 * state flow. When the ids match, only the highlighted and expanded flags are rewritten, through a
 * compareAndSet retry loop. When they differ, it raises the holder's generation, resets both
 * parts, cancels the pending job, clears the cached values, installs a fresh state and reloads if
 * there is a destination. Every other caseId leaves the holder alone, and both paths return Unit
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The commercial destination form's collector of the commercial availability (QueryStateHolder's
 * CollectRunner hands it each state), SuspendCase's case 1: the organisation that
 * is available becomes the form's, with what may be created in it, and its buildings load.
 */
public final class AvailabilityCollector implements BleDeviceRef {
    /**
     * caseId selects the branch in emit, and only 1 has behaviour here.
     */
    public final int caseId;
    /**
     * For case 1 this must be a QueryStateHolder; any other type fails the cast in emit.
     */
    public final Object receiver;

    public AvailabilityCollector(final int caseId, final Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int caseId = this.caseId;
        Object unit = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (caseId) {
            case 1: {
                final AvailabilityState availabilityState3 = (AvailabilityState)o;
                final QueryStateHolder model = (QueryStateHolder)receiver;
                final MutableStateFlow state = model.state;
                AvailableDestination available;
                // Any state other than AvailableDestination leaves both available and destination
                // null, which counts as having no destination.
                if (availabilityState3 instanceof AvailableDestination) {
                    available = (AvailableDestination)availabilityState3;
                }
                else {
                    available = null;
                }
                CommercialOrganization destination;
                if (available != null) {
                    destination = available.destination;
                }
                else {
                    destination = null;
                }
                // Both ids are boxed, or null when there is no organization, before they are
                // compared.
                final CommercialOrganization currentDestination = ((CommercialDestinationState)state.getValue()).organization;
                // The same destination by id only updates the highlighted and expanded flags; a
                // different one resets the model.
                if (UiHelpers.safeEquals(currentDestination != null ? Integer.valueOf(currentDestination.id) : null,
                        destination != null ? Integer.valueOf(destination.id) : null)) {
                    Object value;
                    CommercialDestinationState previous;
                    boolean highlighted;
                    boolean expanded;
                    // compareAndSet succeeds only if no other writer changed the state since it
                    // was read; otherwise the loop reads the state again and retries.
                    do {
                        value = state.getValue();
                        previous = (CommercialDestinationState)value;
                        DestinationDetails details;
                        DestinationFlags flags;
                        // The flags are read again on every retry; any missing link in the chain
                        // counts as false.
                        highlighted = available != null && (details = available.details) != null && (flags = details.flags) != null && flags.highlighted;
                        DestinationDetails details2;
                        DestinationFlags flags2;
                        // Flags of enabled, highlighted true and expanded false give true and
                        // false here. A null details or null flags gives false for both.
                        expanded = available != null && (details2 = available.details) != null && (flags2 = details2.flags) != null && flags2.expanded;
                    } while (!state.compareAndSet(value,
                            CommercialDestinationState.copy(previous, highlighted, expanded, null, null, null, null, null, null, null, null, false, false, 8185)));
                }
                else {
                    // generation grows by one on every destination change, before any part is
                    // reset.
                    model.generation += 1L;
                    model.resetPrimary();
                    model.resetSecondary();
                    final Job loadJob = model.pendingJob;
                    if (loadJob != null) {
                        // cancel(null) cancels the job without a specific cause.
                        loadJob.cancel(null);
                    }
                    // The job and cached values are cleared so the new destination never shows old
                    // data.
                    model.pendingJob = null;
                    model.cachedResult = null;
                    model.cachedExtra = null;
                    DestinationDetails details;
                    DestinationFlags flags;
                    // Computed once with no retry, since setValue below replaces the state
                    // outright.
                    final boolean highlighted = available != null && (details = available.details) != null && (flags = details.flags) != null && flags.highlighted;
                    boolean expanded = false;
                    if (available != null) {
                        final DestinationDetails details2 = available.details;
                        if (details2 != null) {
                            final DestinationFlags flags2 = details2.flags;
                            if (flags2 != null && flags2.expanded) {
                                expanded = true;
                            }
                        }
                    }
                    // The fresh state carries only the new destination and its two flags.
                    state.setValue(new CommercialDestinationState(destination, highlighted, expanded, 8184));
                    if (destination != null) {
                        // A cleared destination keeps the reset state without starting a load.
                        model.reload(true);
                    }
                }
                return unit;
            }
        }
        // Other caseIds ignore the value.
        return unit;
    }
}
