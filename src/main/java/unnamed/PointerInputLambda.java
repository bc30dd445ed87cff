/*
 * transform casts the receiver to SemanticsReceiver, puts the heading key on it with Unit as the
 * value, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A fixed semantics block by kind: 27 marks the pairing screen's title (PairingEyebrowContent) a heading. */
public final class PointerInputLambda implements AuthProvider {
    public final int kind;

    public PointerInputLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).put("heading", Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
