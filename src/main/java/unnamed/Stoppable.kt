/*
 * Implementers report a layout direction, a scale and a Long size.
 */
package unnamed

/** What a draw cache is built for: the layout direction, the density and the size. */
interface Stoppable {
    val layoutDirection: LayoutDirection

    fun getScale(): LayoutDirectionRef

    fun getUnspecifiedSize(): Long
}
