package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.TimeTicker;

/** Handles the pointer input of a node: a suspend function of the node's pointer input scope. */
public interface PointerInputEventHandler {
    Object invoke(TimeTicker scope, Continuation continuation);
}
