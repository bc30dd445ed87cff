/*
 * Replays a stored composable call or handles a pointer drag; kind chooses the body, and block,
 * scope and intArg supply its arguments. Most kinds are recompose lambdas: the composer arrives as
 * p0, the Integer in p1 is read and ignored, and the body calls one screen function again with the
 * stored pair and a changed mask derived from intArg. Kind 5 instead composes a sized button
 * itself, and kind 16 turns a pointer's x position into a step index for a callback. The dedicated
 * constructors fix kind to 5, 14 or 16, while the generic one lets the caller pick any kind.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One class holds many two-argument bodies; kind picks the case and block, scope and intArg are
 * read with the types that case expects.
 * BoundLambda's other bodies (it holds 2, 17, 20, 21); they need what the build does not
 * hold.
 */
public final class BoundLambdaRest implements ComposableFunction {
    // selects which bound body runs
    public final int kind;
    /**
     * Its meaning depends on kind; invoke reads it by casting to the type that case expects.
     */
    public final Object block;
    public final Object scope;
    /**
     * Holds the changed mask for the recompose kinds, the step count for kind 16, and a value
     * captured into the button content for kind 5.
     */
    public final int intArg;

    /**
     * Generic constructor; the caller must pair kind with block and scope objects whose types
     * match that case, or invoke throws ClassCastException.
     */
    public BoundLambdaRest(int i, int i2, Object obj, Object obj2) {
        // The first int becomes intArg and the second becomes kind, the reverse of the order in
        // which the fields are declared.
        this.kind = i2;
        this.block = obj;
        this.scope = obj2;
        this.intArg = i;
    }

    /**
     * Fixes kind 5: scope is the click callback and block is the confirmation shown inside the
     * button.
     */
    public BoundLambdaRest(Callable2 callable2, int i, MaintenanceConfirmation maintenanceConfirmation) {
        this.kind = 5;
        this.scope = callable2;
        this.intArg = i;
        // intArg and this confirmation are later captured together into MaintenanceContentLambda
        // when the button content is built.
        this.block = maintenanceConfirmation;
    }

    /**
     * Fixes kind 16: block is read as a PackedCounter for its width and intArg is the step count.
     */
    public BoundLambdaRest(DatabaseRef databaseRef, int i, ValueTransform valueTransform) {
        this.kind = 16;
        // Kind 16 reads block as a PackedCounter, so the DatabaseRef passed here must also be a
        // PackedCounter, or invoke throws ClassCastException.
        this.block = databaseRef;
        this.intArg = i;
        this.scope = valueTransform;
    }

    /**
     * Fixes kind 14; the argument order differs from the other constructors.
     */
    public BoundLambdaRest(int i, Callable2 callable2, Modifier modifierChain) {
        this.kind = 14;
        this.scope = callable2;
        // The modifier goes into block and the callback into scope; invoke hands them to
        // AccountUi.renderSection in yet another order, with the mask first.
        this.block = modifierChain;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The p1 Integer above is unboxed only for its cast; its value plays no part,
                // because the mask comes from intArg.
                final ActionSpec actionSpec = (ActionSpec) this.block;
                final Callable2 callable2 = (Callable2) this.scope;
                // OR-ing in 1 marks the recomposition as forced before the flags are updated; the
                // other recompose cases repeat the same step.
                final int changed = MaskUtil.updateChangedFlags(this.intArg | 1);
                ActionComponents.renderAction(actionSpec, callable2, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                final Modifier modifierChain = (Modifier) this.block;
                final ValueTransform valueTransform = (ValueTransform) this.scope;
                // As in kind 0, an intArg of 6 reaches updateChangedFlags as 7, and an intArg that
                // is already odd is passed unchanged.
                final int changed2 = MaskUtil.updateChangedFlags(this.intArg | 1);
                UiHelpers.renderClickable(modifierChain, valueTransform, composer2, changed2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).intValue();
                Slot slot = (Slot) this.block;
                ComposableFunction composableFunction = (ComposableFunction) this.scope;
                // Kinds 3 and 4 call the same kind of slot renderer, one with a single slot and
                // one with an array of slots, with the same content function.
                int changed3 = MaskUtil.updateChangedFlags(this.intArg | 1);
                SlotUtils.renderSlot(slot, composableFunction, composer4, changed3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p0;
                ((Integer) p1).intValue();
                Slot[] slotArr = (Slot[]) this.block;
                ComposableFunction composableFunction2 = (ComposableFunction) this.scope;
                int changed4 = MaskUtil.updateChangedFlags(this.intArg | 1);
                SlotUtils.renderSlotArray(slotArr, composableFunction2, composer5, changed4);
                return Unit.INSTANCE;
            case 5:
                Callable2 callable22 = (Callable2) this.scope;
                MaintenanceConfirmation maintenanceConfirmation = (MaintenanceConfirmation) this.block;
                Composer composer6 = (Composer) p0;
                // Here p1 is the live changed mask, unlike the replay kinds that ignore it. Worked
                // values: p1 of 0 gives shouldExecute(0, true), 2 gives (0, false) and 3 gives (1,
                // true).
                int iIntValue = (Integer) p1;
                // The composable body runs only when the composer's skip check fails; otherwise
                // the group is skipped as a whole.
                if (composer6.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The button gets a fixed size of 48 on an empty modifier chain.
                    Modifier modifierSizeModifier = HeightModifier.sizeModifier(48.0f, 2, Modifier.INSTANCE);
                    // intArg and the confirmation are captured into the content lambda, which
                    // draws inside the button each time the button composes.
                    int i3 = this.intArg;
                    // The key passed to contentLambda identifies the inner lambda across
                    // recompositions and must stay stable.
                    ComposableLambdaFactory.renderButton(callable22, modifierSizeModifier, false, null, null, null, ComposableLambdaFactory.contentLambda(-1172521363, new MaintenanceContentLambda(i3, maintenanceConfirmation), composer6), composer6, 805306416, 508);
                } else {
                    // Skipping leaves the previously composed button in place without reading
                    // scope or block again.
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p0;
                ((Integer) p1).intValue();
                final ArrayList arrayList = (ArrayList) this.block;
                final ValueTransform valueTransform3 = (ValueTransform) this.scope;
                final int changed5 = MaskUtil.updateChangedFlags(this.intArg | 1);
                // Kind 6 passes a whole ArrayList with a transform, where kinds 3 and 4 pass slots
                // with a content function.
                SlotUtils.renderSlotList(arrayList, valueTransform3, composer7, changed5);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p0;
                ((Integer) p1).intValue();
                final RowSpec rowSpec = (RowSpec) this.block;
                final LocalizedTimeFormat localizedTimeFormat = (LocalizedTimeFormat) this.scope;
                final int changed6 = MaskUtil.updateChangedFlags(this.intArg | 1);
                // Kinds 7 and 8 share a LocalizedTimeFormat in scope and differ only in the row
                // spec type in block and the TimeRows function they call.
                TimeRows.renderRow(rowSpec, localizedTimeFormat, composer8, changed6);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p0;
                ((Integer) p1).intValue();
                final TimeRowSpec timeRowSpec = (TimeRowSpec) this.block;
                final LocalizedTimeFormat localizedTimeFormat2 = (LocalizedTimeFormat) this.scope;
                final int changed7 = MaskUtil.updateChangedFlags(this.intArg | 1);
                TimeRows.renderTimeRow(timeRowSpec, localizedTimeFormat2, composer9, changed7);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p0;
                ((Integer) p1).intValue();
                final DataSource dataSource = (DataSource) this.block;
                final DataSourceConfig dataSourceConfig = (DataSourceConfig) this.scope;
                final int changed8 = MaskUtil.updateChangedFlags(this.intArg | 1);
                DataSourceViews.renderDataSource(dataSource, dataSourceConfig, composer10, changed8);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p0;
                ((Integer) p1).intValue();
                final IconSpec iconSpec = (IconSpec) this.block;
                final Modifier modifierChain3 = (Modifier) this.scope;
                final int changed9 = MaskUtil.updateChangedFlags(this.intArg | 1);
                // Kinds 10 to 13 and 22 all take a modifier in scope; only the block type and the
                // target function change between them.
                IconViews.renderIcon(iconSpec, modifierChain3, composer11, changed9);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p0;
                ((Integer) p1).intValue();
                final IconVariant iconVariant = (IconVariant) this.block;
                final Modifier modifierChain4 = (Modifier) this.scope;
                final int changed10 = MaskUtil.updateChangedFlags(this.intArg | 1);
                IconViews.renderIconVariant(iconVariant, modifierChain4, composer12, changed10);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p0;
                ((Integer) p1).intValue();
                final ParticleLensPresentation particleLensPresentation = (ParticleLensPresentation) this.block;
                final Modifier modifierChain5 = (Modifier) this.scope;
                final int changed11 = MaskUtil.updateChangedFlags(this.intArg | 1);
                IconViews.renderParticleLens(particleLensPresentation, modifierChain5, composer13, changed11);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) p0;
                ((Integer) p1).intValue();
                final PollenData pollenData = (PollenData) this.block;
                final Modifier modifierChain6 = (Modifier) this.scope;
                final int changed12 = MaskUtil.updateChangedFlags(this.intArg | 1);
                PollenViews.renderAirPollenCard(pollenData, modifierChain6, composer14, changed12);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) p0;
                ((Integer) p1).intValue();
                final Callable2 callable23 = (Callable2) this.scope;
                final Modifier modifierChain7 = (Modifier) this.block;
                final int changed13 = MaskUtil.updateChangedFlags(this.intArg | 1);
                // renderSection takes the mask first and the modifier last, unlike every other
                // target here.
                AccountUi.renderSection(changed13, callable23, composer15, modifierChain7);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) p0;
                ((Integer) p1).intValue();
                final RoomsUiState roomsUiState = (RoomsUiState) this.block;
                final ValueTransform valueTransform4 = (ValueTransform) this.scope;
                final int changed14 = MaskUtil.updateChangedFlags(this.intArg | 1);
                // RoomsViews.accentColor is called with the stored state and transform exactly
                // like the other replay targets, and its result is not used.
                RoomsViews.accentColor(roomsUiState, valueTransform4, composer16, changed14);
                return Unit.INSTANCE;
            case 16:
                // Pointer handler: p0 is the pointer change and p1 a Float that is unused.
                final DatabaseRef databaseRef = (DatabaseRef) this.block;
                final ValueTransform valueTransform5 = (ValueTransform) this.scope;
                final PointerChange pointerChange = (PointerChange) p0;
                ((Float) p1).floatValue();
                // The high 32 bits of the packed position are the float bits of x.
                final float x = Float.intBitsToFloat((int) (pointerChange.position >> 32));
                // The high 32 bits of the packed value are the width; widths below 1 are treated
                // as 1 to avoid dividing by zero.
                final int width = (int) (((PackedCounter) databaseRef).packed >> 32);
                // Only x feeds the fraction; the low 32 bits of the position are never read, so
                // vertical movement can't change the index.
                final float f = x / (width < 1 ? 1 : width);
                final int i4 = this.intArg;
                // Maps the fraction to an index from 0 to intArg-1; NaN becomes 0 and the fraction
                // is clamped to 0..1. Example: x=75, width=100, intArg=5 gives round(0.75*4)=3.
                // When intArg is 0 or less, no value is produced.
                Integer numValueOf = i4 <= 0 ? null : Integer.valueOf(LayoutNodes.roundToInt((Float.isNaN(f) ? 0.0f : RouteUtils.coerceInFloat(f, 0.0f, 1.0f)) * (i4 - 1)));
                // More worked values: an x below 0 clamps to index 0, an x past the width gives
                // intArg - 1, and an intArg of 1 always gives 0.
                if (numValueOf != null) {
                    valueTransform5.transform(numValueOf);
                }
                // The change is consumed even when no index was produced.
                pointerChange.consume();
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) p0;
                ((Integer) p1).intValue();
                final AccountRepository accountRepository = (AccountRepository) this.block;
                final ComposableFunction composableFunction3 = (ComposableFunction) this.scope;
                final int changed16 = MaskUtil.updateChangedFlags(this.intArg | 1);
                // Kinds 18 and 19 both carry an AccountRepository, in block for 18 and in scope
                // for 19.
                AccountUi.renderAccountContent(accountRepository, composableFunction3, composer18, changed16);
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) p0;
                ((Integer) p1).intValue();
                final OverlayState overlayState = (OverlayState) this.block;
                AccountRepository accountRepository2 = (AccountRepository) this.scope;
                final int changed17 = MaskUtil.updateChangedFlags(this.intArg | 1);
                AccountUi.renderAccountOverlay(overlayState, accountRepository2, composer19, changed17);
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) p0;
                ((Integer) p1).intValue();
                final TodayHeroSnapshot todayHeroSnapshot = (TodayHeroSnapshot) this.block;
                final Modifier modifierChain8 = (Modifier) this.scope;
                final int changed20 = MaskUtil.updateChangedFlags(this.intArg | 1);
                LazyCardList.renderTodayHero(todayHeroSnapshot, modifierChain8, composer22, changed20);
                return Unit.INSTANCE;
            default:
                // Every kind not listed above, including unknown ones, ends here and needs block
                // to be a ValueEntry.
                ValueEntry valueEntry = (ValueEntry) this.block;
                Composer composer23 = (Composer) p0;
                ((Integer) p1).intValue();
                // Unlike the named kinds, the scope object goes untouched to the ValueEntry as its
                // first argument, with a mask built from intArg in the same way.
                int changed21 = this.intArg | 1;
                valueEntry.invoke(this.scope, composer23, MaskUtil.updateChangedFlags(changed21));
                return Unit.INSTANCE;
        }
    }
}
