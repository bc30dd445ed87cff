/*
 * Builds three filled vector icons from path commands and hands out a shared warning icon through
 * y. Each icon method checks its cache first; on a miss it creates a named IconBuilder, traces
 * closed subpaths into one PathBuilder, adds them as a single black-filled path, builds the icon
 * and stores it before returning. The wifi cache lives in VectorIconCache, while the other two are
 * fields of this object. All three caches are public and writable, so setting one to null makes
 * the next call rebuild.
 */
package unnamed

import unnamed.VectorPathBuilder as PathBuilder

// The Wi-Fi, active-notifications and sunny vector icons, each built once.
object StatusIcons {
    /** The error icon of a failed load (the warning icon). */
    @JvmStatic
    fun y(): ImageVectorRef = getWarningIcon()

    /**
     * Null until notificationsActiveIcon first builds; any non-null value is returned as is.
     */
    @JvmField
    var notificationsActiveCache: ImageVectorRef? = null

    /**
     * Same role for wbSunnyIcon; once set, the path code below it is skipped.
     */
    @JvmField
    var wbSunnyCache: ImageVectorRef? = null

    /**
     * Built on the first call and cached in VectorIconCache.wifi. There is no lock, so
     * concurrent first calls may each build one and the last store remains.
     */
    @JvmStatic
    fun wifiIcon(): ImageVectorRef {
        val cached: ImageVectorRef? = VectorIconCache.wifi
        if (cached != null) {
            return cached
        }
        val builder: IconBuilder = IconBuilder("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill: SolidFill = SolidFill(ColorValues.BLACK)
        // The three subpaths are the outer arc band, the bottom wedge and the middle arc band,
        // drawn in that order.
        val path: PathBuilder = PathBuilder(1)
        path.moveTo(1.0f, 9.0f)
        path.lineToRelative(2.0f, 2.0f)
        // From (3, 11) the relative end (18, 0) lands at (21, 11), with control points about 5
        // units higher, forming the outer band's lower edge.
        path.curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f)
        path.lineToRelative(2.0f, -2.0f)
        // Absolute curve back to the start (1, 9), bulging up toward y 2.93 for the band's upper
        // edge.
        path.curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f)
        path.close()
        path.moveTo(9.0f, 17.0f)
        path.lineToRelative(3.0f, 3.0f)
        path.lineToRelative(3.0f, -3.0f)
        path.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f)
        path.close()
        path.moveTo(5.0f, 13.0f)
        path.lineToRelative(2.0f, 2.0f)
        path.curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f)
        path.lineToRelative(2.0f, -2.0f)
        path.curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f)
        path.close()
        // All subpaths share one node list and one fill, so the icon is a single path.
        IconBuilder.addPath(builder, path.nodes, fill)
        val built: ImageVectorRef = builder.build()
        // Stored before return so later calls take the early exit above.
        VectorIconCache.wifi = built
        return built
    }

    /**
     * Uses the same build-once caching as wifiIcon, stored in notificationsActiveCache.
     */
    @JvmStatic
    fun notificationsActiveIcon(): ImageVectorRef {
        val cached: ImageVectorRef? = notificationsActiveCache
        if (cached != null) {
            return cached
        }
        val builder: IconBuilder =
            IconBuilder("Filled.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill: SolidFill = SolidFill(ColorValues.BLACK)
        val path: PathBuilder = PathBuilder(1)
        // Subpaths in order: left arc, right arc, bell body, then clapper.
        path.moveTo(7.58f, 4.08f)
        path.lineTo(6.15f, 2.65f)
        path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
        path.horizontalLineToRelative(2.0f)
        // From (4.03, 10.5) the relative end (3.55, -6.42) reaches (7.58, 4.08), the subpath's
        // start, so the left arc closes exactly.
        path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
        path.close()
        path.moveTo(19.97f, 10.5f)
        path.horizontalLineToRelative(2.0f)
        path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
        path.lineToRelative(-1.42f, 1.43f)
        path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
        path.close()
        path.moveTo(18.0f, 11.0f)
        path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
        path.lineTo(13.5f, 4.0f)
        path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
        // Reflects the previous curve's second control point, so from (12, 2.5) the knob's left
        // half mirrors its right and ends at (10.5, 4).
        path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
        path.verticalLineToRelative(0.68f)
        path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
        path.verticalLineToRelative(5.0f)
        path.lineToRelative(-2.0f, 2.0f)
        path.verticalLineToRelative(1.0f)
        // The bell's bottom edge spans x 4 to 20 at y 19.
        path.horizontalLineToRelative(16.0f)
        path.verticalLineToRelative(-1.0f)
        path.lineToRelative(-2.0f, -2.0f)
        path.verticalLineToRelative(-5.0f)
        path.close()
        path.moveTo(12.0f, 22.0f)
        // Clapper: from (12, 22) three short curves reach (13.99, 20), a 4-unit line returns to x
        // 9.99, and the last curve meets (12, 22) again.
        path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
        path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
        path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
        path.horizontalLineToRelative(-4.0f)
        path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
        path.close()
        IconBuilder.addPath(builder, path.nodes, fill)
        val built: ImageVectorRef = builder.build()
        notificationsActiveCache = built
        return built
    }

    /**
     * Uses the same build-once caching, stored in wbSunnyCache.
     */
    @JvmStatic
    fun wbSunnyIcon(): ImageVectorRef {
        val cached: ImageVectorRef? = wbSunnyCache
        if (cached != null) {
            return cached
        }
        val builder: IconBuilder = IconBuilder("Filled.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill: SolidFill = SolidFill(ColorValues.BLACK)
        val path: PathBuilder = PathBuilder(1)
        // Nine closed subpaths: eight rays around one disc, each ray a small quadrilateral,
        // starting with the upper-left diagonal.
        path.moveTo(6.76f, 4.84f)
        path.lineToRelative(-1.8f, -1.79f)
        path.lineToRelative(-1.41f, 1.41f)
        path.lineToRelative(1.79f, 1.79f)
        path.lineToRelative(1.42f, -1.41f)
        path.close()
        path.moveTo(4.0f, 10.5f)
        // Left ray: the rectangle from x 1 to 4 between y 10.5 and 12.5; the right ray further
        // down mirrors it from x 20 to 23.
        path.lineTo(1.0f, 10.5f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        // Top ray spans y 0.55 to 3.5 between x 11 and 13; the bottom ray matches it from y 19.5
        // to 22.45.
        path.moveTo(13.0f, 0.55f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 3.5f)
        path.horizontalLineToRelative(2.0f)
        path.lineTo(13.0f, 0.55f)
        path.close()
        path.moveTo(20.45f, 4.46f)
        path.lineToRelative(-1.41f, -1.41f)
        path.lineToRelative(-1.79f, 1.79f)
        path.lineToRelative(1.41f, 1.41f)
        path.lineToRelative(1.79f, -1.79f)
        path.close()
        path.moveTo(17.24f, 18.16f)
        path.lineToRelative(1.79f, 1.8f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineToRelative(-1.8f, -1.79f)
        path.lineToRelative(-1.4f, 1.4f)
        path.close()
        path.moveTo(20.0f, 10.5f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(-3.0f)
        path.close()
        path.moveTo(12.0f, 5.5f)
        // The disc: one curve and three reflected ones trace a circle of radius 6 centred on (12,
        // 11.5), passing (6, 11.5), (12, 17.5) and (18, 11.5) before returning to (12, 5.5).
        path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
        path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
        path.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f)
        path.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f)
        path.close()
        path.moveTo(11.0f, 22.45f)
        path.horizontalLineToRelative(2.0f)
        path.lineTo(13.0f, 19.5f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(2.95f)
        path.close()
        path.moveTo(3.55f, 18.54f)
        path.lineToRelative(1.41f, 1.41f)
        path.lineToRelative(1.79f, -1.8f)
        path.lineToRelative(-1.41f, -1.41f)
        path.lineToRelative(-1.79f, 1.8f)
        path.close()
        IconBuilder.addPath(builder, path.nodes, fill)
        val built: ImageVectorRef = builder.build()
        // Cached the same way as the other two icons.
        wbSunnyCache = built
        return built
    }
}

// Where wifiIcon keeps the icon it built.
object VectorIconCache {
    /**
     * Written by wifiIcon after its first build; null makes the next call rebuild.
     */
    @JvmField
    var wifi: ImageVectorRef? = null
}
