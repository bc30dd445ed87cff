/*
 * Fits a polynomial of degree at most two to sample points by least squares. The matrix of powers
 * of x is split by modified Gram-Schmidt into an orthonormal Q and a triangular R, and back
 * substitution then solves R times c equals Q transposed times y. Only the caller's output array
 * is written; every working array is local.
 */
package unnamed

// A least-squares polynomial fit (a velocity tracker's); its dot product is in DotProduct.kt.

/**
 * Least-squares fit of y = c0 + c1*x + c2*x^2 through the first i points, with x in fs and y in
 * fs1, writing c0 up to c_deg into fs2. The degree is i - 1, capped at 2, so one point gives a
 * constant and two points give a line. fs and fs1 must hold at least i values, and fs2 at least
 * deg + 1. Example: points (0, 1) and (1, 3) give fs2 = [1, 2], that is y = 1 + 2x.
 */
fun fitPolynomialCoefficients(
    fs: FloatArray,
    fs1: FloatArray,
    i: Int,
    fs2: FloatArray
) {
    // With no points deg would come out as -1, so this case is reported before any array is sized.
    if (i == 0) {
        Failures.illegalArgument("At least one point must be provided")
    }
    // For example, five points give degree 2 and three coefficients, while two points give degree
    // 1 and two.
    val deg = if (2 < i) 2 else i - 1
    val n = deg + 1
    // design[d][p] holds x_p raised to the power d; row 0 is all ones and carries the constant
    // term.
    val design = Array(n) { FloatArray(i) }
    for (p in 0 until i) {
        design[0][p] = 1f
        for (d in 1 until n) {
            // Each power is the row above times x, so a point at x = 3 fills its column with 1, 3
            // and 9.
            design[d][p] = design[d - 1][p] * fs[p]
        }
    }
    // Gram-Schmidt QR: the basis rows become the orthonormal Q, and coeffs becomes the
    // upper-triangular R with R[d][c] = q_d · design[c].
    val basis = Array(n) { FloatArray(i) }
    val coeffs = Array(n) { FloatArray(n) }
    for (d in 0 until n) {
        val basisVector = basis[d]
        // The design row is copied rather than reduced in place, because the R entries below are
        // taken against the untouched design rows.
        java.lang.System.arraycopy(design[d], 0, basisVector, 0, i)
        // Each projection is taken against the vector as already reduced, not against the original
        // column, so earlier rounding errors are not carried forward.
        for (j in 0 until d) {
            val basisProjection = basis[j]
            val dotProductResult = dotProduct(basisVector, basisProjection)
            for (k in 0 until i) {
                basisVector[k] -= basisProjection[k] * dotProductResult
            }
        }
        var basisMagSqrt = Math.sqrt(dotProduct(basisVector, basisVector).toDouble()).toFloat()
        // Repeated x values make a column dependent and its residual close to zero; such a
        // residual is dropped, and the floor keeps the reciprocal below finite.
        if (basisMagSqrt < 1.0E-6f) {
            basisVector.fill(0f)
            basisMagSqrt = 1.0E-6f
        }
        val reciprocalBasisMagSqrt = 1f / basisMagSqrt
        for (p in 0 until i) {
            basisVector[p] *= reciprocalBasisMagSqrt
        }
        val coeffVector = coeffs[d]
        for (c1 in 0 until n) {
            // Entries left of the diagonal are zero by construction, so they are stored as 0
            // rather than computed.
            coeffVector[c1] = if (c1 < d) 0f else dotProduct(basisVector, design[c1])
        }
    }
    // back substitution over the upper triangular coefficient matrix
    for (r in deg downTo 0) {
        // The right-hand side is q_r · y. Coefficients above r are already solved and are
        // subtracted before dividing by the diagonal R[r][r].
        var dotProductResult = dotProduct(basis[r], fs1)
        val coeffRow = coeffs[r]
        val next = r + 1
        if (next <= deg) {
            var c2 = deg
            while (true) {
                // For a degree-2 fit at row 0 this subtracts R[0][2] times c2 and then R[0][1]
                // times c1.
                dotProductResult -= coeffRow[c2] * fs2[c2]
                if (c2 == next) {
                    break
                }
                c2--
            }
        }
        // A residual dropped above leaves R[r][r] at zero, so its coefficient becomes 0 instead of
        // a division. Tracing (0, 1) and (1, 3): R[1][1] is about 0.707 and q1 dot y about 1.414,
        // giving c1 = 2; then (2.828 - 0.707 times 2) / 1.414 gives c0 = 1.
        fs2[r] = if (coeffRow[r] == 0f) 0f else dotProductResult / coeffRow[r]
    }
}
