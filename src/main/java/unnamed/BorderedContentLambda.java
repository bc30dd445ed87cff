/*
 * Composable body that draws a clickable, bordered surface around captured content. When the
 * composer lets it run, it builds one modifier chain from the captured fields: a surface with a
 * resolved color and a corner radius in pixels, then click handling, then a selection node. It
 * then emits a layout node that measures with a box policy anchored at TopStart and hosts content.
 * Otherwise it skips the group.
 */
package unnamed;

import kotlin.Unit;

public final class BorderedContentLambda implements ComposableFunction
{
    public final Modifier modifier;
    public final Shape alignment;
    public final long minSize;
    public final float spacing;
    public final OutlineStroke shape;
    public final InteractionTracker colors;
    public final boolean enabled;
    public final Callable2 onClick;
    public final float cornerRadius;
    public final MemoizedLambda content;

    public BorderedContentLambda(
        Modifier modifier, Shape alignment,
        long minSize, float spacing, OutlineStroke shape,
        InteractionTracker colors, boolean enabled, Callable2 onClick,
        float cornerRadius, MemoizedLambda content)
    {
        this.modifier = modifier;
        this.alignment = alignment;
        this.minSize = minSize;
        this.spacing = spacing;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg)
    {
        var composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The group runs when shouldExecute agrees, given bit 0 of flags and whether the low two
        // bits differ from 2; for example, flags 2 passes 0 and false.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2))
        {
            DefaultValue defaults = DefaultValue.INSTANCE;
            EmptyModifier empty = Modifier.INSTANCE;
            Modifier base = modifier.then(empty);
            long color = SurfaceComposable.resolveColor(minSize, spacing, composer);
            Object local = composer.consume(UiLocals.LOCAL_DENSITY);
            // cornerRadius is turned into pixels through the density local before it reaches
            // applySurface.
            float radius = ((LayoutDirectionRef) local).toPx(cornerRadius);
            Modifier chain = SurfaceComposable.applySurface(base, alignment, color, shape, radius);
            FixedDuration indication = DurationKeys.create(false, 0.0F, 7);
            boolean isEnabled = enabled;
            Callable2 click = onClick;
            chain = ClickableHelper.clickable(chain, colors, indication, isEnabled, click);
            SizeOverride size = new SizeOverride(24);
            chain = chain.then(new SelectionNodeElement(size));
            MeasurePolicy policy = BoxMeasure.boxPolicy(WindowBoundsProvider.TopStart, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, chain);
            ComposeNodeCompanion.DEFAULT.getClass();
            LayoutApplier factory = ComposerSlots.APPLIER;
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and both paths then receive the same updates.
            composer.startNode();
            if (composer.inserting)
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }

            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
            ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
            // The key hash is written only while inserting or when the remembered value differs,
            // so an unchanged hash causes no write on recomposition.
            if (composer.inserting || !UiHelpers.safeEquals(composer.rememberedValue(), keyHash))
            {
                StringBuilders.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
            Integer zero = Integer.valueOf(0);
            // Content is composed with flags 0 inside the open node, and endGroup(true) must
            // follow to close that node.
            content.invoke(composer, zero);
            composer.endGroup(true);
        }
        else
        {
            // When skipped, no modifiers are rebuilt and content is not invoked.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
