/*
 * Models a lazy list's content as intervals in order, each with a composable for its items, and
 * finds the interval that holds a given index. Two restartable composables sit beside it. One
 * shows a recorded label as text, and the other is a button labelled from a string resource that
 * runs a click callback. Both register CompositionLambda so they can be rerun.
 */
package unnamed

/** What composes a lazy list's item: the list's scope and the item's index within its interval. */
fun interface ItemComposable {
    fun render(scope: Any?, index: Int, composer: Composer, changed: Int)
}

/** A run of a lazy list's items that one item composable shows. */
class LazyInterval(@JvmField val item: ItemComposable)

/** An interval of a lazy list from its first item's index in the whole list. */
class IntervalEntry(@JvmField val startIndex: Int, @JvmField val value: LazyInterval)

/** A lazy list's intervals in ascending start order. */
class IntervalEntries(@JvmField val entries: List<IntervalEntry>) {
    /** The interval that holds the item at index: the last one starting at or before it. */
    operator fun get(index: Int): IntervalEntry = entries.last { it.startIndex <= index }
}

/**
 * Gives the list content a single field that holds its intervals.
 */
class LazyListContent(@JvmField val intervals: IntervalEntries)

/** A lazy list's content and the scope its items compose in; `CompositionLambda` (case 3) composes an item. */
class LazyItemProvider(@JvmField val content: LazyListContent, @JvmField val scope: Any?)

/** A label recorded for showing. */
class RecordedLabelModel(@JvmField val label: String)

object RecordedLabels {
    /** The recorded label as a text. */
    @JvmStatic
    fun recordedLabel(model: RecordedLabelModel, composer: Composer, changed: Int) {
        // The ?. below stores the restart block only when endRestartGroup returns a scope.
        composer.startRestartGroup(-1826510761)
        ScreenSupport.text(model.label, composer)
        // Kind 2 captures the model, so a rerun shows the same label.
        composer.endRestartGroup()?.block = CompositionLambda(changed, 2, model)
    }
}

object LambdaContent {
    /** A composable that only takes a click: a button that runs onClick. */
    @JvmStatic
    fun content(onClick: Callable2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1826510762)
        // The click wrapper calls onClick.call() and discards its result.
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.dsf_open, composer), ClickAction { onClick.call() }, composer)
        // Kind 0 captures onClick, so a rerun builds the same button.
        composer.endRestartGroup()?.block = CompositionLambda(changed, 0, onClick)
    }
}
