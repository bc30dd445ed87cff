/*
 * Runs ComposeUiHelpers.shellTab again with the tab, the selected and wide states, the weight, the
 * click callback and the flags fixed at construction. invoke casts its first argument to Composer
 * and ignores the second. The stored flags, with their lowest bit set, go through
 * MaskUtil.updateChangedFlags first, and Unit is always returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes a shell tab again with the same arguments. */
public final class TabRestart implements Function2 {
    private final ShellTab tab;
    private final boolean selected;
    private final boolean wide;
    private final LayoutWeight weight;
    private final Callable2 onClick;
    private final int flags;

    public TabRestart(ShellTab tab, boolean selected, boolean wide, LayoutWeight weight, Callable2 onClick, int flags) {
        this.tab = tab;
        this.selected = selected;
        this.wide = wide;
        this.weight = weight;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUiHelpers.shellTab(tab, selected, wide, weight, onClick, (Composer) composer, MaskUtil.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
