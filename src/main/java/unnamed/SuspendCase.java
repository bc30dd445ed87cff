/*
 * Receives emitted values and picks its behaviour by caseId, casting receiver to the type each
 * case needs. Case 5 stores the value and throws, and case 4 re-checks permissions unless the
 * session has finished. Case 3 maps an availability state to a selection status, and case 2 resets
 * sync state when the destination id changes. Case 0 starts stylus handwriting, and every other id
 * writes a float. Case 4 returns the suspension marker when the check suspends, so the caller
 * suspends as well.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.os.Build;
import android.view.View;

public final class SuspendCase implements BleDeviceRef
{
    public final int caseId;
    public final Object receiver;
    
    public SuspendCase(final int caseId, final Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }
    
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int caseId = this.caseId;
        Object unit = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (caseId) {
            case 5: {
                ((Completer2)receiver).value = o;
                // Because this case throws right after storing the value, it never returns
                // normally; the value stays on the Completer2 receiver.
                throw new AbortFlowException(this);
            }
            case 4: {
                final PermissionChecker checker = (PermissionChecker)receiver;
                if (!(checker.session.currentState() instanceof FinishedState)) {
                    final Object refreshed = PermissionChecker.checkPermissions(checker, true, continuation);
                    // Only the suspension marker replaces unit; any other result of
                    // checkPermissions is dropped and Unit is returned.
                    if (refreshed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unit = refreshed;
                    }
                }
                return unit;
            }
            case 3: {
                final AvailabilityState availabilityState = (AvailabilityState)o;
                final SelectionController controller = (SelectionController)receiver;
                final MutableState state = controller.state;
                SelectionStatus status;
                if (availabilityState instanceof AvailableDestination) {
                    final AvailableDestination available = (AvailableDestination)availabilityState;
                    final Destination destination = available.destination;
                    final int destinationId = destination.id;
                    final String destinationName = destination.name;
                    final boolean isAvailable = available.isAvailable();
                    final DestinationDetails details = available.details;
                    final DestinationLabel label = details.label;
                    String labelText;
                    if (label != null) {
                        labelText = label.text;
                    }
                    else {
                        labelText = null;
                    }
                    final DestinationFlags flags = details.flags;
                    // Missing flags count as not enabled, just as a missing label gives a null
                    // labelText.
                    final boolean enabled = flags != null && flags.enabled;
                    status = new DestinationSelection(destinationId, destinationName, isAvailable, labelText, enabled);
                }
                else if (availabilityState instanceof SelectionRequired) {
                    status = SelectionPrompt.INSTANCE;
                }
                else if (availabilityState instanceof EmptyAvailability) {
                    status = EmptySelection.INSTANCE;
                }
                else if (availabilityState instanceof DetailedAvailability) {
                    status = new DetailedSelection(((DetailedAvailability)availabilityState).detail);
                }
                else {
                    // Only InitialAvailability and ClearedAvailability map to NoSelection; any
                    // other unmatched state is reported and emit returns null without touching the
                    // state.
                    if (!availabilityState.equals(InitialAvailability.INSTANCE) && !availabilityState.equals(ClearedAvailability.INSTANCE)) {
                        Logger2.reportUnexpected();
                        return null;
                    }
                    status = NoSelection.INSTANCE;
                }
                final SelectionState current = (SelectionState)state.getValue();
                final DestinationSelection selected = current.selected();
                final Integer selectedId = selected != null ? Integer.valueOf(selected.id) : null;
                final boolean isSelection = status instanceof DestinationSelection;
                DestinationSelection newSelection;
                if (isSelection) {
                    newSelection = (DestinationSelection)status;
                }
                else {
                    newSelection = null;
                }
                // The status is updated in place when the selected destination id is unchanged,
                // unless that would move away from NoSelection. With a current id of 7, a new
                // selection with id 7 is updated in place and id 9 resets. When both ids are null
                // and the current status is NoSelection, a SelectionPrompt still resets, while
                // another NoSelection is updated in place.
                if (UiHelpers.safeEquals(selectedId, newSelection != null ? Integer.valueOf(newSelection.id) : null)
                        && (!UiHelpers.safeEquals(current.status, NoSelection.INSTANCE) || status.equals(NoSelection.INSTANCE))) {
                    Object value;
                    // compareAndSet retries with a fresh value until no other write has come in
                    // between the read and the write.
                    while (!state.compareAndSet(value = state.getValue(),
                            SelectionState.copy((SelectionState)value, status, null, null, null, false, false, false, null, 254))) {}
                }
                else {
                    // Generation is bumped and both jobs are cancelled before the state is
                    // replaced. The pending request is carried into the new state once and then
                    // cleared, and loading starts only for a destination selection.
                    controller.generation += 1L;
                    final SessionJob loadJob = controller.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    final SessionJob detailsJob = controller.detailsJob;
                    if (detailsJob != null) {
                        detailsJob.cancel(null);
                    }
                    final PendingRequest pending = controller.pendingRequest;
                    state.update(null, new SelectionState(status, pending, 126));
                    controller.pendingRequest = null;
                    if (isSelection) {
                        controller.load();
                    }
                }
                return unit;
            }
            case 2: {
                final AvailabilityState availabilityState2 = (AvailabilityState)o;
                final SyncCoordinator syncCoordinator = (SyncCoordinator)receiver;
                final MutableState state = syncCoordinator.state;
                AvailableDestination available;
                if (availabilityState2 instanceof AvailableDestination) {
                    available = (AvailableDestination)availabilityState2;
                }
                else {
                    available = null;
                }
                Integer destinationId;
                if (available != null) {
                    destinationId = available.destination.id;
                }
                else {
                    destinationId = null;
                }
                // Only a change of destination id does anything; the same id, or null followed by
                // null, leaves everything as it is. Non-destination states count as a null id.
                if (!UiHelpers.safeEquals(((SyncCoordinatorState)state.getValue()).destinationId, destinationId)) {
                    syncCoordinator.generation += 1L;
                    syncCoordinator.requestCount += 1L;
                    final SessionJob job = syncCoordinator.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    syncCoordinator.job = null;
                    syncCoordinator.pending.clear();
                    state.update(null, new SyncCoordinatorState(62, destinationId));
                    // Refresh runs only when a destination remains; switching to no destination
                    // only clears.
                    if (destinationId != null) {
                        syncCoordinator.refresh(true, false);
                    }
                }
                return unit;
            }
            case 0: {
                final PollSource pollSource = (PollSource)receiver;
                // startStylusHandwriting exists only from API 34, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 34) {
                    pollSource.inputMethodManager().startStylusHandwriting((View)pollSource.view);
                }
                return unit;
            }
            default: {
                // Any caseId without its own branch, including 1, lands here and needs a Number
                // value and a FloatStateOwner receiver.
                final float floatValue = ((Number)o).floatValue();
                ((FloatStateOwner)receiver).floatState.setFloatValue(floatValue);
                return unit;
            }
        }
    }
}
