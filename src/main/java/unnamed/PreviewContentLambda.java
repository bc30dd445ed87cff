/*
 * Composable body for previewing content alongside a ProgressView, chosen by variant. Any variant
 * other than 0 provides LOCAL_PREVIEW_MODE as true and composes, inside it, a variant-0 copy that
 * shares the same view and content state. Variant 0 emits one layout node with the remembered box
 * measure policy, semantics, a position callback tied to the view and an alpha of 1 or 0, and
 * composes the body read from content inside that node.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewContentLambda extends SuspendLambda2 implements Callable2 {
    /**
     * 0 selects the node-emitting body; every other value selects the provider wrapper.
     */
    public final int variant;
    public final ProgressView view;
    public final BooleanState content;

    public PreviewContentLambda(ProgressView view, BooleanState content, int variant) {
        super(2);
        this.variant = variant;
        this.view = view;
        this.content = content;
    }

    @Override // unnamed.Callable2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BooleanState content = this.content;
        ProgressView view = this.view;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // A value of 2 in the low two bits with bit 0 clear lets the composer skip this
                // body.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmptyMarker.EMPTY;
                    // The semantics properties are remembered once and reused on later passes.
                    if (remembered == empty) {
                        remembered = SemanticsDefaults.EMPTY_PROPERTIES;
                        composer.updateRememberedValue(remembered);
                    }
                    ValueTransform properties = (ValueTransform) remembered;
                    Modifier semantics = PointerInput.semantics(ModifierCompanion.INSTANCE, false, properties);
                    boolean viewChanged = composer.changedInstance(view);
                    Object positionCallback = composer.rememberedValue();
                    // The position handler is rebuilt only when the view instance changes, so it
                    // always refers to the current view.
                    if (viewChanged || positionCallback == empty) {
                        positionCallback = new PositionHandler(view, 1);
                        composer.updateRememberedValue(positionCallback);
                    }
                    // Passes 1.0 when the view can calculate a position and 0.0 otherwise; the
                    // content is composed either way.
                    Modifier modifier = CameraUpdateFactory.alpha(BackgroundModifiers.onPositioned(semantics, (ValueTransform) positionCallback), view.getCanCalculatePosition() ? 1.0f : 0.0f);
                    ContentAlignment alignment = PreviewLocals.ALIGNMENT;
                    // Because the body is read from content state, giving content a new value
                    // recomposes with the new body.
                    Callable2 body = (Callable2) content.getValue();
                    Object policy = composer.rememberedValue();
                    if (policy == empty) {
                        policy = ScreenContentLambdaState.BOX_MEASURE_POLICY;
                        composer.updateRememberedValue(policy);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                    LayoutApplier constructor = ComposerSlots.APPLIER;
                    // A node is created while inserting and reused otherwise. The measure policy,
                    // locals, key hash and modifier are then set only when they changed, and the
                    // body runs before endGroup so its output lands inside this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, locals);
                    Integer hash = keyHash;
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, hash);
                    ComposeRuntimeHelper.apply(composer, ComposerSlots.NODE_CHECK);
                    NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
                    body.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The inner lambda keeps the fixed key 1022273628 so the composer finds the
                    // same remembered lambda on each pass.
                    CompositionCallHelper.provide(PreviewLocals.LOCAL_PREVIEW_MODE.provides(Boolean.TRUE), ComposableLambdaFactory.rememberComposableLambda(1022273628, new PreviewContentLambda(view, content, 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
