/*
 * Closure that stores every argument of one BasicText2.render call and, when invoked with a
 * Composer, replays that call with the saved values. Before the call, the two stored change masks
 * go through MaskUtil.updateChangedFlags, and the first mask has bit 0 forced on. The defaults
 * mask is passed on unchanged. The replayed call receives the same text, callbacks, style, options
 * and line limits each time, so changing any of them means building a new invoker.
 */
package unnamed;

import kotlin.Unit;

public final class ContentInvoker implements ComposableFunction {
    public final String $text;
    public final ValueTransform $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final TextStyle $textStyle;
    public final InputOptions $inputOptions;
    public final InputActions $inputActions;
    public final boolean $singleLine;
    public final int $maxLines;
    public final int $minLines;
    public final TextTransformation $transformation;
    public final ValueTransform $onTextLayout;
    public final InteractionTracker $interactionTracker;
    public final CursorPaint $cursorPaint;
    public final DecorationContent $decoration;
    /**
     * The two change masks are kept apart because render takes them as separate int parameters,
     * followed by the defaults mask.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ContentInvoker(String text, ValueTransform onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, InputOptions inputOptions, InputActions inputActions, boolean singleLine, int maxLines, int minLines, TextTransformation transformation, ValueTransform onTextLayout, InteractionTracker interactionTracker, CursorPaint cursorPaint, DecorationContent decoration, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$inputOptions = inputOptions;
        this.$inputActions = inputActions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$transformation = transformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionTracker = interactionTracker;
        this.$cursorPaint = cursorPaint;
        this.$decoration = decoration;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // The second argument is unboxed on the next line but never used. A non-Integer passed
        // there still throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) flags).intValue();
        // Bit 0 is OR-ed in before the update, so the replayed call always sees it set, even when
        // the stored mask lacks it.
        int $dirty = MaskUtil.updateChangedFlags(this.$$changed | 1);
        int $dirty1 = MaskUtil.updateChangedFlags(this.$$changed1);
        // Arguments keep the constructor's order, with the composer and both refreshed masks
        // placed just before the defaults mask.
        BasicText2.render(this.$text, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$inputOptions, this.$inputActions, this.$singleLine, this.$maxLines, this.$minLines, this.$transformation, this.$onTextLayout, this.$interactionTracker, this.$cursorPaint, this.$decoration, composer, $dirty, $dirty1, this.$$default);
        // Always returns the shared Unit instance.
        return Unit.INSTANCE;
    }
}
