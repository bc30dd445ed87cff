/*
 * One class serves two roles picked by variant: as a Function0 it decodes a captured payload into
 * text, and as an AuthProvider it applies a captured string to a semantics receiver. Each method
 * handles one variant and throws IllegalStateException for every other, so an instance works
 * through only one of its two interfaces. The captured object is cast only when a method runs, so
 * a wrong type fails there with ClassCastException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments over a captured value; case 27 decodes an EncodedPayload's bytes as UTF-8 text.
 * As a semantics block, case 8 gives the receiver the captured text as its content description.
 */
public final class CapturingLambda implements Function0, AuthProvider {
    public final int variant;
    public final Object captured;

    public CapturingLambda(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (variant == 27) {
            // Each call decodes afresh into a new String; malformed UTF-8 bytes become replacement
            // characters rather than throwing.
            return new String(((EncodedPayload) captured).rawBytes, StandardCharsets.UTF_8);
        }
        throw new IllegalStateException("CapturingLambda variant " + variant);
    }

    @Override
    public Object transform(Object receiver) {
        if (variant == 8) {
            SemanticsHelpers.setContentDescription((SemanticsReceiver) receiver, (String) captured);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("CapturingLambda variant " + variant);
    }
}
