/*
 * Sums the element-wise products from 0, so an empty fs gives 0.
 */
package unnamed

/**
 * The loop runs over fs's length, so fs1 must be at least as long.
 */
fun dotProduct(fs: FloatArray, fs1: FloatArray): Float {
    var dotProductResult = 0f
    val length = fs.size
    for (i in 0 until length) {
        // For example, [1, 2] and [3, 4] give 3 + 8 = 11; extra fs1 elements are ignored.
        dotProductResult += fs[i] * fs1[i]
    }
    return dotProductResult
}

