/*
 * Builds the Filled.Sensors vector icon on the first call and caches it in a static field for all
 * later calls. The icon is a single path of five closed subpaths, all filled with one solid brush.
 */
package unnamed;

/** The sensors icon. */
public final class SensorIcons {
    /**
     * Null until getFilledSensors first finishes. The field is public, so anything that assigns it
     * changes what later calls return.
     */
    public static ImageVector sensorsIcon;

    public static final ImageVector getFilledSensors() {
        // Built once and cached in a static field. This is not synchronized, so concurrent first
        // calls may each build an icon.
        ImageVector modifierChain = sensorsIcon;
        // A cached icon is returned at once, so the path below is built only while the cache is
        // empty.
        if (modifierChain != null) {
            return modifierChain;
        }
        // The four 24s size the icon, and every coordinate below lies between 2 and 22.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Sensors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = Defaults3.DEFAULT_VALUE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ConstantsSource.DEFAULT_COLOR);
        // First subpath: a closed arc band on the left of centre, spanning x 6 to about 9.18, from
        // (7.76, 16.24) round to (7.76, 7.76) and back.
        VectorPathBuilder startPath = new VectorPathBuilder().moveTo(7.76f, 16.24f);
        startPath.curveTo(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f);
        startPath.reflectiveCurveToRelative(0.67f, -3.16f, 1.76f, -4.24f);
        startPath.lineToRelative(1.42f, 1.42f);
        startPath.curveTo(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f);
        startPath.curveToRelative(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f);
        startPath.lineTo(7.76f, 16.24f);
        startPath.close();
        // Mirror of the first subpath across x = 12. Each x becomes 24 − x (7.76 ↔ 16.24, 6 ↔ 18)
        // and y is unchanged.
        startPath.moveTo(16.24f, 16.24f);
        startPath.curveTo(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f);
        startPath.reflectiveCurveToRelative(-0.67f, -3.16f, -1.76f, -4.24f);
        startPath.lineToRelative(-1.42f, 1.42f);
        startPath.curveTo(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f);
        startPath.curveToRelative(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f);
        startPath.lineTo(16.24f, 16.24f);
        startPath.close();
        // A closed round shape centred on (12, 12). It starts at the top (12, 10) and runs four
        // curves of radius 2 through (10, 12), (12, 14) and (14, 12) back to the start.
        startPath.moveTo(12.0f, 10.0f);
        startPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        startPath.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        startPath.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        startPath.reflectiveCurveTo(13.1f, 10.0f, 12.0f, 10.0f);
        startPath.close();
        // Outer right band, from x 17.65 out to 22 and back. The next subpath is its mirror on the
        // left.
        startPath.moveTo(20.0f, 12.0f);
        startPath.curveToRelative(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f);
        startPath.lineToRelative(1.42f, 1.42f);
        startPath.curveTo(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f);
        startPath.reflectiveCurveToRelative(-1.12f, -5.26f, -2.93f, -7.07f);
        startPath.lineToRelative(-1.42f, 1.42f);
        startPath.curveTo(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f);
        startPath.close();
        // Mirror of the outer right band across x = 12 (17.65 ↔ 6.35, 22 ↔ 2).
        startPath.moveTo(6.35f, 6.35f);
        startPath.lineTo(4.93f, 4.93f);
        startPath.curveTo(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f);
        startPath.reflectiveCurveToRelative(1.12f, 5.26f, 2.93f, 7.07f);
        startPath.lineToRelative(1.42f, -1.42f);
        startPath.curveTo(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f);
        startPath.reflectiveCurveTo(4.9f, 7.79f, 6.35f, 6.35f);
        startPath.close();
        // All five subpaths go in as one path with one brush, so the whole icon is a single
        // colour.
        ImageVectorBuilder.addPath(imageVectorBuilder, startPath.nodes, solidColorBrush);
        ImageVector build = imageVectorBuilder.build();
        // Stores the icon before returning it, so later calls take the early return.
        sensorsIcon = build;
        return build;
    }
}
