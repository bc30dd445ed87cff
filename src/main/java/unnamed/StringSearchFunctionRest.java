/*
 * Two-argument function whose mode picks which list section to recompose with the stored items:
 * rooms, items or map entries. Each case checks that the second argument is an Integer, then calls
 * the section with the first argument as its Composer and a fixed changed value. Any other mode
 * does nothing and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * StringSearchFunction's sections (modes 0 to 2): restarts of RoomsSection.roomsSection,
 * ItemsSection.itemsSection and MapUtil.entriesSection, composables held nowhere.
 */
public final class StringSearchFunctionRest implements Function2 {
    public final int mode;
    public final List items;

    /**
     * The first argument is never read; only mode and items are kept.
     */
    public StringSearchFunctionRest(int unusedTag, int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (mode) {
            // getClass() on the cast value only forces the Integer check; the number itself never
            // reaches the section call.
            case 0:
                ((Integer) obj2).getClass();
                // In modes 0 to 2 the first argument must be a Composer and the second an Integer,
                // else the casts throw.
                RoomsSection.roomsSection(list, (Composer) obj, MaskUtil.updateChangedFlags(1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                ItemsSection.itemsSection(list, (Composer) obj, MaskUtil.updateChangedFlags(1));
                return unit;
            case 2:
                ((Integer) obj2).getClass();
                MapUtil.entriesSection(list, (Composer) obj, MaskUtil.updateChangedFlags(1));
                return unit;
        }
        // Modes outside 0 to 2 fall through to here and emit nothing.
        return unit;
    }
}
