/*
 * Runs one of several unrelated function bodies on the single argument that transform receives,
 * picked by the mode given at construction. The stored first and second values are cast to
 * whatever each body needs, so a mode that does not match the stored objects fails with
 * ClassCastException on the first call. Key-event bodies answer a Boolean that tells whether the
 * event was consumed; the others answer Unit or, for mode 6, a new WriteSnapshot. Any mode not
 * listed in the switch runs the default key handling.
 */
package unnamed;

import android.location.LocationManager;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// ListTransform's other bodies (it holds 0, 1, 4, 7, 8).
public final class ListTransformRest implements ValueTransform {

    public final int mode;
    public final Object first;
    public final Object second;

    public ListTransformRest(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object transform(Object p1) {
        switch (mode) {
            case 2: {
                KeyEvent keyEvent = ((KeyInput) p1).nativeEvent;
                BooleanState state = (BooleanState) second;
                // The state resets to false only while not locked. The event is never consumed
                // here.
                if (!((InputLocker) first).isLocked()) {
                    state.setValue(Boolean.FALSE);
                }
                return false;
            }
            case 3: {
                KeyEvent keyEvent = ((KeyInput) p1).nativeEvent;
                // Consumes key code 4 only in Selection mode with event type 1, and then clears
                // the context menu.
                if (((ScopeState) first).currentMode() == InteractionMode.Selection
                        && keyEvent.getKeyCode() == 4
                        && MaskUtil.eventType(keyEvent) == 1) {
                    ((ContextMenuModel) second).update(null);
                    return true;
                }
                return false;
            }
            case 5: {
                String it = (String) p1;
                Completer cont = (Completer) second;
                // The flag lets only the first string through, and only while the continuation is
                // still active. Later values are dropped.
                if (((AtomicBoolean) first).compareAndSet(false, true) && cont.getState() instanceof ActiveState) {
                    // Example: the first string "a" sets the flag and completes; a later "b" finds
                    // the flag already true and is dropped, even if the continuation is still
                    // active.
                    cont.complete(it);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                InvalidSet invalid = (InvalidSet) p1;
                long id;
                // The counter is read and bumped under SnapshotIds.lock, so two concurrent calls
                // never share an id; with nextId at 7 this snapshot gets 7 and the counter becomes
                // 8.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                return new WriteSnapshot(id, invalid, (ValueTransform) first, (ValueTransform) second);
            }
            case 9: {
                // Whatever the throwable, the listener held in second is removed from the manager
                // in first.
                Throwable it = (Throwable) p1;
                ((LocationManager) first).removeUpdates((LocationUpdateListener) second);
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent keyEvent = ((KeyInput) p1).nativeEvent;
                FocusController focusTree = (FocusController) first;
                InputDevice device = keyEvent.getDevice();
                // Starts false, so an event that fails the source checks, or a key other than the
                // five listed, is left unconsumed.
                boolean handled = false;
                // Handles only events from D-pad capable sources that are not keyboard events,
                // with event type 2. Virtual devices qualify only with the exact source checked
                // here.
                if (device != null
                        && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433)
                        && MaskUtil.eventType(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // Key codes 19 to 22 move focus. Key code 23 runs the default action and
                    // counts as handled even when there is no target.
                    if (HomeUiHelpers.matchesKeyCode(19, keyEvent)) {
                        // moveFocus's own answer is returned, so when focus does not move the
                        // event stays unconsumed.
                        handled = ((FocusControllerImpl) focusTree).moveFocus(5, true);
                    } else if (HomeUiHelpers.matchesKeyCode(20, keyEvent)) {
                        handled = ((FocusControllerImpl) focusTree).moveFocus(6, true);
                    } else if (HomeUiHelpers.matchesKeyCode(21, keyEvent)) {
                        handled = ((FocusControllerImpl) focusTree).moveFocus(3, true);
                    } else if (HomeUiHelpers.matchesKeyCode(22, keyEvent)) {
                        handled = ((FocusControllerImpl) focusTree).moveFocus(4, true);
                    } else if (HomeUiHelpers.matchesKeyCode(23, keyEvent)) {
                        ActionTarget target = ((ScopeState) second).actionTarget;
                        if (target != null) {
                            ((DefaultActionTarget) target).perform();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }
}
