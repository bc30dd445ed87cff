/*
 * Composes a centered box node holding one text child, skipping the work when the composer reports
 * nothing changed. The text shown is maxLines formatted through LocalizedIntegerFormat. The label
 * built from mode, maxLines and the provider's enabled flag goes only into a semantics lambda on
 * the text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutPainter implements Function2 {
    public final int mode;
    public final ProgressState sizeProvider;
    public final int maxLines;
    public final long delayMillis;

    public LayoutPainter(int mode, ProgressState sizeProvider, int maxLines, long delayMillis) {
        this.mode = mode;
        this.sizeProvider = sizeProvider;
        this.maxLines = maxLines;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Bit 0 and the low two bits of changedFlags decide whether to run or skip; for example,
        // flags of 2 make the second argument false.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            String text = HourClockUtil.formatLabel(this.mode, this.maxLines, composer, this.sizeProvider.isEnabled());
            int compositeKey = BooleanUtil.compositeKeyHash(composer);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposedModifiers.materialize(composer, Modifier.INSTANCE);
            ComposeNodeCompanion.INSTANCE.getClass();
            LayoutApplier layoutApplier = ComposerSlots.APPLIER;
            // Emits a centered box node holding a single text child.
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and its properties are updated below.
            if (composer.inserting) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, BoxMeasure.measurePolicy(ShapeTokens.Center, false));
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, localMap);
            // The composite key hash is written when inserting or when the remembered value
            // differs from it.
            if (composer.inserting || !Objects2.safeEquals(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                KeyedRowHelper.applyCompositeKeyHash(compositeKey, composer, compositeKey, ComposerSlots.SET_KEY_HASH);
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
            // The semantics lambda is rebuilt only when the label text changed or nothing is
            // remembered yet, so an unchanged label reuses the cached lambda.
            boolean textChanged = composer.changed(text);
            Object cached = composer.rememberedValue();
            if (textChanged || cached == ComposerEmptyMarker.EMPTY) {
                cached = new CapturingLambda(8, text);
                composer.updateRememberedValue(cached);
            }
            Modifier semanticsModifier = SuspendLambda2.semantics(Modifier.INSTANCE, false, (AuthProvider) cached);
            // The displayed string is maxLines formatted with 14, not the label; the label reaches
            // the text only through its semantics.
            TextBlock.text(LocalizedIntegerFormat.format(this.maxLines, 14), semanticsModifier, this.delayMillis, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endGroup(true);
        } else {
            // When skipping, the group's contents are left as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
