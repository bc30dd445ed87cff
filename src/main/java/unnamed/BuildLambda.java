/*
 * A two-argument composable body whose work is picked by stateIndex, which each constructor fixes.
 * Cases 0 and 1 pass their three stored objects to ComposeInternals.SlotLayoutWrapper or
 * ComposeRunner.render. Case 2 launches two effects for a ScopeNode and then renders it. The three
 * Object fields are shared by all cases, so each case casts them back to the types its own
 * constructor stored.
 */
package unnamed;

public final class BuildLambda extends SuspendLambda2 implements ComposableFunction {
    public final int stateIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the case-0 body. poll is not kept, and builder goes to third and buildingSelector to
     * second, which matches the casts that case 0 makes in invoke.
     */
    public BuildLambda(ValueTransform current1stWrapper2, Modifier builder, ValueTransform buildingSelector, int poll) {
        super(2);
        this.stateIndex = 0;
        this.first = current1stWrapper2;
        this.third = builder;
        this.second = buildingSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case reads the Composer from the first argument. Cases 0 and 1 read the second
        // argument's int but pass updateChangedFlags(1) instead of it.
        switch (stateIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeInternals.SlotLayoutWrapper((ValueTransform) first, (Modifier) third, (ValueTransform) second, composer, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeRunner.render((Subject) first, (Provider2) second, (ComposableFunction) third, composer2, MaskUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ScopeNode child = (ScopeNode) first;
                // The body runs only when the changed bits allow it, using bit 0 and whether the
                // low two bits equal 2. Otherwise the whole group is skipped.
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    NodeTree composition = child.f;
                    boolean roomsChanged = composer3.changed(child);
                    Object rememberedValue = composer3.rememberedValue();
                    Object obj3 = ComposerEmptyMarker.EMPTY;
                    // A new ScopeAction is made when the composer reports child as changed, or
                    // when nothing was remembered yet. This way the launched effect always follows
                    // the current child.
                    if (roomsChanged || rememberedValue == obj3) {
                        rememberedValue = new ScopeAction(child, null, 0);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    CoroutineLauncher.launchEffect((ComposableFunction) rememberedValue, composer3, composition);
                    boolean buildingsChanged = composer3.changed(child);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (buildingsChanged || rememberedValue2 == obj3) {
                        rememberedValue2 = new ScopeAction(child, null, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    CoroutineLauncher.launchEffect((ComposableFunction) rememberedValue2, composer3, composition);
                    ((Renderer) second).render(composition, (ComposableFunction) third, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public BuildLambda(Subject contract, Provider2 roomTabs, ComposableFunction snackbarHostState, int poll) {
        super(2);
        this.stateIndex = 1;
        this.first = contract;
        this.second = roomTabs;
        this.third = snackbarHostState;
    }

    public BuildLambda(ScopeNode child, Renderer remember, ComposableFunction then) {
        super(2);
        this.stateIndex = 2;
        this.first = child;
        this.second = remember;
        this.third = then;
    }
}
