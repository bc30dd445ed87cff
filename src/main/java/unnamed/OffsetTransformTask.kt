package unnamed

import kotlinx.coroutines.CoroutineScope

class OffsetTransformTask(
    private val offset: BlendableOffset,
    private val x: Float,
    private val y: Float,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Raw float bits are kept, so negative and NaN values survive the packing; masking y stops its
     * sign bits from overwriting x.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // both coordinates packed into one long: x in the high 32 bits, y in the low 32 bits
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        setTransform(offset.target, packed)
    }
}
