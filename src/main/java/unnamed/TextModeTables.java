/*
 * Static helpers: a MutableSharedFlow factory, a pass-through to SelectableModifier.selectable,
 * and an air icon that is built lazily.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class TextModeTables {
    /**
     * A shared flow that replays the last replay values to new collectors (kotlinx's
     * MutableSharedFlow, no extra buffer); a set bit 2 of defaults, or a null overflow, leaves the
     * overflow at its default (the emitter waits).
     */
    public static MutableSharedFlow newSharedFlow(int replay, int defaults, BufferOverflow overflow) {
        // extraBufferCapacity is always 0. Example: replay 1, defaults 0 and DROP_OLDEST keep the
        // newest value and drop the oldest when full. With replay 0, any overflow other than
        // SUSPEND makes kotlinx throw IllegalArgumentException, because no buffer exists.
        return SharedFlowKt.MutableSharedFlow(replay, 0, (defaults & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }

    public static Modifier selectable(Modifier modifier, boolean selected, ClickableOptions role, Callable2 onClick) {
        return SelectableModifier.selectable(modifier, selected, role, onClick);
    }

    /**
     * Built on the first airIcon call and returned again on later calls.
     */
    private static ImageVector airIcon;

    /** The air tab's icon: a placeholder, one filled diamond. */
    public static ImageVector airIcon() {
        if (airIcon == null) {
            airIcon = PrivacyModifiers.placeholder("Outlined.Air", new VectorPathBuilder().moveTo(12.0F, 3.0F).lineTo(21.0F, 12.0F).lineTo(12.0F, 21.0F)
                    .lineTo(3.0F, 12.0F).close());
        }
        return airIcon;
    }
}
