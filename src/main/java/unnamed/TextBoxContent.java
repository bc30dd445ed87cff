/*
 * Composable body that wraps its content in a single layout node carrying a surface and selectable
 * modifier chain. invoke either runs the body or skips to the group end. When it runs, it resolves
 * a colour from seed and fontSize, converts minHeight to pixels with the current density and
 * builds the modifier. It then emits the node, updates its measure policy, locals, key hash and
 * modifier, and invokes contentPadding inside it before closing the group.
 */
package unnamed;

import kotlin.Unit;

public final class TextBoxContent implements ComposableFunction {

    public final Shape state;

    public final OutlineStroke shape;

    public final MemoizedLambda contentPadding;

    public final Modifier modifier;

    public final Callable2 interactionSource;

    public final InteractionTracker colors;

    public final long seed;
    public final float fontSize;
    public final boolean enabled;
    public final boolean readOnly;
    public final float minHeight;

    public TextBoxContent(
        Modifier modifier,
        Shape state,
        long seed,
        float fontSize,
        OutlineStroke shape,
        boolean enabled,
        InteractionTracker colors,
        boolean readOnly,
        Callable2 interactionSource,
        float minHeight,
        MemoizedLambda contentPadding
    ) {
        this.modifier = modifier;
        this.state = state;
        this.seed = seed;
        this.fontSize = fontSize;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.minHeight = minHeight;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        final Composer composer = (Composer) obj;
        int flags = ((Number) changed).intValue();
        // shouldExecute decides from bit 0 of changed, and from whether its low two bits differ
        // from 2, whether this pass runs; when it does not, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ScopeMarker scope = ScopeDefaults.marker;
            Modifier composed = this.modifier.then(NoOpSaver.INSTANCE);
            long resolved = SurfaceComposable.resolveColor(this.seed, this.fontSize, composer);
            Object localValue = composer.consume(UiLocals.LOCAL_DENSITY);
            
            // toPx converts minHeight with the density value consumed just above, so the result
            // follows density changes on recomposition.
            float px = ((LayoutDirectionRef) localValue).toPx(this.minHeight);

            
            Modifier mod = SurfaceComposable.applySurface(composed, this.state, resolved, this.shape, px);
            FixedDuration animSpec = DurationKeys.create(false, 0.0F, 7);
            
            Modifier rowMod = SelectableModifier.selectable(mod, this.enabled, this.colors, animSpec, this.readOnly, null, this.interactionSource);
            Modifier touchMod = rowMod.then(new SelectionNodeElement(new ElementKey(24)));
            MeasurePolicy rowPolicy = BoxMeasure.boxPolicy(WindowBoundsProvider.TopStart, true);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier finalMod = ComposedModifiers.materialize(composer, touchMod);
            
            LayoutApplier applier = ChartStyles.textStyle; 
            composer.startNode();
            // While inserting, a new node is created with the applier; otherwise the existing node
            // at this position is reused, so the updates below apply to it.
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            
            NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, rowPolicy);
            NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, currentCompositionLocalMap);
            
            ComposerSlot keyUpdater = ChartStyles.accentStyle;
            
            // The key hash is rewritten only on insert or when the remembered value differs from
            // it.
            if (composer.inserting || !UiHelpers.safeEquals(composer.rememberedValue(), compositeKey)) {
                 StringBuilders.setKeyHash(compositeKey, composer, compositeKey, keyUpdater);
            }
            
            NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, finalMod);
            
            Integer zero = 0;
            // contentPadding is invoked between startNode and endGroup, so what it emits falls
            // inside this node.
            this.contentPadding.invoke(composer, zero);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
