/*
 * Implements a three-argument content callback whose behaviour is fixed by caseIndex, so one class
 * serves as many small lambdas selected by a switch in invoke. Cases 0 and 1 are measure blocks
 * that measure a child against adjusted constraints and report a smaller size. Case 2 returns a
 * label string. Every other case emits UI through the Composer passed as the second argument and
 * returns Unit. Those composing cases share one order of steps: unbox the changed-flags Integer,
 * ask the composer whether to run the body, and otherwise skip to the end of the group. Arguments
 * are cast to the types each case expects, so passing another type throws ClassCastException.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Implementing ComposableLambda3 lets an instance be passed wherever a three-argument callback is
 * expected. The returned Object is, by case, whatever measureScope.layout produces, a String, or
 * Unit.INSTANCE.
 */
public final class ComposeContentLambda implements ComposableLambda3 {
    /**
     * Chooses the branch in invoke on every call. Values 0 through 28 have their own case, and any
     * other int, negatives included, reaches the default branch.
     */
    public final int caseIndex;

    public ComposeContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) obj1;
                LayoutMeasurable layoutMeasurable = (LayoutMeasurable) obj2;
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) obj3;
                // 10 dp is converted to whole pixels with the scope's density. For example, if it
                // rounds to 25 px, doubled is 50.
                int CornerSize = measureScope.dpToRoundedPx(10.0f);
                int doubled = CornerSize * 2;
                // The child is measured against the incoming constraints adjusted by doubled on
                // the horizontal axis and by 0 on the vertical axis.
                Buffer2 placeable = layoutMeasurable.measure(ConstraintsHolder.offset(constraintsHolder.value, doubled, 0));
                // The reported width subtracts doubled again and the height passes through
                // unchanged. With doubled 50, a child measured 300 px wide yields a 250 px layout.
                // ShiftAction receives CornerSize and the placeable for the placement step.
                return measureScope.layout(placeable.width - doubled, placeable.height, ColorScheme.DEFAULT, new ShiftAction(CornerSize, 1, placeable));
            }
            case 1: {
                MeasureScope measureScope2 = (MeasureScope) obj1;
                LayoutMeasurable layoutMeasurable2 = (LayoutMeasurable) obj2;
                ConstraintsHolder constraintsHolder2 = (ConstraintsHolder) obj3;
                // Mirrors case 0 on the vertical axis: the constraints are adjusted by doubled2 in
                // height only, the reported height is reduced by doubled2, and the width is
                // unchanged. ShiftAction gets 0 instead of 1 as its middle argument.
                int CornerSize2 = measureScope2.dpToRoundedPx(10.0f);
                int doubled2 = CornerSize2 * 2;
                Buffer2 placeable2 = layoutMeasurable2.measure(ConstraintsHolder.offset(constraintsHolder2.value, 0, doubled2));
                return measureScope2.layout(placeable2.width, placeable2.height - doubled2, ColorScheme.DEFAULT, new ShiftAction(CornerSize2, 0, placeable2));
            }
            case 2: {
                ParticleAge particleAge = (ParticleAge) obj1;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // getClass throws NullPointerException when particleAge is null, before any group
                // is opened.
                particleAge.getClass();
                // The replaceable group opened here must be closed by the endGroup(false) below
                // before returning. A return between the two would leave the composer's group
                // stack unbalanced.
                composer.startReplaceableGroup(-1559089917);
                String text = AgeLabels.ageText(particleAge, composer);
                composer.endGroup(false);
                return text;
            }
            case 3: {
                Object obj = (ColumnScopeHolder) obj1;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                obj.getClass();
                // The body runs only when shouldExecute returns true. It receives the low flag bit
                // and whether bits 0 and 4 differ from bit 4 alone. For example, flags 16 pass (0,
                // false) and flags 17 pass (1, true).
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits an eyebrow label, then a 24 sp title in FontWeight.k, then a 14 sp
                    // body. The calls are emitted in this order inside the caller's column.
                    LayoutNodes.I(StringResolver.M(R.string.air_eyebrow, composer2), 0L, composer2, 0, 2);
                    ContentSurface.StyledText(StringResolver.M(R.string.air_loading_title, composer2), null, ColorTokens.d, null, HomeUiHelpers.sp(24), FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    ContentSurface.StyledText(StringResolver.M(R.string.air_loading_copy, composer2), null, ColorTokens.e, null, HomeUiHelpers.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                } else {
                    // When the body is not run, skipToGroupEnd moves the composer past this group
                    // so its earlier output is kept.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Cases 4, 5, 7 to 9, 13, 15, 17 to 19, 26 to 28 and the default differ only
                    // in which string resource they show, with every style argument left at its
                    // default. Cases 8, 9 and 13 show the same resource, as do 5 and 15, so
                    // editing one of them leaves the others unchanged.
                    ContentSurface.StyledText(StringResolver.M(R.string.bp_forget_confirm, composer3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.device_lifecycle_cancel, composer4), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CardState cardState = (CardState) obj1;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // Unless the caller already set bit 1 or bit 2, the composer is asked whether
                // cardState changed: 4 is ORed in if it did, 2 if it did not.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer5.changed(cardState) ? 4 : 2;
                }
                // Trace: flags 0 with an unchanged cardState become 2, and 2 & 19 is 2, not 18, so
                // the second argument is true. Flags 16 with an unchanged cardState become 18, and
                // 18 & 19 equals 18, so the second argument is false.
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // The box is sized through SizeModifier and ModifierUtils with CardDimensions
                    // values, and its background takes cardState.c with BorderStyle.Solid.
                    BoxLayout.Box(BackgroundModifiers.background(SizeModifier.e(SizeModifier.d(ModifierUtils.I(0.0f, CardDimensions.g, 1, Modifier.INSTANCE), 1.0f), CardDimensions.f), cardState.c, BorderStyle.Solid), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.dsc_time_set, composer6), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.dsc_time_cancel, composer7), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.dsc_time_cancel, composer8), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Object obj = (ColumnScopeHolder) obj1;
                Composer composer9 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Small-print style shared by cases 10, 12 and 25: 11 sp text plus a second 15
                    // sp value in the tenth argument. Case 12 uses ColorTokens.f where the other
                    // two use ColorTokens.e.
                    ContentSurface.StyledText(StringResolver.M(R.string.dsf_location_disclaimer, composer9), null, ColorTokens.e, null, HomeUiHelpers.sp(11), null, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0, 0, null, composer9, 24576, 48, 260074);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ((Boolean) obj1).booleanValue();
                Composer composer10 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    ButtonRow.f(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Object obj = (ColumnScopeHolder) obj1;
                Composer composer11 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.dmt_factory_reset_account_note, composer11), null, ColorTokens.f, null, HomeUiHelpers.sp(11), null, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0, 0, null, composer11, 24576, 48, 260074);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer12 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.dsc_time_cancel, composer12), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Object obj = (ColumnScopeHolder) obj1;
                Composer composer13 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Loading text at 13 sp in ColorTokens.e.
                    ContentSurface.StyledText(StringResolver.M(R.string.dsf_loading, composer13), null, ColorTokens.e, null, HomeUiHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 24576, 0, 262122);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer14 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.device_lifecycle_cancel, composer14), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer15 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The flag is read inside the body, so the label is chosen each time the body
                    // runs. True shows the checking text and false shows the check text.
                    boolean booleanValue = ((Boolean) FeatureFlags.updateChecking.getValue()).booleanValue();
                    ContentSurface.StyledText(StringResolver.M(booleanValue ? R.string.direct_update_checking : R.string.direct_update_check, composer15), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer16 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer16.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.direct_update_download, composer16), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer17 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.direct_update_later, composer17), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer18 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer18.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Uses the platform's android.R.string.ok rather than an app resource.
                    ContentSurface.StyledText(StringResolver.M(android.R.string.ok, composer18), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Object obj = (BoxScopeHolder) obj1;
                Composer composer19 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // The BoxScopeHolder receiver is only null-checked, and the content comes
                    // entirely from DividerRow.q.
                    DividerRow.q(0, composer19);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Object obj = (ColumnScopeHolder) obj1;
                Composer composer20 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Outer container: SizeModifier.d at 1.0f, then a vertical scroll whose state
                    // comes from MessageRenderer.rememberScroll through this composer, then two
                    // ModifierUtils adjustments on top.
                    Modifier containerModifier = ModifierUtils.K(ModifierUtils.I(18.0f, 0.0f, 2, MessageRenderer.verticalScroll(SizeModifier.d(Modifier.INSTANCE, 1.0f), MessageRenderer.rememberScroll(composer20), true)), 0.0f, 0.0f, 0.0f, 40.0f, 7);
                    TopOrBottomArrangement topOrBottomArrangement = TopOrBottomArrangement.TOP;
                    // The outer column and the nested categories column both use the TOP
                    // arrangement with StartBias.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(topOrBottomArrangement, WindowBoundsProvider.StartBias, composer20, 0);
                    // The key hash, local map and materialized modifier are captured before the
                    // node is started, because the updates below write them into the node that is
                    // created or reused.
                    int hashCode = Long.hashCode(composer20.compoundKeyHash);
                    CompositionContext localValues = composer20.currentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifiers.materialize(composer20, containerModifier);
                    // Only null-checks that companion value. layoutApplier is what createNode
                    // receives for both columns.
                    ComposeNodeCompanion.d.getClass();
                    LayoutApplier layoutApplier = ChartStyles.textStyle;
                    // startReusableNode opens the node's group. While inserting, a new node is
                    // created; otherwise the existing one is reused. In both paths the
                    // updateIfChanged calls follow before any child is emitted.
                    composer20.startReusableNode();
                    if (composer20.inserting) {
                        composer20.createNode(layoutApplier);
                    } else {
                        composer20.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer20, columnPolicy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer20, localValues);
                    // The key hash is boxed as an Integer for the update.
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer20, Integer.valueOf(hashCode));
                    // Registers a side effect carrying ChartStyles.shape before the materialized
                    // modifier is written.
                    HomeUiHelpers.addSideEffect(composer20, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer20, materializeModifier);
                    String title = StringResolver.M(R.string.today_index_reference_title, composer20);
                    long titleColor = ColorTokens.d;
                    int i = TextStyleFactory.m;
                    // Title at 25 sp in FontWeight.k, with 1.08f passed to TextStyleFactory.a.
                    ContentSurface.StyledText(title, null, titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.a(HomeUiHelpers.sp(25), FontWeight.k, 1.08f, 0L, 24), composer20, 0, 0, 131066);
                    String intro = StringResolver.M(R.string.today_index_reference_intro, composer20);
                    // The intro colour is the title colour at 0.66 alpha, so changing
                    // ColorTokens.d shifts both.
                    long introColor = ConstantsSource.withAlpha(0.66f, titleColor);
                    TextStyle introStyle = TextStyleFactory.a(HomeUiHelpers.packDouble(13.5), FontWeight.h, 1.45f, 0L, 24);
                    ContentSurface.StyledText(intro, ModifierUtils.K(Modifier.INSTANCE, 0.0f, 9.0f, 0.0f, 0.0f, 13), introColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer20, 48, 0, 131064);
                    FloatChecks.ReferenceScaleBar(ModifierUtils.K(Modifier.INSTANCE, 0.0f, 20.0f, 0.0f, 0.0f, 13), composer20, 6);
                    // Section labels divide the sheet: categories first, then the good-to-know
                    // rules, each followed by its own content.
                    FloatChecks.SectionLabel(StringResolver.M(R.string.today_index_reference_categories, composer20), composer20, 0);
                    // The categories sit in a nested column whose node is built the same way as
                    // the outer one. ComposeHelpers.updateKeyHash does in one call the key-hash
                    // update and the side effect that the outer column does in two.
                    Modifier categoriesModifier = ModifierUtils.I(2.0f, 0.0f, 2, Modifier.INSTANCE);
                    ColumnLayoutPolicy columnPolicy2 = ColumnPolicies.columnPolicy(topOrBottomArrangement, WindowBoundsProvider.StartBias, composer20, 0);
                    int hashCode2 = Long.hashCode(composer20.compoundKeyHash);
                    CompositionContext localValues2 = composer20.currentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposedModifiers.materialize(composer20, categoriesModifier);
                    composer20.startReusableNode();
                    if (composer20.inserting) {
                        composer20.createNode(layoutApplier);
                    } else {
                        composer20.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer20, columnPolicy2);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer20, localValues2);
                    ComposeHelpers.updateKeyHash(hashCode2, composer20, ChartStyles.accentStyle, composer20, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer20, materializeModifier2);
                    // The replaceable group wraps the loop so the number of band cards can change
                    // between compositions. endGroup(false) closes it, and the endGroup(true)
                    // after it closes the nested column node.
                    composer20.startReplaceableGroup(-202057128);
                    ArrayList referenceItems = ReferenceItems.BANDS;
                    int size = referenceItems.size();
                    // Iterates by index over ReferenceItems.BANDS. An empty list draws no card,
                    // and with three items only index 2 gets true as the second argument.
                    for (int i2 = 0; i2 < size; i2++) {
                        // the last row is flagged so it can be drawn without a trailing divider
                        FloatChecks.ReferenceBandCard((BandRow) referenceItems.get(i2), i2 == ChannelLookup.getLastIndex(ReferenceItems.BANDS), composer20, 0);
                    }
                    composer20.endGroup(false);
                    composer20.endGroup(true);
                    FloatChecks.SectionLabel(StringResolver.M(R.string.today_index_reference_good_to_know, composer20), composer20, 0);
                    // Icons are built lazily. The first pass builds the vector and stores it in
                    // ReferenceIcons, and later passes reuse the stored instance.
                    ImageVector imageVector = ReferenceIcons.verticalAlignTop;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.VerticalAlignTop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = Defaults3.DEFAULT_VALUE;
                        SolidColorBrush fill = new SolidColorBrush(ConstantsSource.Black);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
                        pathBuilder.j(8.0f, 11.0f);
                        pathBuilder.g(3.0f);
                        pathBuilder.o(10.0f);
                        pathBuilder.g(2.0f);
                        pathBuilder.n(11.0f);
                        pathBuilder.g(3.0f);
                        pathBuilder.i(-4.0f, -4.0f);
                        pathBuilder.i(-4.0f, 4.0f);
                        pathBuilder.c();
                        pathBuilder.j(4.0f, 3.0f);
                        pathBuilder.o(2.0f);
                        pathBuilder.g(16.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.f(4.0f);
                        pathBuilder.c();
                        // The commands collected by pathBuilder are added with a solid black fill
                        // before b() produces the ImageVector.
                        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, fill);
                        imageVector = imageVectorBuilder.b();
                        ReferenceIcons.verticalAlignTop = imageVector;
                    }
                    FloatChecks.InfoRow(imageVector, StringResolver.M(R.string.today_index_reference_rule_worst_title, composer20), StringResolver.M(R.string.today_index_reference_rule_worst_body, composer20), composer20, 0);
                    ImageVector imageVector2 = ReferenceIcons.shield;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = Defaults3.DEFAULT_VALUE;
                        SolidColorBrush fill2 = new SolidColorBrush(ConstantsSource.Black);
                        // The shield path is assembled directly as a list of path command objects
                        // instead of through VectorPathBuilder, then added the same way.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveToCommand(12.0f, 1.0f));
                        arrayList.add(new RelativeMoveCommand(3.0f, 5.0f));
                        arrayList.add(new HorizontalLineCommand(6.0f));
                        arrayList.add(new CurveCommand(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f));
                        arrayList.add(new CurveCommand(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f));
                        arrayList.add(new VerticalLineCommand(5.0f));
                        arrayList.add(new RelativeLineToSegment(-9.0f, -4.0f));
                        arrayList.add(CloseCommand.c);
                        ImageVectorBuilder.a(imageVectorBuilder2, arrayList, fill2);
                        imageVector2 = imageVectorBuilder2.b();
                        ReferenceIcons.shield = imageVector2;
                    }
                    FloatChecks.InfoRow(imageVector2, StringResolver.M(R.string.today_index_reference_rule_hold_title, composer20), StringResolver.M(R.string.today_index_reference_rule_hold_body, composer20), composer20, 0);
                    // The third rule's icon comes from ReferenceIcons.learningIcon() rather than
                    // from a cached field in this method.
                    FloatChecks.InfoRow(ReferenceIcons.learningIcon(), StringResolver.M(R.string.today_index_reference_rule_learning_title, composer20), StringResolver.M(R.string.today_index_reference_rule_learning_body, composer20), composer20, 0);
                    String disclaimer = StringResolver.M(R.string.today_index_reference_disclaimer, composer20);
                    // The disclaimer uses ColorTokens.d at 0.38 alpha, fainter than the intro's
                    // 0.66.
                    long disclaimerColor = ConstantsSource.withAlpha(0.38f, ColorTokens.d);
                    int i5 = TextStyleFactory.m;
                    TextStyle disclaimerStyle = TextStyleFactory.a(HomeUiHelpers.packDouble(10.5), FontWeight.h, 0.0f, 0L, 28);
                    // The disclaimer is full width through SizeModifier.d at 1.0f and passes
                    // TextOverflowStyle(3) in the overflow position.
                    ContentSurface.StyledText(disclaimer, ModifierUtils.K(SizeModifier.d(Modifier.INSTANCE, 1.0f), 0.0f, 22.0f, 0.0f, 0.0f, 13), disclaimerColor, null, 0L, null, null, 0L, new TextOverflowStyle(3), 0L, 0, false, 0, 0, disclaimerStyle, composer20, 48, 0, 130040);
                    // Closes the outer column node. Each node started in this case has its own
                    // endGroup(true), and removing one would misalign every group after it.
                    composer20.endGroup(true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer21 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Cases 22 and 24 are identical: a cancel label in ColorTokens.e.
                    ContentSurface.StyledText(StringResolver.M(R.string.widget_configure_cancel, composer21), null, ColorTokens.e, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer22 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // The open-app label uses ColorTokens.o and FontWeight.k, set apart from the
                    // plain cancel label in case 22.
                    ContentSurface.StyledText(StringResolver.M(R.string.widget_configure_open_app, composer22), null, ColorTokens.o, null, 0L, FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 1572864, 0, 262074);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer23 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.widget_configure_cancel, composer23), null, ColorTokens.e, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262138);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Object obj = (ColumnScopeHolder) obj1;
                Composer composer24 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.li_broker_note, composer24), null, ColorTokens.e, null, HomeUiHelpers.sp(11), null, null, 0L, null, HomeUiHelpers.sp(15), 0, false, 0, 0, null, composer24, 24576, 48, 260074);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer25 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.notif_time_confirm, composer25), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer26 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.notif_time_cancel, composer26), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer27 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.launch_retry, composer27), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex not matched above, including negatives and values above 28, renders
            // the room care save label.
            default: {
                Object obj = (RowScopeHolder) obj1;
                Composer composer28 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                obj.getClass();
                if (composer28.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    ContentSurface.StyledText(StringResolver.M(R.string.room_care_save, composer28), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
