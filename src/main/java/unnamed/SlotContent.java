/*
 * Renders one of two kinds of slot content for a composer, chosen by kind: kind 0 invokes each
 * stored composable function in turn with a divider between neighbors, while any other kind treats
 * items as ErrorCodeEntry pairs and draws a DividerRow for each. Both paths skip to the group end
 * when shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class SlotContent implements ComposableLambda3 {
    public final List items;
    public final int kind;

    public SlotContent(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int selected = this.kind;
        Unit unit = Unit.INSTANCE;
        List itemsList = this.items;
        switch (selected) {
        	case 0:
                ColumnScopeHolder column = (ColumnScopeHolder) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                column.getClass();
                // The low bit and a test of bits 0 and 4 go to shouldExecute; changedArg 16 gives
                // 0 and false, 17 gives 1 and true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = itemsList.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index can only go negative after wrapping past Integer.MAX_VALUE items;
                        // throwIndexOverflow is called then.
                        if (index < 0) {
                            ChannelLookup.throwIndexOverflow();
                            throw null;
                        }
                        ((ComposableFunction) next).invoke(composer, 0);
                        // Dividers go between items, not after the last one.
                        if (index < ChannelLookup.lastIndex(itemsList)) {
                            // For three items, indexes 0 and 1 are below lastIndex 2 and get a
                            // divider, while index 2 takes the empty group; each branch opens a
                            // group with its own key, and endGroup below closes whichever one was
                            // opened.
                            composer.startReplaceableGroup(869906445);
                            SettingsComponents.Divider(0, composer);
                        } else {
                            composer.startReplaceableGroup(1197312358);
                        }
                        composer.endGroup(false);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContentScopeHolder content = (ContentScopeHolder) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                content.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Unchecked cast: each entry's first must be a String and its second a
                    // ConstantsSource, or the casts inside the loop throw.
                    for (ErrorCodeEntry entry : (List<ErrorCodeEntry>) itemsList) {
                        DividerRow.render(
                                (String) entry.first,
                                ((ConstantsSource) entry.second).value,
                                composer2,
                                0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
