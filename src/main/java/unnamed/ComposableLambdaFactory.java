/*
 * Keeps composable lambdas stable across recompositions and emits simple button, chip and divider
 * nodes. rememberComposableLambda stores one MemoizedLambda per call site in the composer's slots
 * and refreshes its block on every call, and the other lambda methods are aliases of it. Every
 * button style routes to textButton, which opens a reusable node, sets a clickable modifier, runs
 * the content inside it and registers a restart block; filterChip and Divider emit nodes without a
 * restart group.
 */
package unnamed;

/** Composable lambdas and the buttons that show them. */
public abstract class ComposableLambdaFactory {
    /**
     * Node factories passed to createNode only when a node is first inserted; BUTTON_APPLIER
     * serves both buttons and chips.
     */
    static final LayoutApplier BUTTON_APPLIER = new LayoutApplier("Button");
    static final LayoutApplier DIVIDER_APPLIER = new LayoutApplier("Divider");
    static final ClickableOptions BUTTON_ROLE = new ClickableOptions(0);

    /** The lambda of key remembered at this point of the composition, given the current block. */
    public static MemoizedLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // The slot at the composer's current position holds EMPTY on first composition, so a new
        // lambda is created once and stored there; later compositions get that same object back.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new MemoizedLambda(key, block, true);
            composer.updateRememberedValue(remembered);
        }
        MemoizedLambda lambda = (MemoizedLambda) remembered;
        // update runs on every call, so the lambda's identity stays fixed while its block is the
        // latest one passed in.
        lambda.update(block);
        return lambda;
    }

    /** rememberLambda, as the label offer's report buttons name it. */
    public static MemoizedLambda create(int key, Object block, Composer composer) {
        // Alias chain: create goes through rememberLambda to rememberComposableLambda.
        return rememberLambda(key, block, composer);
    }

    public static MemoizedLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static MemoizedLambda composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /**
     * A text button: a node that runs onClick when clicked while enabled, and shows content (a
     * row's content). Bit 2 of defaults leaves the modifier out, bit 4 leaves it enabled.
     */
    public static void textButton(Callable2 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors, ShapeSpec border,
            ComposableLambda3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1402274782);
        // Bit 2 of defaults swaps in Modifier.INSTANCE; e.g. defaults 6 gives Modifier.INSTANCE
        // and enabled true whatever was passed.
        Modifier used = (defaults & 2) != 0 ? Modifier.INSTANCE : modifier;
        boolean usedEnabled = (defaults & 4) != 0 || enabled;
        // The node is created on first insertion and reused later; endGroup(true) below closes it
        // after the content has run.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(BUTTON_APPLIER);
        } else {
            composer.useNode();
        }
        // ClickableHelper.clickable gets the effective modifier and enabled value, not the raw
        // parameters.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, ClickableHelper.clickable(used, usedEnabled, null, BUTTON_ROLE, onClick, 0));
        content.invoke(RowScopeHolder.INSTANCE, composer, 6);
        composer.endGroup(true);
        // The restart block stores the raw modifier and enabled, not the defaulted ones, so a
        // rerun applies the defaults bits again.
        composer.endRestartGroup().block = new ComposeInvoker(onClick, modifier, enabled, shape, colors, border, content, changed, defaults);
    }

    public static void m(Callable2 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors, ShapeSpec border,
            ComposableLambda3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** An outlined button: a text button (the shape, colours and border are the renderer's). */
    public static void outlinedButton(Callable2 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors, ShapeSpec border,
            ComposableLambda3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** A filled button: a text button (the shape, colours, elevation and border are the renderer's). */
    public static void filledButton(Callable2 onClick, Modifier modifier, boolean enabled, Shape shape, ColorQuad colors, Object elevation,
            ShapeSpec border, ComposableLambda3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /**
     * A filter chip: a button showing label (a composable of the composer and its flags), led by a
     * check mark while selected, that runs onClick while enabled (the icons, shape and colours are
     * the renderer's).
     */
    public static void filterChip(boolean selected, Callable2 onClick, kotlin.jvm.functions.Function2 label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(BUTTON_APPLIER);
        } else {
            composer.useNode();
        }
        // A null modifier falls back to Modifier.INSTANCE before the clickable is built.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer,
                ClickableHelper.clickable(modifier == null ? Modifier.INSTANCE : modifier, enabled, null, BUTTON_ROLE, onClick, 0));
        // Each branch opens its own replaceable group with a distinct key and the single
        // endGroup(false) below closes either, so toggling selected replaces the group instead of
        // shifting later slots.
        if (selected) {
            composer.startReplaceableGroup(-1402274781);
            ScreenSupport.text("\u2713", composer);
        } else {
            composer.startReplaceableGroup(-1402274780);
        }
        composer.endGroup(false);
        // label runs after the check mark's group but still inside the chip node, with changed 0.
        label.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** A horizontal line of thickness dp and color across the width. */
    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(DIVIDER_APPLIER);
        } else {
            composer.useNode();
        }
        // thickness reaches the node only as the modifier's height; the node has no children and
        // is closed at once.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, SizeModifier.height(modifier, thickness));
        composer.endGroup(true);
    }

    /**
     * Delegates to Kotlin's Char.isWhitespace, which counts Unicode space characters as well as
     * Java's whitespace.
     */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
