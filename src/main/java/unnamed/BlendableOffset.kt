/*
 * Gives an offset a state cell holding its packed target transform, which setTransform replaces
 * whole in a single write.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** An offset whose target holds the packed transform it moves to (OffsetTransformTask). */
interface BlendableOffset {
    val target: MutableState<Long>
}

/** Sets the target's transform: x in the high 32 bits, y in the low 32 bits. */
fun setTransform(target: MutableState<Long>, packed: Long) {
    target.value = packed
}
