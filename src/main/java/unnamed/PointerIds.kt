/*
 * Pointer ids are plain longs here. They print as PointerId(value=N), so 7 gives
 * PointerId(value=7), and they are equal only when their values are.
 */
package unnamed

/** Pointer id text and equality. */
object PointerIds {
    @JvmStatic
    fun pointerIdToString(value: Long): String =
        "PointerId(value=" + value + ")"

    @JvmStatic
    fun pointerIdEquals(first: Long, second: Long): Boolean = first == second
}
