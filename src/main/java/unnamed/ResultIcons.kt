/*
 * Two lazily built vectors, each cached in a private top-level field: the first call builds the
 * paths on a 24-unit grid with one black brush, and later calls return the cached object. Each
 * getter adds every sub-path as one path to its builder, stores the result, and returns it.
 */
package unnamed

import unnamed.VectorPathBuilder as PathBuilder

// The light-mode and warning icons, each built once.

private var lightModeIcon: ImageVectorRef? = null

/**
 * Null until getWarningIcon first runs, after which it holds the built vector; nothing in this
 * file resets it.
 */
private var warningIcon: ImageVectorRef? = null

/**
 * Built on the first call and stored in lightModeIcon; later calls return that same instance.
 */
fun getLightModeIcon(): ImageVectorRef {
    // Returns the cached vector at once, so the path below is built only once.
    lightModeIcon?.let { return it }
    // The four 24s describe a 24-unit square, so every coordinate below lies between 0 and 24.
    val di = ImageVectorBuilder("Filled.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val a = VectorDefaults.defaultFillType
    // One black brush fills every sub-path, because all of them are added as a single path.
    val q = SolidColorBrush(ColorUtil.black)
    // pathStartingAt opens the first sub-path at 12,7, so no explicit moveTo comes before the
    // first curve.
    val ec1 = ComposeHelpers.pathStartingAt(12.0f, 7.0f)
    // Traced: 12,7 to 7,12 to 12,17 to 17,12 and back to 12,7; each reflective curve mirrors the
    // previous control point, and the lineTo adds no length.
    ec1.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
    ec1.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
    ec1.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f)
    ec1.reflectiveCurveTo(14.76f, 7.0f, 12.0f, 7.0f)
    ec1.lineTo(12.0f, 7.0f)
    ec1.close()
    // Each later sub-path begins with moveTo and ends with close, which draws back to its start.
    ec1.moveTo(2.0f, 13.0f)
    // Relative commands add to the current point: 2,13 plus 2,0 reaches 4,13, and the curve ending
    // 1,-1 further on reaches 5,12.
    ec1.lineToRelative(2.0f, 0.0f)
    ec1.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    ec1.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
    ec1.lineToRelative(-2.0f, 0.0f)
    ec1.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    ec1.reflectiveCurveTo(1.45f, 13.0f, 2.0f, 13.0f)
    ec1.close()
    // The same shape as the one at 2,13, moved 18 units right.
    ec1.moveTo(20.0f, 13.0f)
    ec1.lineToRelative(2.0f, 0.0f)
    ec1.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    ec1.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
    ec1.lineToRelative(-2.0f, 0.0f)
    ec1.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    ec1.reflectiveCurveTo(19.45f, 13.0f, 20.0f, 13.0f)
    ec1.close()
    // The vertical counterpart: from 11,2 down to 11,4, curves through 12,5 to 13,4, absolute
    // verticalLineTo back up to 13,2, then curves back to 11,2.
    ec1.moveTo(11.0f, 2.0f)
    ec1.verticalLineToRelative(2.0f)
    ec1.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    ec1.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
    ec1.verticalLineTo(2.0f)
    ec1.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    ec1.reflectiveCurveTo(11.0f, 1.45f, 11.0f, 2.0f)
    ec1.close()
    // The same shape moved 18 units down, drawn with verticalLineToRelative(-2) and an absolute
    // curveTo, so it ends at the same points.
    ec1.moveTo(11.0f, 20.0f)
    ec1.verticalLineToRelative(2.0f)
    ec1.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    ec1.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
    ec1.verticalLineToRelative(-2.0f)
    ec1.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    ec1.curveTo(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f)
    ec1.close()
    // Four diagonal sub-paths follow, each a 1.06 by 1.06 relative line between two rounded ends.
    ec1.moveTo(5.99f, 4.58f)
    ec1.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
    ec1.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
    ec1.lineToRelative(1.06f, 1.06f)
    ec1.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
    ec1.reflectiveCurveToRelative(0.39f, -1.03f, 0.0f, -1.41f)
    ec1.lineTo(5.99f, 4.58f)
    ec1.close()
    ec1.moveTo(18.36f, 16.95f)
    ec1.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
    ec1.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
    ec1.lineToRelative(1.06f, 1.06f)
    ec1.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
    ec1.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
    ec1.lineTo(18.36f, 16.95f)
    ec1.close()
    ec1.moveTo(19.42f, 5.99f)
    ec1.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
    ec1.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
    ec1.lineToRelative(-1.06f, 1.06f)
    ec1.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
    ec1.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f)
    ec1.lineTo(19.42f, 5.99f)
    ec1.close()
    ec1.moveTo(7.05f, 18.36f)
    ec1.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
    ec1.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
    ec1.lineToRelative(-1.06f, 1.06f)
    ec1.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
    ec1.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f)
    ec1.lineTo(7.05f, 18.36f)
    ec1.close()
    ImageVectorBuilder.addPath(di, ec1.nodes, q)
    // The vector is stored before returning, so the next call takes the early return.
    lightModeIcon = di.build()
    // The non-null assertion cannot fail, since the field was just assigned and this file never
    // resets it.
    return lightModeIcon!!
}


/**
 * Built on the first call and stored in warningIcon; later calls return that same instance.
 */
fun getWarningIcon(): ImageVectorRef {
    // Returns the cached vector at once, so the path below is built only once.
    warningIcon?.let { return it }
    val di = ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val a = VectorDefaults.defaultFillType
    val q = SolidColorBrush(ColorUtil.black)
    // PathBuilder is the VectorPathBuilder alias imported above; unlike the light-mode path, this
    // one opens with an explicit moveTo.
    val ec1 = PathBuilder(1)
    // Traced: 1,21 right by 22 to 23,21, up to 12,2 and back to 1,21, a triangle.
    ec1.moveTo(1.0f, 21.0f)
    ec1.horizontalLineToRelative(22.0f)
    ec1.lineTo(12.0f, 2.0f)
    ec1.lineTo(1.0f, 21.0f)
    ec1.close()
    // Traced: 13,18 to 11,18 to 11,16 to 13,16 and back, a 2 by 2 square.
    ec1.moveTo(13.0f, 18.0f)
    ec1.horizontalLineToRelative(-2.0f)
    ec1.verticalLineToRelative(-2.0f)
    ec1.horizontalLineToRelative(2.0f)
    ec1.verticalLineToRelative(2.0f)
    ec1.close()
    // Traced: 13,14 to 11,14 to 11,10 to 13,10 and back, 2 wide and 4 tall.
    ec1.moveTo(13.0f, 14.0f)
    ec1.horizontalLineToRelative(-2.0f)
    ec1.verticalLineToRelative(-4.0f)
    ec1.horizontalLineToRelative(2.0f)
    ec1.verticalLineToRelative(4.0f)
    ec1.close()
    ImageVectorBuilder.addPath(di, ec1.nodes, q)
    // The vector is stored before returning, so the next call takes the early return.
    warningIcon = di.build()
    return warningIcon!!
}
