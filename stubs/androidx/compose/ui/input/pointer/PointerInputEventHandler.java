/*
 * Unlike Compose's version, invoke takes a TimeTicker where Compose gives a PointerInputScope
 * receiver.
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.TimeTicker;

/* Stand-in for Jetpack Compose's PointerInputEventHandler (Compose comes only from Google's repository), on the app's own runtime types. */
/** Handles the pointer input of a node: a suspend function of the node's pointer input scope. */
public interface PointerInputEventHandler {
    Object invoke(TimeTicker scope, Continuation continuation);
}
