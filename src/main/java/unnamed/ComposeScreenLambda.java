/*
 * Composable lambda bodies that share one class and differ only by the index set in the
 * constructor. Most bodies follow one pattern: if the composer says no work is needed they call
 * skipToGroupEnd, and otherwise they draw a single icon, a single text label, a settings row or a
 * small box. Cases 25 and 4 emit a layout node by hand. They open a reusable node, create or reuse
 * it, push the measure policy, locals, key hash and modifier into it, draw the child texts, and
 * close it with endGroup(true). Case 24 builds a search vector icon on first use and keeps it in a
 * static field. Case 2 is the only body that returns a String instead of Unit.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.Locale;

import kotlin.Unit;

// Composable lambda bodies, picked by index.
public final class ComposeScreenLambda implements ComposableFunction {
    /**
     * Fixed per instance; any value not listed in the switch, for example 29 or a negative number,
     * runs the default body.
     */
    public final int index;

    public ComposeScreenLambda(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Cases 3 to 28 and default take a Composer and an int of changed flags and return
        // Unit.INSTANCE; case 2 is a string fold and cases 0 and 1 take only the Composer.
        switch (this.index) {
            case 28: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                // The second argument is true unless the low two bits of flags equal 2; for
                // example flags 6 has low bits 2, so it passes bit 0 as 0 and false, while flags 3
                // passes 1 and true.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Draws an icon 22 units square in the accent colour, with a null second
                    // argument.
                    IconKt.Label(Event.icon(), null, SizeModifier.size(Modifier.INSTANCE, 22.0f), ColorTokens.accent, composer, 432, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // A circular progress indicator 20 units square in the secondary colour, with
                    // 2.0f as its third argument.
                    ProgressIndicator.circular(SizeModifier.size(Modifier.INSTANCE, 20.0f), ColorTokens.secondary, 2.0f, 0L, 0, 0.0f, composer, 390);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                // Draws nothing when it runs; it only skips when the composer reports no work is
                // needed.
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The padded modifier is used only for the box node below and is materialized
                    // before the node is opened.
                    final Modifier padded = PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 7.0f, 10.0f);
                    final HorizontalBias alignment = WindowBoundsProvider.CenterHorizontalBias;
                    // The measure policy comes from a RoundedShapeConfig and the centre horizontal
                    // bias, and it is pushed into the node further down.
                    final CompositionLocalBundle measurePolicy = CompositionLocalProvider.provide(new RoundedShapeConfig(5.0f, true, new Errors(2)), alignment, composer, 54);
                    // The key hash and the local map are read before startReusableNode, so the
                    // values pushed into the node come from this call site.
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext locals = composer.currentCompositionLocalMap();
                    final Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    final LayoutApplier textStyle = ChartStyles.textStyle;
                    // startReusableNode must stay paired with the endGroup(true) at the end of
                    // this block, or the composer's group structure is left unbalanced.
                    composer.startReusableNode();
                    // On first composition a new node is created from textStyle; on recomposition
                    // the existing node in this slot is reused instead.
                    if (composer.inserting) {
                        composer.createNode(textStyle);
                    }
                    else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, the locals, the boxed key hash, the composite
                    // hash and the materialized modifier into the node, in the same order that
                    // case 4 uses.
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, measurePolicy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
                    // Boxed because the updater takes an object value.
                    final Integer boxedKeyHash = keyHash;
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, boxedKeyHash);
                    HomeUiHelpers.applyCompositeHash(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);
                    // The same hour-gap string is resolved and drawn three times as the box's
                    // children, with these styles: 11 sp semi-bold at 0.55 alpha, 15 sp bold at
                    // 0.35 alpha with extra padding, and 11 sp extra-bold at 0.35 alpha.
                    final String hourGap = StringResolver.stringResource(R.string.today_outdoor_fit_hour_gap, composer);
                    final long textColor = ColorTokens.primaryText;
                    // The alpha values are applied to primaryText, so all three lines take their
                    // tint from the same base colour.
                    final long alpha = Color.withAlpha(0.55f, textColor);
                    final int styleMode = TextStyleFactory.mode;
                    StringResolverRevealAnimator.drawText(hourGap, null, alpha, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(HomeUiHelpers.sp(11), FontWeight.SemiBoldAlias, 1.26f, 0L, 24), composer, 0, 0, 131066);
                    final String hourGap2 = StringResolver.stringResource(R.string.today_outdoor_fit_hour_gap, composer);
                    final long faded = Color.withAlpha(0.35f, textColor);
                    final TextStyleSpec largeStyle = TextStyleFactory.create(HomeUiHelpers.sp(15), FontWeight.Bold, 1.26f, 0L, 24);
                    StringResolverRevealAnimator.drawText(hourGap2, PaddingModifier.paddingSymmetricDefaults(0.0f, 13.0f, 1, Modifier.INSTANCE), faded, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, largeStyle, composer, 48, 0, 131064);
                    StringResolverRevealAnimator.drawText(StringResolver.stringResource(R.string.today_outdoor_fit_hour_gap, composer), null, Color.withAlpha(0.35f, textColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(HomeUiHelpers.sp(11), FontWeight.ExtraBold, 1.26f, 0L, 24), composer, 0, 0, 131066);
                    // Closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Built once, then cached.
                    VectorIcon searchIcon = LazyFunctionsKt.searchIcon;
                    // The field is static, so the first instance that reaches this line builds the
                    // icon and all later calls reuse it.
                    if (searchIcon == null) {
                        // The viewport is 24 by 24, and the path below uses coordinates within it.
                        final VectorIconBuilder builder = new VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType = Defaults3.DEFAULT_VALUE;
                        final SolidFill fill = new SolidFill(Color.BLACK);
                        final VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(15.5f, 14.0f);
                        path.horizontalLineRelative(-0.79f);
                        path.lineToRelative(-0.28f, -0.27f);
                        path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        path.lineToRelative(0.27f, 0.28f);
                        path.verticalLineRelative(0.79f);
                        path.lineToRelative(5.0f, 4.99f);
                        path.lineTo(20.49f, 19.0f);
                        path.lineToRelative(-4.99f, -5.0f);
                        path.close();
                        path.moveTo(9.5f, 14.0f);
                        path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        path.close();
                        // Both subpaths are added as a single path with a solid black fill.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        searchIcon = builder.build();
                        LazyFunctionsKt.searchIcon = searchIcon;
                    }
                    // Uses a null modifier, so the icon keeps whatever size the label gives it by
                    // default, in the secondaryText colour.
                    IconKt.Label(searchIcon, null, null, ColorTokens.secondaryText, composer, 48, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Draws the resolved string with all other text parameters left at zeros and
                    // nulls; each single-label body below has the same shape and differs only in
                    // its string resource.
                    final String hint = StringResolver.stringResource(R.string.home_location_search_hint, composer);
                    StringResolverRevealAnimator.drawText(hint, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The pill text is drawn 10 sp bold in the accent colour, with symmetric
                    // padding of 10 and 6 around it.
                    final String pill = StringResolver.stringResource(R.string.air_forecast_pill, composer);
                    final long accent = ColorTokens.accent;
                    final long fontSize = HomeUiHelpers.sp(10);
                    final FontWeight weight = FontWeight.Bold;
                    StringResolverRevealAnimator.drawText(pill, PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 10.0f, 6.0f), accent, null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String label = StringResolver.stringResource(R.string.auth_field_code, composer);
                    StringResolverRevealAnimator.drawText(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String label = StringResolver.stringResource(R.string.auth_field_email, composer);
                    StringResolverRevealAnimator.drawText(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String label = StringResolver.stringResource(R.string.direct_update_check, composer);
                    StringResolverRevealAnimator.drawText(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String label = StringResolver.stringResource(R.string.direct_update_title, composer);
                    StringResolverRevealAnimator.drawText(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String label = StringResolver.stringResource(R.string.commercial_room_create_name, composer);
                    StringResolverRevealAnimator.drawText(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Draws an icon 18 units square in the secondary colour.
                    IconKt.Label(StringResolver.icon(), null, SizeModifier.size(Modifier.INSTANCE, 18.0f), ColorTokens.secondary, composer, 432, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String hint = StringResolver.stringResource(R.string.commercial_room_search_hint, composer);
                    StringResolverRevealAnimator.drawText(hint, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String label = StringResolver.stringResource(R.string.commercial_building_create_disambiguator, composer);
                    StringResolverRevealAnimator.drawText(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String label = StringResolver.stringResource(R.string.commercial_building_create_name, composer);
                    StringResolverRevealAnimator.drawText(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Cases 12, 10 and 9 have identical bodies, so all three draw the same small
                    // icon.
                    IconKt.Label(AppIcons.smallIcon(), null, SizeModifier.size(Modifier.INSTANCE, 18.0f), ColorTokens.secondary, composer, 432, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String hint = StringResolver.stringResource(R.string.commercial_building_search_hint, composer);
                    StringResolverRevealAnimator.drawText(hint, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    IconKt.Label(AppIcons.smallIcon(), null, SizeModifier.size(Modifier.INSTANCE, 18.0f), ColorTokens.secondary, composer, 432, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    IconKt.Label(AppIcons.smallIcon(), null, SizeModifier.size(Modifier.INSTANCE, 18.0f), ColorTokens.secondary, composer, 432, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Same 18-unit size as the other small icons, but in the accent colour.
                    IconKt.Label(MaskUtil.icon(), null, SizeModifier.size(Modifier.INSTANCE, 18.0f), ColorTokens.accent, composer, 432, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    final String title = StringResolver.stringResource(R.string.bp_forget_confirm_title, composer);
                    StringResolverRevealAnimator.drawText(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The row gets the illustration, a title and a copy string, and passes an
                    // empty string as its fourth argument.
                    SettingsComponents.SimpleRow(AppIcons.illustration(), StringResolver.stringResource(R.string.bp_empty_title, composer), StringResolver.stringResource(R.string.bp_empty_copy, composer), "", composer, 3072);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Same layout as case 6, with the scope-missing title and copy in place of the
                    // empty-state strings.
                    SettingsComponents.SimpleRow(AppIcons.illustration(), StringResolver.stringResource(R.string.bp_scope_missing_title, composer), StringResolver.stringResource(R.string.bp_scope_missing_copy, composer), "", composer, 3072);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The box has 18 units of symmetric padding and a height limited through
                    // heightIn(0.0f, 48.0f), and it centres its content through the box measure
                    // policy.
                    final Modifier row = PaddingModifier.paddingSymmetricDefaults(18.0f, 0.0f, 2, SizeModifier.heightIn(0.0f, 48.0f, 1, Modifier.INSTANCE));
                    final MeasurePolicy policy = BoxMeasure.boxMeasure(WindowBoundsProvider.Center, false);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext locals = composer.currentCompositionLocalMap();
                    final Modifier materialized = ComposedModifiers.materialize(composer, row);
                    final LayoutApplier textStyle = ChartStyles.textStyle;
                    // Opens the node the same way case 25 does; the matching endGroup(true)
                    // follows the retry text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(textStyle);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, policy);
                    NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
                    final Integer boxedKeyHash = keyHash;
                    NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, boxedKeyHash);
                    HomeUiHelpers.applyCompositeHash(composer, ChartStyles.shape);
                    NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);
                    // The retry label is drawn 13 sp bold, in a colour built from a fixed packed
                    // value.
                    StringResolverRevealAnimator.drawText(StringResolver.stringResource(R.string.air_retry, composer), null, DividerRow.colorFromLong(4278587659L), null, HomeUiHelpers.sp(13), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Locale.ROOT keeps the uppercase badge text the same on every device, so
                    // locale-specific case rules, such as the Turkish dotted i, never apply.
                    final String upperCase = StringResolver.stringResource(R.string.air_badge_not_current, composer).toUpperCase(Locale.ROOT);
                    final long textColor = ColorTokens.primaryText;
                    final long fontSize = HomeUiHelpers.sp(9);
                    final FontWeight weight = FontWeight.ExtraBold;
                    final long letterSpacing = HomeUiHelpers.spFromDouble(0.6);
                    // The badge is drawn 9 sp extra-bold in primaryText, with 0.6 sp letter
                    // spacing and symmetric padding of 8 and 3.
                    StringResolverRevealAnimator.drawText(upperCase, PaddingModifier.paddingSymmetric(Modifier.INSTANCE, 8.0f, 3.0f), textColor, null, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260784, 0, 261800);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final String joined = (String)p0;
                final DisplayPart part = (DisplayPart)p1;
                // Works as a fold step: an empty accumulator returns the part alone, so there is
                // no leading separator. For example, "" with A gives "A", and "A" with B then
                // gives "A, B".
                if (joined.length() == 0) {
                    return part.toString();
                }
                return joined + ", " + part;
            }
            case 1: {
                // p1 is ignored here, and the changed flags are rebuilt from 1 rather than taken
                // from the caller.
                RoomsScreenContent.KickerLabel(MaskUtil.updateChangedFlags(1), (Composer)p0);
                return Unit.INSTANCE;
            }
            case 0: {
                RoomsScreenContent.WaitingState(MaskUtil.updateChangedFlags(1), (Composer)p0);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)p0;
                final int flags = (int)p1;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Draws an icon 20 units square in the highlight colour.
                    IconKt.Label(ResultsKt.icon(), null, SizeModifier.size(Modifier.INSTANCE, 20.0f), ColorTokens.highlight, composer, 432, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The tag argument is ignored, so this constructor gives the same result as the one-argument
     * form.
     */
    public ComposeScreenLambda(final int tag, final int index) {
        this.index = index;
    }
}
