/*
 * Marker for binder service interfaces; it declares no members of its own beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
