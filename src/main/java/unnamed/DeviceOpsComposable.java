/*
 * Emits the content of a device-operations card inside a column scope. A header node holds a
 * colored dot, the title, and either the formatted lastReading or the state's emptyReadingLabel,
 * next to an upper-cased status pill tinted from color. Below it come a firmware-and-signal block
 * and a block with last seen and integrations. Every layout node follows one pattern: read the key
 * hash, locals and modifier, then start the node. It is created when inserting and reused
 * otherwise, then its policy, locals, key hash and modifier are written, and endGroup(true) closes
 * it.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.Unit;

import java.time.Instant;
import java.util.Locale;

public final class DeviceOpsComposable implements ComposableLambda3 {
    public final DeviceOpsState state;
    public final long color;
    /**
     * Nullable. When set, the formatted reading line is shown instead of the placeholder, and the
     * last-seen row is emitted.
     */
    public final Instant lastReading;

    public DeviceOpsComposable(DeviceOpsState state, long color, Instant lastReading) {
        this.state = state;
        this.color = color;
        this.lastReading = lastReading;
    }

    public final Object invoke(Object $this$Card, Object composer, Object $changed) {
        ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) $this$Card;
        Composer composer2 = (Composer) composer;
        int changed = (Integer) $changed;
        // getClass acts as a null check on the scope.
        columnScopeHolder.getClass();
        // The second argument is false only when bits 0x11 of changed are exactly 16, that is, bit
        // 4 set and bit 0 clear. For example, changed 16 gives false, while 0 or 17 give true.
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and the previous
        // output stays.
        if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier companion = Modifier.INSTANCE;
            Modifier clip = SizeModifier.fillWidth(companion, 1.0f);
            RoundedShapeConfig roundedShapeConfig = new RoundedShapeConfig(10.0f, true, new CoroutineErrors(2));
            VerticalBias align = WindowBoundsProvider.TopBias;
            ClipShape clipShape = ClipShapeFactory.create(roundedShapeConfig, align, composer2, 54);
            // The compound key hash, current locals and materialized modifier are read before
            // startNode and written into the node after it, the same for every node below.
            int i = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext persistentMap = composer2.currentCompositionLocalMap();
            Modifier modifierChain = ComposedModifiers.materialize(composer2, clip);
            ComposeNodeCompanion.INSTANCE.getClass();
            LayoutApplier factories = ChartStyles.textStyle;
            composer2.startNode();
            // When inserting, a new node is built from factories. On recomposition, the node
            // already at this position is reused and only changed slots are rewritten.
            if (composer2.inserting) {
                composer2.createNode(factories);
            } else {
                composer2.useNode();
            }
            ComposerSlot composerSlot = ChartStyles.setMeasurePolicy;
            // The four slots are written in the same order for each node, with the afterKeyHash
            // side effect added right after the key hash.
            NodeUpdater.updateIfChanged(composerSlot, composer2, clipShape);
            ComposerSlot composerSlot2 = ChartStyles.setLocals;
            NodeUpdater.updateIfChanged(composerSlot2, composer2, persistentMap);
            Integer keyHash = i;
            ComposerSlot composerSlot3 = ChartStyles.setKeyHash;
            NodeUpdater.updateIfChanged(composerSlot3, composer2, keyHash);
            ComposerKey composerKey = ChartStyles.afterKeyHash;
            HomeUiHelpers.addSideEffect(composer2, composerKey);
            ComposerSlot composerSlot4 = ChartStyles.setModifier;
            NodeUpdater.updateIfChanged(composerSlot4, composer2, modifierChain);
            // Second node, nested in the first; it holds the dot-and-title node and the reading
            // line.
            Modifier clip3 = RowScopeHolder.defaultModifier();
            CompositionLocalBundle compositionLocalBundle = LocalBundleFactory.create(new RoundedShapeConfig(4.0f, true, new CoroutineErrors(2)), WindowBoundsProvider.StartBias, composer2, 6);
            int i2 = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext persistentMap2 = composer2.currentCompositionLocalMap();
            Modifier modifierChain2 = ComposedModifiers.materialize(composer2, clip3);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factories);
            } else {
                composer2.useNode();
            }
            NodeUpdater.updateIfChanged(composerSlot, composer2, compositionLocalBundle);
            NodeUpdater.updateIfChanged(composerSlot2, composer2, persistentMap2);
            // Takes the same key-hash value, slot and key that the outer node used in two separate
            // calls.
            StringBuilders.applyKeyHash(i2, composer2, composerSlot3, composer2, composerKey);
            NodeUpdater.updateIfChanged(composerSlot4, composer2, modifierChain2);
            // Third node, holding only the dot and the title.
            ClipShape clip4 = ClipShapeFactory.create(new RoundedShapeConfig(7.0f, true, new CoroutineErrors(2)), WindowBoundsProvider.CenterVerticalBias, composer2, 54);
            int i3 = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext persistentMap3 = composer2.currentCompositionLocalMap();
            Modifier modifierChain3 = ComposedModifiers.materialize(composer2, companion);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factories);
            } else {
                composer2.useNode();
            }
            NodeUpdater.updateIfChanged(composerSlot, composer2, clip4);
            NodeUpdater.updateIfChanged(composerSlot2, composer2, persistentMap3);
            StringBuilders.applyKeyHash(i3, composer2, composerSlot3, composer2, composerKey);
            NodeUpdater.updateIfChanged(composerSlot4, composer2, modifierChain3);
            // The dot is a 7-unit square clipped to a circle and filled with color.
            Modifier modifierChain4 = BorderStyle.clip(SizeModifier.size(companion, 7.0f), DimensionFactory.CIRCLE);
            RoundedShape shape = BorderStyle.Solid;
            long l = this.color;
            Modifier modifierChain5 = Event.background(modifierChain4, l, shape);
            BoxMeasure.box(modifierChain5, composer2, 0);
            String titleStr = StringResolver.stringResource(R.string.device_ops_title, composer2);
            int i5 = TextStyleFactory.defaultFlags;
            TextStyleSpec style = TextStyleFactory.derive(TextStyleFactory.defaultFontSize, WeightScale.Bold, 1.26f, 0L, 24);
            long l2 = ColorTokens.textPrimary;
            ContentSurface.StyledText(titleStr, null, l2, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131066);
            // Closes the dot-and-title node, so the reading line below lands in the second node.
            composer2.endGroup(true);
            DeviceOpsState opsState = this.state;
            Instant instant = this.lastReading;
            if (instant != null) {
                // Each branch opens a replaceable group with its own key, so switching between a
                // reading and no reading replaces the slots instead of mixing them.
                composer2.startReplaceableGroup(1083331552);
                Object[] formatArgs = new Object[]{ExecutorFactory.formatInstant(instant, composer2)};
                composer2.startReplaceableGroup(1083639071);
                composer2.endGroup(false);
                composer2.startReplaceableGroup(-1073419249);
                String string = StringResolver.stringResource(R.string.device_ops_last_reading, formatArgs, composer2);
                composer2.endGroup(false);
                TextStyleSpec bodySmall = TextStyleFactory.derive(HomeUiHelpers.packDouble(10.5), WeightScale.Normal, 1.26f, 0L, 8);
                // Secondary text in both branches is textPrimary at 52 percent alpha.
                long l3 = ConstantsSource.withAlpha(0.52f, l2);
                ContentSurface.StyledText(string, null, l3, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer2, 0, 24960, 110586);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(1084144589);
                // Without a reading, the line shows the state's placeholder instead of a formatted
                // time.
                String string2 = MaskUtil.resolve(opsState.emptyReadingLabel, composer2);
                TextStyleSpec bodySmall2 = TextStyleFactory.derive(HomeUiHelpers.packDouble(10.5), WeightScale.Normal, 1.26f, 0L, 24);
                long l4 = ConstantsSource.withAlpha(0.52f, l2);
                ContentSurface.StyledText(string2, null, l4, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, bodySmall2, composer2, 0, 24576, 114682);
                composer2.endGroup(false);
            }
            // Closes the second node, so the status pill is emitted into the header node.
            composer2.endGroup(true);
            // Locale.ROOT keeps the upper-casing independent of the device language, for example
            // of the Turkish dotted i.
            String string3 = MaskUtil.resolve(opsState.statusLabel, composer2).toUpperCase(Locale.ROOT);
            string3.getClass();
            TextStyleSpec labelSmall = TextStyleFactory.derive(HomeUiHelpers.packDouble(9.5), WeightScale.ExtraBold, 1.26f, 0L, 24);
            // The pill is clipped with a 999 radius, filled with color at 10 percent alpha and
            // bordered 1 unit wide at 16 percent. Its text uses the full color.
            Modifier clip5 = BorderStyle.clip(companion, DimensionFactory.rounded(999.0f));
            long l5 = ConstantsSource.withAlpha(0.1f, l);
            clip5 = Event.background(clip5, l5, shape);
            l5 = ConstantsSource.withAlpha(0.16f, l);
            clip5 = Event.border(clip5, 1.0f, l5, DimensionFactory.rounded(999.0f));
            clip5 = ModifierOps.padding(clip5, 8.0f, 5.0f);
            ContentSurface.StyledText(string3, clip5, l, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelSmall, composer2, 0, 24576, 114680);
            // Closes the header node, so the two info blocks below are its siblings in the card.
            composer2.endGroup(true);
            Modifier detailFill = SizeModifier.fillWidth(companion, 1.0f);
            // Details block, which stacks the firmware and signal rows.
            ClipShape detailPolicy = ClipShapeFactory.create(new RoundedShapeConfig(8.0f, true, new CoroutineErrors(2)), align, composer2, 6);
            int i4 = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext persistentMap4 = composer2.currentCompositionLocalMap();
            Modifier modifierChain6 = ComposedModifiers.materialize(composer2, detailFill);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factories);
            } else {
                composer2.useNode();
            }
            NodeUpdater.updateIfChanged(composerSlot, composer2, detailPolicy);
            NodeUpdater.updateIfChanged(composerSlot2, composer2, persistentMap4);
            StringBuilders.applyKeyHash(i4, composer2, composerSlot3, composer2, composerKey);
            NodeUpdater.updateIfChanged(composerSlot4, composer2, modifierChain6);
            String firmwareLabel = StringResolver.stringResource(R.string.device_ops_firmware, composer2);
            String str2 = opsState.firmware;
            // A missing firmware falls back to the unknown-firmware string inside a keyed group.
            // The other branch opens and closes an empty group with a different key, so both
            // branches keep a group at this spot.
            if (str2 == null) {
                str2 = StringBuilders.groupString(composer2, -1077907704, R.string.rooms_firmware_unknown, composer2, false);
            } else {
                composer2.startReplaceableGroup(-1077908417);
                composer2.endGroup(false);
            }
            ExecutorFactory.InfoRow(firmwareLabel, str2, RowScopeHolder.defaultModifier(), composer2, 0);
            ExecutorFactory.InfoRow(StringResolver.stringResource(R.string.device_ops_signal, composer2), MaskUtil.resolve(opsState.signal, composer2), RowScopeHolder.defaultModifier(), composer2, 0);
            composer2.endGroup(true);
            Modifier statusFill = SizeModifier.fillWidth(companion, 1.0f);
            // Status block: last seen when a reading exists, then integrations.
            ClipShape statusPolicy = ClipShapeFactory.create(new RoundedShapeConfig(8.0f, true, new CoroutineErrors(2)), align, composer2, 6);
            int i6 = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext persistentMap5 = composer2.currentCompositionLocalMap();
            Modifier modifierChain7 = ComposedModifiers.materialize(composer2, statusFill);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factories);
            } else {
                composer2.useNode();
            }
            NodeUpdater.updateIfChanged(composerSlot, composer2, statusPolicy);
            NodeUpdater.updateIfChanged(composerSlot2, composer2, persistentMap5);
            StringBuilders.applyKeyHash(i6, composer2, composerSlot3, composer2, composerKey);
            NodeUpdater.updateIfChanged(composerSlot4, composer2, modifierChain7);
            // Same group-per-branch rule: without a reading, an empty group with its own key is
            // still emitted.
            if (instant != null) {
                composer2.startReplaceableGroup(1208243747);
                String string4 = StringResolver.stringResource(R.string.device_ops_last_seen, composer2);
                ExecutorFactory.InfoRow(string4, ExecutorFactory.formatInstant(instant, composer2), RowScopeHolder.defaultModifier(), composer2, 0);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(1208373482);
                composer2.endGroup(false);
            }
            composer2.startReplaceableGroup(1208406031);
            composer2.endGroup(false);
            String string5 = StringResolver.stringResource(R.string.device_ops_integrations, composer2);
            String value = MaskUtil.resolve(opsState.integrations, composer2);
            ExecutorFactory.InfoRow(string5, value, RowScopeHolder.defaultModifier(), composer2, 0);
            composer2.endGroup(true);
            composer2.startReplaceableGroup(156513741);
            composer2.endGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        // Unit is returned because the interface is invoked like a Kotlin lambda.
        return Unit.INSTANCE;
    }
}
