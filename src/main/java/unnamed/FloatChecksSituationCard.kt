/*
 * Draws a situation card inside a restart group: the text rows in order, an optional detail row
 * and an optional button. It then registers a ComposableLambda holding the same arguments, so the
 * composer can run the card again.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import java.util.Locale

/**
 * The situation card in plain form (`SituationCard` in `FloatChecks.kt`, whose restart is `ComposableLambda`'s
 * body 0): its eyebrow in capitals, title, body and detail as texts, and its tap as a button labelled clickLabel.
 * Defaults bit 0x80 means detail was omitted.
 */
fun render(eyebrow: String, title: String, body: String, modifier: Modifier, tone: RouteKind, onClick: Callable2?, clickLabel: String?, detail: String?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1941339221)
    val detailText = if ((defaults and 0x80) != 0) null else detail
    // Locale.ROOT keeps the capitals the same on every device locale.
    ScreenSupport.text(eyebrow.uppercase(Locale.ROOT), composer)
    ScreenSupport.text(title, composer)
    ScreenSupport.text(body, composer)
    if (detailText != null) ScreenSupport.text(detailText, composer)
    // Without a clickLabel the button reuses the title, and with no onClick no button is drawn.
    if (onClick != null) ScreenSupport.button(clickLabel ?: title, ClickAction { onClick.call() }, composer)
    composer.endRestartGroup()?.block = ComposableLambda(eyebrow, title, body, modifier, tone, onClick, clickLabel, detailText, changed, defaults)
}
