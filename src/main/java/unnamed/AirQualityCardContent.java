/*
 * Draws the body of an air-quality card as a four-argument composable lambda. The constructor
 * captures every value to show, and invoke emits them inside the caller's column. From top to
 * bottom it draws a row with the eyebrow label and the value text, then the title, the body, a
 * font-scaled label, an optional provider chip and the progress renderer. Nodes are built by hand
 * through the composer, so each startReusableNode or startReplaceableGroup must be matched by an
 * endGroup in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import com.caldevik.app.R;

public final class AirQualityCardContent implements Function4 {
    /**
     * Passed only to ProviderChipContent, together with the chip label.
     */
    public final AirSnapshot callback;
    /**
     * Chooses the value colour. Null or at most 2 gives the good colour, and anything above 2
     * gives the plain text colour.
     */
    public final Integer count;
    public final String primaryText;
    public final String secondaryText;
    public final long timeMillis;
    public final AirPresentation airQuality;
    public final float progress;
    public final String value;
    public final boolean compact;
    public final Overlay overlay;
    public final boolean selected;
    public final String body;
    public final String title;

    /**
     * Parameters arrive in a different order from the field declarations: str is title, str2 is
     * body, z is compact, str3 and str4 are primary and secondary text, z2 is selected, str5 is
     * value and num is count.
     */
    public AirQualityCardContent(String str, String str2, boolean z, String str3, String str4, long j, boolean z2, AirPresentation airPresentation, float f, String str5, Integer num, Overlay overlay, AirSnapshot airSnapshot) {
        this.title = str;
        this.body = str2;
        this.compact = z;
        this.primaryText = str3;
        this.secondaryText = str4;
        this.timeMillis = j;
        this.selected = z2;
        this.airQuality = airPresentation;
        this.progress = f;
        this.value = str5;
        this.count = num;
        this.overlay = overlay;
        this.callback = airSnapshot;
    }

    /**
     * Arguments are the column scope, the card press state, the composer and the change flags,
     * cast in that order. Returns Unit whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScopeHolder = (ColumnScope) obj;
        ValueCardPressState cardState = (ValueCardPressState) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        columnScopeHolder.getClass();
        cardState.getClass();
        // When the caller left the press-state bits (0x30) unset, they are filled in here: 32 if
        // the composer sees cardState as changed, else 16.
        if ((iIntValue & 0x30) == 0) {
            iIntValue |= composer.changed(cardState) ? 32 : 16;
        }
        // Draws only when shouldExecute allows. It gets the lowest flag bit and whether the flags
        // masked with 0x91 differ from 144; for example, flags 16 mask to 16, which differs, so
        // the body runs.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x91) != 144)) {
            Modifier companion = Modifier.INSTANCE;
            Modifier modifierFill = SizeModifier.fillMaxWidth(companion, 1.0F);
            b10 centerVertically = CenterAlignments.vertically;
            // Measure policy for the top row, which pushes its children to the two ends and
            // centres them vertically.
            MeasurePolicy rowPolicy = ClipShapeFactory.create(Arrangements.SpaceBetween, centerVertically, composer, 54);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalContext = composer.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifiers.materialize(composer, modifierFill);
            ComposeNodeCompanion.INSTANCE.getClass();
            LayoutApplier tagLabel = ComposerSlots.APPLIER;
            // Opens the row node, which the endGroup(true) after the value text closes. When the
            // composer is not inserting, the existing node is reused instead of created.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(tagLabel);
            } else {
                composer.useNode();
            }
            // Each setter writes only when the stored value differs, so a recomposition with the
            // same policy, locals, key hash and modifier does no node work.
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, compositionLocalContext);
            Integer numValueOf = iHashCode;
            NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, numValueOf);
            HomeUiHelpers.addSideEffect(composer, ComposerSlots.EffectKey);
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifierMaterializeModifier);
            String eyebrow = StringResolver.stringResource(R.string.air_eyebrow, composer);
            long textColor = ColorTokens.error;
            LayoutNodes.renderText(eyebrow, ColorUtil.withAlpha(0.58F, textColor), composer, 0, 0);
            Integer num = this.count;
            long jWithAlpha2;
            // For example, count 2 gives AirPalette.goodColor and count 3 gives textColor.
            if (num != null) {
                int goodLevel = AirPalette.goodLevel;
                jWithAlpha2 = num.intValue() <= 2 ? AirPalette.goodColor : textColor;
            } else {
                jWithAlpha2 = AirPalette.goodColor;
            }
            AirQualityComposablesKt.ValueText(this.value, this.timeMillis, jWithAlpha2, composer, 0);
            composer.endGroup(true);
            // Title and body come below the row, outside it, because the row node was already
            // closed.
            ContentSurface.StyledText(this.title, PaddingModifier.paddingEdges(companion, 0.0F, 13.0F, 0.0F, 8.0F, 5), textColor, null, HomeUiHelpers.sp(28), FontWeight.k, null, 0L, null, HomeUiHelpers.sp(30), 0, false, 0, 0, null, composer, 1597488, 48, 260008);
            ContentSurface.StyledText(this.body, null, ColorUtil.withAlpha(0.66F, textColor), null, HomeUiHelpers.sp(12), null, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            // Label text shrinks from 56 sp to 38 sp on compact cards.
            long jSpSize = ComposeRuntimeHelper.sp(this.compact ? 38 : 56);
            Modifier modifierPadding = PaddingModifier.paddingEdges(companion, 0.0F, 9.0F, 0.0F, 0.0F, 13);
            String str = this.primaryText;
            String str2 = this.secondaryText;
            long j2 = this.timeMillis;
            boolean z = this.selected;
            // Shifting the flags left by 9 moves the press-state bits from 0x30 to 0x6000, inside
            // the 57344 mask, so the label learns whether cardState changed. The bits 0x30000 are
            // always added.
            ValueCards.FontScaledLabel(str, str2, j2, z, cardState, modifierPadding, jSpSize, composer, (iIntValue << 9) & 57344 | 0x30000);
            String provenance = null;
            AirPresentation airPresentation = this.airQuality;
            AqiSource providerKind = airPresentation.source;
            // The chip stays only when a source exists and the overlay has a label, is
            // OverlayNone, or is an OverlayLabeled whose label is set. In every other case
            // providerKind is cleared and no chip is drawn.
            if (providerKind == null || (this.overlay.getLabel() == null && !(this.overlay instanceof OverlayNone) && (!(this.overlay instanceof OverlayLabeled) || ((OverlayLabeled) this.overlay).label == null))) {
                providerKind = null;
            }
            // Both branches open a replaceable group with its own key, so the composer can tell a
            // shown chip from an absent one across recompositions.
            if (providerKind == null) {
                composer.startReplaceableGroup(691268102);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(691268103);
                String string;
                // Known sources map to string resources and OtherAqiSource supplies its own name.
                // Any other source type ends in a thrown error.
                if (providerKind.equals(GoogleAqiSource.INSTANCE)) {
                    string = StringBuilders.resolveString(composer, 88381326, R.string.air_provider_google, composer, false);
                } else if (providerKind.equals(OpenMeteoAqiSource.INSTANCE)) {
                    string = StringBuilders.resolveString(composer, 88383698, R.string.air_provider_open_meteo, composer, false);
                } else if (providerKind instanceof OtherAqiSource) {
                    composer.startReplaceableGroup(88386118);
                    composer.endGroup(false);
                    string = ((OtherAqiSource) providerKind).name;
                } else {
                    throw HashCombine.invalidState(composer, 88380199, false);
                }
                // Both branches open a group with a distinct key, and the single endGroup after
                // the branch closes whichever one was opened.
                ParticleAge particleAge = airPresentation.ageInfo;
                if (particleAge == null) {
                    composer.startReplaceableGroup(-600514172);
                } else {
                    composer.startReplaceableGroup(-600514171);
                    provenance = StringResolver.stringResource(R.string.air_provenance, new Object[]{string, AirQualityComposablesKt.formatAirAge(particleAge, composer)}, composer);
                }
                composer.endGroup(false);
                // When an age is present, the provenance string built from the name and the age
                // replaces the bare provider name.
                if (provenance != null) {
                    string = provenance;
                }
                // The chip row is full width, with its content centred, and shifted up by 8.
                Modifier surfaceModifier = CameraUpdateFactory.offsetBy(0.0F, -8.0F, 0, SizeModifier.fillMaxWidth(companion, 1.0F));
                MeasurePolicy providerRowPolicy = ClipShapeFactory.create(HorizontalArrangements.center, centerVertically, composer, 54);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext compositionLocalContext2 = composer.currentCompositionLocalMap();
                Modifier modifierMaterializeModifier2 = ComposedModifiers.materialize(composer, surfaceModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tagLabel);
                } else {
                    composer.useNode();
                }
                NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, providerRowPolicy);
                NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, compositionLocalContext2);
                StringBuilders.applyKeyHash(iHashCode2, composer, ComposerSlots.SET_KEY_HASH, composer, ComposerSlots.EffectKey);
                NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifierMaterializeModifier2);
                // A corner radius of 999 rounds the surface into a pill at any normal height. Its
                // content shows the label and receives the callback.
                SurfaceComposable.Surface(null, DimensionFactory.rounded(999.0F), AirPalette.surfaceColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.composableLambda(-1144670701, new ProviderChipContent(1, string, this.callback), composer), composer, 12582912, 121);
                // The first call closes the chip row node and the second closes the replaceable
                // group opened for the shown chip.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The progress renderer draws whether or not a chip was shown.
            ContentRenderer.render(this.progress, this.timeMillis, this.selected, PaddingModifier.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), null, composer, 3072);
        } else {
            // Nothing relevant changed, so the whole group is skipped and the previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
