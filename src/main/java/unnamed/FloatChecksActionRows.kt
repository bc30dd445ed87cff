/*
 * Draws a clickable action button and a row of icon, title, body and action label, and supplies
 * the content lambda and restart blocks they use. Both functions fold changed, defaults and their
 * own comparisons into dirty, three bits per argument, and skip when every field reads equal and
 * bit 0 is clear. ActionRow emits its row and inner column nodes directly, setting each node's
 * policy, locals, key hash and modifier.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import unnamed.ComposerSlots
import unnamed.Errors as qr
import unnamed.ImageVectorRef as ei2
import unnamed.RoundedShapeConfig as ur
import unnamed.WeightModifier as pv2

// The pages' action button and action row.

fun ActionButton(
    label: String,
    accent: String,
    primary: Long,
    emphasized: Boolean,
    onClick: Callable2,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1574758572)
    // Fields from bit 1: label 1-3, accent 4-6, primary 7-9, emphasized 10-12, onClick 13-15. A
    // field value of 1 means equal and 2 different, so label gives 2 or 4 and accent 16 or 32.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(accent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(primary)) 256 else 128)
    }
    // Defaults bit 8 means emphasized was omitted. Its field is forced to 0xc00 and true is used
    // below.
    val emphasizedDefault = defaults and 8
    if (emphasizedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(emphasized)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    var isEmphasized = true
    // 0x2493 picks bit 0 and the low bit of each of the five fields. 9362 (0x2492) means all five
    // read equal, for example unchanged arguments with emphasized defaulted to field value 3: 2 +
    // 16 + 128 + 1024 + 8192.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (emphasizedDefault == 0) {
            isEmphasized = emphasized
        }
        // isEmphasized is passed to clickable and sets the alphas applied to primary: fill 0.16
        // and border 0.28 when emphasized, 0.08 and 0.12 otherwise.
        SurfaceComposable.Surface(
            ClickableHelper.clickable(SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0f), isEmphasized, null, null, onClick, 14),
            DimensionFactory.dp(999.0f),
            ColorUtil.withAlpha(if (isEmphasized) 0.16f else 0.08f, primary),
            0L,
            0.0f,
            0.0f,
            BorderBrush.solid(1.0f, ColorUtil.withAlpha(if (isEmphasized) 0.28f else 0.12f, primary)),
            ComposableLambdaFactory.rememberComposableLambda(1229069721, ActionButtonContent(label, accent, isEmphasized), composer),
            composer,
            12582912,
            56,
        )
    } else {
        composer.skipToGroupEnd()
        // On the skip path isEmphasized is the raw argument, even when defaults bit 8 is set.
        isEmphasized = emphasized
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block carries the same defaults, so an omitted emphasized is replaced by
        // true again whenever the body runs.
        scope.block = ActionButtonRestart(label, accent, primary, isEmphasized, onClick, changed, defaults)
    }
}


fun ActionRow(
    icon: ei2,
    title: String,
    body: String,
    action: String,
    accent: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1493269609)
    // Fields from bit 1: icon 1-3, title 4-6, body 7-9, action 10-12, accent 13-15, modifier
    // 16-18. In defaults, 0x10 marks accent omitted and 0x20 modifier omitted.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(body)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(action)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // An omitted accent is never compared; unless the caller already set its field, the field
        // reads equal (8192).
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(accent)) 16384 else 8192)
    }
    val modifierDefault = defaults and 0x20
    var rowModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
    }
    var accentColor = accent
    // 0x12493 covers bit 0 and each field's low bit for all six arguments; 74898 (0x12492) means
    // all six read equal.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.startDefaults()
        val a = Modifier.INSTANCE
        // When bit 0 of changed is set, as the restart blocks set it, and defaults are still
        // valid, the defaults group is skipped and accent and modifier are used as passed. For
        // that reason ActionRowRestart receives the resolved accentColor and rowModifier.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            // An omitted accent (defaults 0x10) becomes ColorTokens.highlight and an omitted modifier (0x20)
            // becomes Modifier.INSTANCE. Accent's field bits 0xe000 are cleared from dirty in both branches.
            if ((defaults and 0x10) != 0) {
                accentColor = ColorTokens.highlight
                dirty = dirty and 0xe000.inv()
            }
            if (modifierDefault != 0) {
                rowModifier = a
            }
        }
        composer.endDefaults()
        val padded = PaddingModifier.paddingAxes(0.0f, 3.0f, 1, SizeModifier.fillMaxWidth(rowModifier, 1.0f))
        val rowPolicy = ClipShapeFactory.create(ur(10.0f, true, qr(2)), Alignments.CenterVertically, composer, 6)
        val rowKey = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposedModifiers.materialize(composer, padded)
        // The row and the inner column share one node constructor and the same setters. inserting
        // decides between creating a node and reusing the current one.
        val constructor = ComposerSlots.APPLIER
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy)
        val setLocals = ComposerSlots.SET_LOCALS
        NodeUpdater.updateIfChanged(setLocals, composer, rowLocals)
        val setCompositeKey = ComposerSlots.SET_KEY_HASH
        NodeUpdater.updateIfChanged(setCompositeKey, composer, rowKey)
        val setReuse = ComposerSlots.h
        ComposeRuntimeHelper.addSideEffect(composer, setReuse)
        val setModifier = ComposerSlots.SET_MODIFIER
        NodeUpdater.updateIfChanged(setModifier, composer, rowMaterialized)
        val iconModifier = PaddingModifier.paddingEdges(a, 0.0f, 2.0f, 0.0f, 0.0f, 13)
        val shifted = dirty shr 3
        // The icon's field stays at bits 1-3. 0x1b0 gives the null description and the fixed
        // modifier field value 3. dirty shr 3 masked by 0x1c00 moves accent's bits 13-15 to 10-12,
        // the fourth argument's field, and that field is 0 when accent was omitted and cleared
        // above.
        IconComposable.Icon(icon, null, iconModifier, accentColor, composer, (dirty and 0xe) or 0x1b0 or (shifted and 0x1c00), 0)
        val weight = pv2(1.0f, true)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
        KeyHashUpdater.update(columnKey, composer, setCompositeKey, composer, setReuse)
        NodeUpdater.updateIfChanged(setModifier, composer, columnMaterialized)
        // dirty shr 3 masked by 0xe hands the title's field (bits 4-6) to StyledText's first
        // argument.
        ContentSurface.StyledText(title, null, ColorTokens.error, null, HomeUiHelpers.sp(14), FontWeight.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            (shifted and 0xe) or 0x186000, 0, 262058)
        val bodyColor = CardColors.mutedText
        val bodySize = HomeUiHelpers.sp(12)
        val bodyLineHeight = HomeUiHelpers.sp(17)
        // Shifting by 6 brings body's field (bits 7-9) down to bits 1-3. The action text below
        // reuses this value to move accent's bits 13-15 to 7-9, its colour argument's field.
        val shiftedBody = dirty shr 6
        ContentSurface.StyledText(body, null, bodyColor, null, bodySize, null, null, 0L, null, bodyLineHeight, 0, false, 0, 0, null,
            composer, (shiftedBody and 0xe) or 0x6000, 48, 260074)
        // This closes the column, so the action text that follows is placed in the row after it;
        // the next endGroup closes the row.
        composer.endGroup(true)
        ContentSurface.StyledText(action, null, accentColor, null, HomeUiHelpers.sp(12), FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            ((dirty shr 9) and 0xe) or 0x186000 or (shiftedBody and 0x380), 0, 262058)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ActionRowRestart(icon, title, body, action, accentColor, rowModifier, changed, defaults)
    }
}

/** ActionButton's content: its label over its second line, the label bold while emphasized. */
class ActionButtonContent(private val label: String, private val accent: String, private val emphasized: Boolean) : Function2<Any?, Any?, Any?> {
    /**
     * Runs unless changed's low two bits are 2 (bit 1 set, bit 0 clear). The label uses
     * ColorTokens.error at 14 sp and the second line CardColors.mutedText at 12 sp.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        ContentSurface.StyledText(label, null, ColorTokens.error, null, HomeUiHelpers.sp(14), if (emphasized) FontWeight.j else null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 0, 262058)
        ContentSurface.StyledText(accent, null, CardColors.mutedText, null, HomeUiHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
            262074)
        return Unit
    }
}

/** ActionButton's restart block. */
class ActionButtonRestart(
    private val label: String,
    private val accent: String,
    private val primary: Long,
    private val emphasized: Boolean,
    private val onClick: Callable2,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets bit 0, which the re-called body passes as shouldExecute's first
        // argument; defaults is passed unchanged.
        ActionButton(label, accent, primary, emphasized, onClick, composer as Composer, MaskUtil.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** ActionRow's restart block. */
class ActionRowRestart(
    private val icon: ei2,
    private val title: String,
    private val body: String,
    private val action: String,
    private val accent: Long,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ActionRow(icon, title, body, action, accent, modifier, composer as Composer, MaskUtil.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
