/*
 * Captures the nine arguments of a text-button call so they can be replayed later: invoke casts
 * its first argument to Composer, forwards every stored value to
 * ComposableLambdaFactory.textButton, then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker implements ComposableFunction {
    public final Callable2 content;
    public final Modifier state;
    public final boolean enabled;
    public final Shape style;
    public final ColorQuad options;
    public final ShapeSpec shape;
    public final ComposableLambda3 contentPadding;
    public final int flags;
    public final int mask;

    public ComposeInvoker(Callable2 content, Modifier state, boolean enabled, Shape style, ColorQuad options, ShapeSpec shape, ComposableLambda3 contentPadding, int flags, int mask) {
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.options = options;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The changed argument is ignored, and bit 0 is forced on in flags before
        // MaskUtil.updateChangedFlags, so flags of 4 enter that call as 5; mask passes through
        // unchanged.
        ComposableLambdaFactory.textButton(this.content, this.state, this.enabled, this.style, this.options, this.shape, this.contentPadding, currentComposer, MaskUtil.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
