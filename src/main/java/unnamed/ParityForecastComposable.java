/*
 * Builds a composable lambda with two modes fixed at construction: one forwards a label text,
 * color and resource to ParityWidgets.parityLabel, the other lays out a forecast slot card. The
 * card path reads a HomeSlotEntry, opens a padded column node, writes a start–end time line, then
 * a row with an icon and a resource label, then an optional line of translated label keys.
 * Composer groups and nodes are opened and closed in a nested order that every branch keeps
 * balanced. The help icon is built once and kept in a shared static cache.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

public final class ParityForecastComposable implements ComposableFunction {
    /**
     * Selects the branch in invoke: the text constructor sets 0 and the HomeSlotEntry constructor
     * sets 1, and any value other than 0 runs the card path.
     */
    public final int $variant;
    /**
     * Holds a String in variant 0 and a HomeSlotEntry in variant 1; invoke casts it according to
     * the variant.
     */
    public final Object $slot;
    public final long $cardTextColor;
    /**
     * In variant 0 this carries the caller's changed flags; in variant 1 it is the slot's
     * position, where 0 marks the first slot.
     */
    public final int $$changed;
    /**
     * String resource id for the label; in variant 1 it also chooses the icon.
     */
    public final int $labelRes;

    public ParityForecastComposable(int changed, int labelRes, long cardTextColor, String text) {
        this.$variant = 0;
        this.$slot = text;
        this.$cardTextColor = cardTextColor;
        this.$$changed = changed;
        this.$labelRes = labelRes;
    }

    public ParityForecastComposable(int i, HomeSlotEntry homeSlotEntry, int i2, long j) {
        this.$variant = 1;
        this.$$changed = i;
        this.$slot = homeSlotEntry;
        this.$labelRes = i2;
        this.$cardTextColor = j;
    }

    /**
     * Returns Unit in both branches; first is cast to Composer in both, and second is read only by
     * the card branch, as its changed flags.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.$variant;
        Unit unit = Unit.INSTANCE;
        Object slot = this.$slot;
        int flagsOrIndex = this.$$changed;
        switch (variant) {
            case 0:
                {
                    String text = (String) slot;
                    Composer composer = (Composer) first;
                    // Sets bit 0 of the stored flags before normalizing them, e.g. a stored 4 is
                    // passed to updateChangedFlags as 5.
                    int updatedChanged = MaskUtil.updateChangedFlags(1 | flagsOrIndex);
                    ParityWidgets.parityLabel(text, this.$cardTextColor, composer, updatedChanged, this.$labelRes);
                    return unit;
                }
            default:
                {
                    HomeSlotEntry slotEntry = (HomeSlotEntry) slot;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Runs the body unless the composer allows skipping; the second argument is
                    // false only when the low two bits of flags are exactly 2, e.g. flags 2 gives
                    // false and flags 3 gives true.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        // The column gets padding of 11 and spaces its children 5 apart through
                        // SpacedArrangement.
                        Modifier paddedModifier = ModifierUtils.padding(base, 11.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(
                                new SpacedArrangement(5.0F, true, new ArrangementAlign(2)), Alignments.COLUMN_HORIZONTAL,
                                composer, 6);
                        // The key hash, locals and materialized modifier are captured before the
                        // node starts, then written into it through the setter slots below.
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, paddedModifier);
                        LayoutApplier constructor = ComposerSlots.APPLIER;
                        // A node is created when the composer is inserting and reused otherwise;
                        // the setters that follow must run after this call and before the node is
                        // closed at the end.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlot setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY;
                        ComposeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
                        ComposerSlot setLocals = ComposerSlots.SET_LOCALS;
                        ComposeHelpers.updateNode(setLocals, composer, columnLocals);
                        Integer columnKey = columnKeyHash;
                        ComposerSlot setKeyHash = ComposerSlots.SET_KEY_HASH;
                        ComposeHelpers.updateNode(setKeyHash, composer, columnKey);
                        NodeHook reuseHook = UiNodeOps.REUSE_HOOK;
                        ComposeHelpers.applyHook(composer, reuseHook);
                        ComposerSlot setModifier = ComposerSlots.SET_MODIFIER;
                        ComposeHelpers.updateNode(setModifier, composer, columnModifier);
                        // Times use the short localized style for the first configured locale and
                        // the device's default zone, e.g. 13:00 and 14:30 in a locale with a
                        // 24-hour clock.
                        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                                .withLocale(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).getLocales()
                                .get(0)).withZone(ZoneId.systemDefault());
                        // The first slot starts "now" instead of at a formatted time
                        String startText;
                        if (flagsOrIndex == 0) {
                            startText = ComposeShortcuts.groupedString(composer, 370126667, R.string.parity_forecast_now,
                                    composer, false);
                        } else {
                            // This branch opens and immediately closes its own replaceable group,
                            // under a different key from the one passed to groupedString above.
                            composer.startReplaceableGroup(370128371);
                            composer.endGroup(false);
                            startText = formatter.format(slotEntry.startTime);
                        }
                        Instant endTime = slotEntry.endTime;
                        List labelKeys = slotEntry.labelKeys;
                        // Joins start and end with an en dash, in secondary color at 10 sp, e.g.
                        // the first slot reads as the now text followed by –14:30, and a later
                        // slot as 13:00–14:30.
                        TextComposables.text(ComposeShortcuts.concat(startText, "\u2013", formatter.format(endTime)), null,
                                ColorTokens.SECONDARY, null, HomeUiHelpers.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
                        // The inner row repeats the column's node setup with the unpadded base
                        // modifier and the same spacing of 5, and holds the icon and the label
                        // side by side.
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(
                                new SpacedArrangement(5.0F, true, new ArrangementAlign(2)), rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifiers.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateNode(setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers.updateNode(setLocals, composer, rowLocals);
                        // Passes the row key hash, its setter and the reuse hook to one helper,
                        // where the column made these as two separate calls.
                        ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseHook);
                        ComposeHelpers.updateNode(setModifier, composer, rowModifier);
                        int labelRes = this.$labelRes;
                        VectorIcon icon;
                        // The label resource picks the icon: the brief period gets its own icon,
                        // the unknown period a help outline, and any other label the default icon.
                        if (labelRes == R.string.parity_period_brief) {
                            icon = ParityResources.briefIcon();
                        } else if (labelRes == R.string.parity_period_unknown) {
                            icon = HelpOutlineIconCache.icon;
                            // The help outline vector is built only while the static cache is
                            // empty, then stored there so later compositions reuse the same
                            // instance.
                            if (icon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Outlined.HelpOutline", 24.0F, 24.0F, 24.0F,
                                        24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                                SolidFill fill = new SolidFill(BasicColors.BLACK);
                                VectorPathBuilder path = new VectorPathBuilder(1);
                                path.moveTo(11.0F, 18.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(12.0F, 20.0F);
                                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                                path.close();
                                path.moveTo(12.0F, 6.0F);
                                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                                path.curveToRelative(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.curveToRelative(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                                path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                                path.close();
                                VectorIconBuilder.addPath(builder, path.nodes, fill);
                                icon = builder.build();
                                HelpOutlineIconCache.icon = icon;
                            }
                        } else {
                            icon = ComposeHelpers.defaultIcon();
                        }
                        // The icon and the label share the card text color; the icon is sized 14
                        // and the label is 12 sp in the label font weight.
                        Modifier iconModifier = SizeModifier.size(base, 14.0F);
                        long textColor = this.$cardTextColor;
                        IconComposables.icon(icon, null, iconModifier, textColor, composer, 432, 0);
                        TextComposables.text(StringResources.load(labelRes, composer), null, textColor, null,
                                HomeUiHelpers.sp(12), FontWeights.LABEL, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 262058);
                        // Closes the row node; the column node stays open until the final
                        // endGroup.
                        composer.endGroup(true);
                        // Both branches leave exactly one replaceable group open for the endGroup
                        // after them: the non-empty branch opens two and closes the inner one
                        // after the loop, and the empty branch opens one.
                        if (!labelKeys.isEmpty()) {
                            composer.startReplaceableGroup(370150808);
                            composer.startReplaceableGroup(370151797);
                            // Each key is turned into display text by ParityResources.labelFor
                            // while the inner group is open, and the texts are kept in key order.
                            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(labelKeys, 10));
                            for (String key : (Iterable<String>) labelKeys) {
                                list.add(ParityResources.labelFor(key, composer));
                            }
                            composer.endGroup(false);
                            // Joins the labels with a middle dot, e.g. labels A and B show as A ·
                            // B, in secondary color at 10 sp.
                            TextComposables.text(JoinUtils.joinToString(list, " \u00b7 ", null, null, null, 62), null,
                                    ColorTokens.SECONDARY, null, HomeUiHelpers.sp(10), null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 24576, 0, 262122);
                        } else {
                            composer.startReplaceableGroup(-1410110557);
                        }
                        composer.endGroup(false);
                        // Closes the column node opened by the first startReusableNode.
                        composer.endGroup(true);
                    } else {
                        // When the composer skips, this group's earlier content is kept and none
                        // of the layout above runs.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
