/*
 * Supplies a default value through ClickAction.call, choosing the case by the classId fixed at
 * construction. Most cases build a new object on each call, so a caller that needs one shared
 * instance must keep the first result. Cases 2, 9 and 10 instead touch a static field and return
 * null, TRUE and null.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class DefaultValueFactory implements ClickAction {
    public final int classId;

    public DefaultValueFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object call() {
        // Any classId outside 0 to 18 falls to default, which gives the same kind of value as case
        // 5: an already-initialised Lazy holding false.
        switch (this.classId) {
            case 0:
                return new FloatUtils(0.0f);
            case 1:
                // Each call gives a fresh mutable state starting at false, so two callers never
                // share it; case 18 does the same.
                return StateFactory.mutableStateOf(Boolean.valueOf(false));
            case 2:
                {
                    // reading the static field initialises its class
                    CompositionLocalKey local = ConfigProvider.local;
                    return null;
                }
            case 3:
                return EmptyValue.INSTANCE;
            case 4:
                return kotlin.collections.MapsKt.emptyMap();
            case 5:
                return LazyKt.lazyOf(Boolean.valueOf(false));
            case 6:
                return new Counter();
            case 7:
                return new Settings(null, null, 63);
            case 8:
                // The StyleDefaults fields are read when call runs, so the result carries their
                // values at that moment.
                return new StyleSet(StyleDefaults.value$color, StyleDefaults.value$borderWidth, StyleDefaults.value$corners, StyleDefaults.value$height, StyleDefaults.value$textColor, StyleDefaults.value$elevation, StyleDefaults.value$drawBorder, StyleDefaults.value$verticalPadding, StyleDefaults.value$horizontalPadding, StyleDefaults.value$alignContent, StyleDefaults.value$textSize, StyleDefaults.value$shortTextSize, StyleDefaults.value$iconSize, StyleDefaults.value$spacing, StyleDefaults.value$labelMaxLines);
            case 9:
                {
                    // reading the static field initialises its class
                    CompositionLocalKey cache = StateCacheProvider.cache;
                    return Boolean.TRUE;
                }
            case 10:
                {
                    // reading the static field initialises its class
                    CompositionLocalKey cache = StateCacheHolder.cache;
                    return null;
                }
            case 11:
                return new ListSerializer(JsonElementSerializer.INSTANCE);
            case 12:
                // Cases 12 through 17 each build an equal list-of-strings serializer, a new
                // instance per call.
                return new ListSerializer(StringSerializer.INSTANCE);
            case 13:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 15:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 18:
                return StateFactory.mutableStateOf(Boolean.valueOf(false));
            default:
                return LazyKt.lazyOf(Boolean.valueOf(false));
        }
    }
}
