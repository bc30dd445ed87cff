/*
 * Stores the arguments of one ActionScreen call so the composition can run it again later. invoke
 * casts its first argument to the Composer, null-checks the Integer flags argument and then calls
 * ResultsKt.ActionScreen with the stored fields and the stored default mask. The fields are set
 * once in the constructor and never change.
 */
package unnamed;

public final class ActionScreenContent implements ComposableFunction {
    public final Modifier $modifier;
    public final ValueTransform $onAction;
    public final int $$default;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final String $subtitle;
    public final String $title;
    public final String $contentDescription;

    public ActionScreenContent(Modifier screenModifier, String string, String string2, boolean bl, boolean bl2, String string3, ValueTransform valueTransform, int n, int n2) {
        this.$modifier = screenModifier;
        this.$title = string;
        this.$subtitle = string2;
        this.$isEnabled = bl;
        this.$isSelected = bl2;
        this.$contentDescription = string3;
        this.$onAction = valueTransform;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags come from the constant 1, not from object2; object2 is only null-checked by
        // the getClass call above.
        int n = MaskUtil.updateChangedFlags(1);
        ResultsKt.ActionScreen(this.$modifier, this.$title, this.$subtitle, this.$isEnabled, this.$isSelected, this.$contentDescription, this.$onAction, composer, n, this.$$default);
        return UnitResult.INSTANCE;
    }
}
