/*
 * Packs several small callbacks into one ValueTransform: mode picks the branch, and first and
 * second hold the objects that branch uses. The release branches clear a shared slot or a list
 * entry and return Unit. The list branches map an index to an element and pass that element on.
 */
package unnamed;

import android.location.LocationManager;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

// Here are 0 and 1 a BLE pending read's and operation's release, 4 and 7 a list item mapped, 8 (as the default) a
// completer taken off the QR reader's list; the others are in ListTransformRest.
public final class ListTransform implements ValueTransform {

    public final int mode;
    public final Object first;
    public final Object second;

    public ListTransform(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object transform(Object p1) {
        switch (mode) {
            case 0: {
                Throwable it = (Throwable) p1;
                ((BleController) first).pendingRead.compareAndSet((PendingRead) second, null);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable it = (Throwable) p1;
                ((BleController) first).pendingOperation.compareAndSet((PendingOperation) second, null);
                return Unit.INSTANCE;
            }
            case 4: {
                int idx = ((Number) p1).intValue();
                // p1 is an index into the list held in second; an index out of range throws from
                // get.
                return ((Comparator2) first).invoke(((List) second).get(idx));
            }
            case 7: {
                int idx = ((Number) p1).intValue();
                return ((JsonSetupLambda) first).invoke(((List) second).get(idx));
            }
            default: {
                Throwable it = (Throwable) p1;
                QrMatrixReader qrMatrixReader = (QrMatrixReader) first;
                Object lock = qrMatrixReader.bitMatrix;
                Completer completer = (Completer) second;
                // The removal is done while holding the reader's bitMatrix object as the lock.
                synchronized (lock) {
                    ((ArrayList) qrMatrixReader.cache).remove(completer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
