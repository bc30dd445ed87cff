/*
 * Adapts one two-argument callback interface to a fixed set of behaviours, chosen by the variant
 * set at construction and dispatched through a single switch in invoke. The composable variants
 * take a Composer and a change mask, and either emit their content or skip the group. The settings
 * variants return an AlertsSettings produced by copy with one string replaced. The measurement
 * variants forward an integer size to one of four intrinsic-size queries. The only state kept
 * between calls is the lazily built icon stored in MediaTypeExtensionsKt.cachedIcon, which is
 * shared by every instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches many small two-argument callbacks by variant. Each case casts first and second to the
 * types it expects, so pairing a variant with arguments of other types fails with
 * ClassCastException. Cases that ignore second accept anything there.
 * Here are 0 the QR scanner icon, 1, 2 and 4 texts, 20 and 21 an alerts setting's strings, 22 to 25 (25 as the default) a measurable's intrinsic sizes; the others are in ComposeLambda2Rest.
 */
public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the switch branch in invoke and is final, so one instance always behaves the same
     * way. Any value without its own case, such as 3 or 5, falls through to the default branch and
     * is treated as a maxIntrinsicHeight query, which needs a LayoutMeasurable as first.
     */
    public final int variant;

    /**
     * Only the variant is kept and no other values are captured, so each call depends only on what
     * invoke receives.
     */
    public ComposeLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * Returns Unit for the composable variants, an AlertsSettings for 20 and 21, and whatever the
     * measurable returns for the intrinsic-size variants.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        // Shared by the branches below: modifier is the empty starting point that case 0 sizes to
        // 24, and unit is the value returned by every composable branch.
        Modifier modifier = Modifier.INSTANCE;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // changed carries the caller's change bits. With changed = 2 the first argument is
                // 0 and the second is false; with changed = 3 the first is 1 and the second is
                // true. Each call then takes exactly one of two paths: it emits content or it
                // calls skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon is built by the first call that gets here and is stored in a static
                    // field, so later calls from any instance reuse the same ImageVector instead
                    // of rebuilding the path.
                    ImageVector icon = MediaTypeExtensionsKt.cachedIcon;
                    if (icon == null) {
                        // Sets up a 24 by 24 viewport, matching the size 24 applied to the
                        // modifier below; the path coordinates that follow are in these units.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultValue = Defaults3.DEFAULT_VALUE;
                        // The path is filled with solid black here, and a separate tint is passed
                        // when the icon is drawn.
                        SolidColorBrush fillBrush = new SolidColorBrush(ColorUtil.BLACK);

                        // All subpaths go into this one builder. The first three groups each trace
                        // an outer 6 by 6 square and an inner 3 by 3 square in opposite
                        // directions, at the top left, bottom left and top right. The 1.5-unit
                        // squares then fill the lower right area from 13 to 19 in a checker
                        // pattern. The last four groups draw L-shaped corner marks spanning 2 to 7
                        // and 17 to 22 along the edges.
                        VectorPathBuilder pb = new VectorPathBuilder(1);
                        pb.moveTo(9.5f, 6.5f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(9.5f);
                        pb.moveTo(11.0f, 5.0f);
                        pb.horizontalLineTo(5.0f);
                        pb.verticalLineToRelative(6.0f);
                        pb.horizontalLineToRelative(6.0f);
                        pb.verticalLineTo(5.0f);
                        pb.lineTo(11.0f, 5.0f);
                        pb.close();
                        pb.moveTo(9.5f, 14.5f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(9.5f);
                        pb.moveTo(11.0f, 13.0f);
                        pb.horizontalLineTo(5.0f);
                        pb.verticalLineToRelative(6.0f);
                        pb.horizontalLineToRelative(6.0f);
                        pb.verticalLineTo(13.0f);
                        pb.lineTo(11.0f, 13.0f);
                        pb.close();
                        pb.moveTo(17.5f, 6.5f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(17.5f);
                        pb.moveTo(19.0f, 5.0f);
                        pb.horizontalLineToRelative(-6.0f);
                        pb.verticalLineToRelative(6.0f);
                        pb.horizontalLineToRelative(6.0f);
                        pb.verticalLineTo(5.0f);
                        pb.lineTo(19.0f, 5.0f);
                        pb.close();
                        pb.moveTo(13.0f, 13.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(13.0f);
                        pb.verticalLineTo(13.0f);
                        pb.close();
                        pb.moveTo(14.5f, 14.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(16.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(14.5f);
                        pb.close();
                        pb.moveTo(16.0f, 13.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(13.0f);
                        pb.close();
                        pb.moveTo(13.0f, 16.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(13.0f);
                        pb.verticalLineTo(16.0f);
                        pb.close();
                        pb.moveTo(14.5f, 17.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(19.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(17.5f);
                        pb.close();
                        pb.moveTo(16.0f, 16.0f);
                        pb.horizontalLineToRelative(1.5f);
                        pb.verticalLineToRelative(1.5f);
                        pb.horizontalLineTo(16.0f);
                        pb.verticalLineTo(16.0f);
                        pb.close();
                        pb.moveTo(17.5f, 14.5f);
                        pb.horizontalLineTo(19.0f);
                        pb.verticalLineTo(16.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(14.5f);
                        pb.close();
                        pb.moveTo(17.5f, 17.5f);
                        pb.horizontalLineTo(19.0f);
                        pb.verticalLineTo(19.0f);
                        pb.horizontalLineToRelative(-1.5f);
                        pb.verticalLineTo(17.5f);
                        pb.close();
                        pb.moveTo(22.0f, 7.0f);
                        pb.horizontalLineToRelative(-2.0f);
                        pb.verticalLineTo(4.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineTo(2.0f);
                        pb.horizontalLineToRelative(5.0f);
                        pb.verticalLineTo(7.0f);
                        pb.close();
                        pb.moveTo(22.0f, 22.0f);
                        pb.verticalLineToRelative(-5.0f);
                        pb.horizontalLineToRelative(-2.0f);
                        pb.verticalLineToRelative(3.0f);
                        pb.horizontalLineToRelative(-3.0f);
                        pb.verticalLineToRelative(2.0f);
                        pb.horizontalLineTo(22.0f);
                        pb.close();
                        pb.moveTo(2.0f, 22.0f);
                        pb.horizontalLineToRelative(5.0f);
                        pb.verticalLineToRelative(-2.0f);
                        pb.horizontalLineTo(4.0f);
                        pb.verticalLineToRelative(-3.0f);
                        pb.horizontalLineTo(2.0f);
                        pb.verticalLineTo(22.0f);
                        pb.close();
                        pb.moveTo(2.0f, 2.0f);
                        pb.verticalLineToRelative(5.0f);
                        pb.horizontalLineToRelative(2.0f);
                        pb.verticalLineTo(4.0f);
                        pb.horizontalLineToRelative(3.0f);
                        pb.verticalLineTo(2.0f);
                        pb.horizontalLineTo(2.0f);
                        pb.close();
                        // Adds every subpath at once with the black fill; build() then produces
                        // the ImageVector that is cached on the next line.
                        ImageVectorBuilder.addPath(builder, pb.nodes, fillBrush);
                        icon = builder.build();
                        MediaTypeExtensionsKt.cachedIcon = icon;
                    }

                    long tint = AppColors.Violet;
                    // Runs on every executing composition, whether or not the icon was cached, so
                    // later calls skip only the path building.
                    IconKt.Label(icon, null, SizeModifier.size(modifier, 24f), tint, composer, 432, 0);
                } else {
                    // Taken when shouldExecute returns false: nothing is drawn, and the icon cache
                    // is neither read nor filled.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 1, 2 and 4 differ only in the string resource. Each resolves its
                    // resource through the composer, then draws it with StyledText, passing the
                    // text and composer and zero, null or false for every other parameter.
                    int textRes = R.string.airing_close_windows;
                    String text = StringResolver.stringResource(textRes, composer);
                    TextBlock.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Follows the same pattern as case 1 with a different resource id.
                    int textRes = R.string.airing_stop_tracking;
                    String text = StringResolver.stringResource(textRes, composer);
                    TextBlock.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Follows the same pattern as case 1 with a different resource id.
                    int textRes = R.string.device_lifecycle_release_title;
                    String text = StringResolver.stringResource(textRes, composer);
                    TextBlock.StyledText(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Both alerts cases take the current settings and a new string, and return the result
            // of copy instead of changing settings in this branch.
            case 20: {
                AlertsSettings settings = (AlertsSettings) first;
                String value = (String) second;
                // getClass() is called only so that a null settings or value throws
                // NullPointerException before copy runs.
                settings.getClass();
                value.getClass();
                // Here value goes in the fifth argument after settings, while in case 21 it goes
                // in the fourth, and the final argument changes with it. Which AlertsSettings
                // field each argument sets is decided by copy.
                return AlertsSettings.copy(settings, false, false, false, null, value, null, 95);
            }
            case 21: {
                AlertsSettings settings = (AlertsSettings) first;
                String value = (String) second;
                settings.getClass();
                // Null settings or value are rejected the same way as in case 20 before copy runs.
                value.getClass();
                return AlertsSettings.copy(settings, false, false, false, value, null, null, 111);
            }
            // Cases 22 to 24 and the default are the four intrinsic-size queries; second is passed
            // straight through as the size argument, and the measurable's answer is returned
            // unchanged.
            case 22: {
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.minIntrinsicWidth(size);
            }
            case 23: {
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.maxIntrinsicWidth(size);
            }
            case 24: {
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.minIntrinsicHeight(size);
            }
            // Reached by variant 25 and by any variant that has no case of its own.
            default: {
                LayoutMeasurable measurable = (LayoutMeasurable) first;
                Integer size = (Integer) second;
                return measurable.maxIntrinsicHeight(size);
            }
        }
    }

    /**
     * marker is accepted but not stored, so this constructor behaves the same as the one-argument
     * form.
     */
    public ComposeLambda2(int marker, int variant) {
        this.variant = variant;
    }
}
