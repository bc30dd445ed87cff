/*
 * Stores the arguments of one FontScaledLabel call so composition can run that call again; invoke
 * repeats it with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart of ValueCards.FontScaledLabel with its arguments. */
public final class FontScaledLabelRestart implements Function2 {
    public final String title;
    public final String value;
    public final long valueColor;
    public final boolean highlighted;
    public final ValueCardPressState holder;
    public final Modifier modifier;
    public final long valueFontSize;
    public final int changed;

    public FontScaledLabelRestart(String title, String value, long valueColor, boolean highlighted, ValueCardPressState holder, Modifier modifier, long valueFontSize, int changed) {
        this.title = title;
        this.value = value;
        this.valueColor = valueColor;
        this.highlighted = highlighted;
        this.holder = holder;
        this.modifier = modifier;
        this.valueFontSize = valueFontSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is ignored. The stored changed value, with its lowest bit set, goes
        // through MaskUtil.updateChangedFlags.
        ValueCards.FontScaledLabel(title, value, valueColor, highlighted, holder, modifier, valueFontSize, (Composer) composer,
                MaskUtil.updateChangedFlags(changed | 1));
        // Function2 must return an object, so the call returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
