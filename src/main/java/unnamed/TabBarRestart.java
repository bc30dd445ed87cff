/*
 * Runs ComposeUiHelpers.shellTabBar again with the tab, selection callback, modifier, color and
 * flags captured at construction. invoke casts its first argument to Composer and ignores the
 * second. The stored flags get their lowest bit set and pass through MaskUtil.updateChangedFlags
 * before the call, and the result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes the shell's tab bar again with the same arguments. */
public final class TabBarRestart implements Function2 {
    private final ShellTab tab;
    private final ValueTransform onSelect;
    private final Modifier modifier;
    private final long color;
    private final int flags;

    public TabBarRestart(ShellTab tab, ValueTransform onSelect, Modifier modifier, long color, int flags) {
        this.tab = tab;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUiHelpers.shellTabBar(tab, onSelect, modifier, color, (Composer) composer, MaskUtil.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
