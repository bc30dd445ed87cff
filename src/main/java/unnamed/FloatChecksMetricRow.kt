/*
 * Lays out up to three texts in one row node. The node is created on first composition and reused
 * afterwards, and it is given the row measure policy and a modifier. Each non-null text becomes a
 * styled text in the primary colour, so the row holds zero to three children.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

/**
 * A metric row: its three texts side by side, each at fontSize and aligned by textAlign; bit 1
 * of defaults leaves the modifier out. TextDrawCommand restarts it.
 */
fun MetricRow(
    modifier: Modifier?,
    first: String?,
    second: String?,
    third: String?,
    fontSize: Long,
    textAlign: TextAlignment?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1573270932)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(ComposerSlots.APPLIER)
    } else {
        composer.useNode()
    }
    NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, ProgressRow.ROW)
    // Either bit 1 of defaults or a null modifier gives Modifier.INSTANCE.
    NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, if (defaults and 1 != 0 || modifier == null) Modifier.INSTANCE else modifier)
    for (text in arrayOf(first, second, third)) {
        if (text != null) {
            ContentSurface.StyledText(text, null, ColorTokens.primaryText, null, fontSize, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 0, 0, 261098)
        }
    }
    composer.endGroup(true)
    // endRestartGroup can return null, and then no restart block is set. The block gets the
    // original changed and defaults.
    composer.endRestartGroup()?.block = TextDrawCommand(modifier, first, second, third, fontSize, textAlign, changed, defaults)
}
