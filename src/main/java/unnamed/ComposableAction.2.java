/*
 * Captures every argument of one ContentRenderer.render call so that invoke can repeat that call
 * with the composer it is given. The second invoke argument is ignored, and invoke always returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposableAction implements BiCallback {
    public final ClickCallback $onClick;
    public final int $$changed;
    public final List $items;
    public final ViewModifier $modifier;
    public final JsonCallback $onJsonResponse;
    public final int $$default;
    public final String $subtitle;
    public final String $title;
    public final ResultCallback $onResult;
    public final Object $state;
    public final ShapeSpec $shape;

    public ComposableAction(ViewModifier modifier, String title, String subtitle, List items, Object state, ClickCallback onClick, JsonCallback onJsonResponse, ResultCallback onResult, ShapeSpec shape, int $default, int $changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$items = items;
        this.$state = state;
        this.$onClick = onClick;
        this.$onJsonResponse = onJsonResponse;
        this.$onResult = onResult;
        this.$shape = shape;
        this.$$default = $default;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        // The default mask gets its lowest bit set before MaskUtil.updateChangedFlags (for example
        // 4 becomes 5), while $$changed is passed as stored.
        ContentRenderer.render(this.$modifier, this.$title, this.$subtitle, this.$items, this.$state, this.$onClick, this.$onJsonResponse, this.$onResult, this.$shape, composer, MaskUtil.updateChangedFlags(this.$$default | 1), this.$$changed);
        return VoidResult.INSTANCE;
    }
}
