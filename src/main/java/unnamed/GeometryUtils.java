package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public class GeometryUtils {
    protected GeometryUtils() {
    }

    /** A Json format built from the defaults with the given settings applied. */
    /** The platform's insets as InsetValues. */
    public static InsetValues toInsets(android.graphics.Insets insets) {
        return InsetValues.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static Json lazy(Function1 settings) {
        return JsonKt.Json(Json.Default, settings);
    }

    /** A coordinate rounded to one decimal place, as the geometry values print it. */
    public static String formatDecimal(float value) {
        return FloatFormatter.toRoundedString(value);
    }

    /** The label of a room trend's or a sensor history's channel by its key, from the app's strings (the key itself when none is known). */
    public static String localizedLabel(String key, Composer composer) {
        switch (key) {
            case "co2": return StringResolver.stringResource(com.caldevik.app.R.string.sensor_channel_co2, composer);
            case "temperature": return StringResolver.stringResource(com.caldevik.app.R.string.rooms_trend_channel_temperature, composer);
            case "humidity": return StringResolver.stringResource(com.caldevik.app.R.string.rooms_trend_channel_humidity, composer);
            case "pm25": return StringResolver.stringResource(com.caldevik.app.R.string.sensor_channel_pm25, composer);
            case "pm10": return StringResolver.stringResource(com.caldevik.app.R.string.sensor_channel_pm10, composer);
            case "iaq": return StringResolver.stringResource(com.caldevik.app.R.string.sensor_channel_iaq, composer);
            case "voc": return StringResolver.stringResource(com.caldevik.app.R.string.sensor_channel_voc, composer);
            case "nox": return StringResolver.stringResource(com.caldevik.app.R.string.sensor_channel_nox, composer);
            default: return key;
        }
    }

    /** A horizontal drag over the modifier's node that picks one of count samples: onScrub takes its index. */
    public static Modifier scrubGesture(Modifier modifier, int count, ValueTransform onScrub) {
        return modifier.then(new ScrubGesture(count, onScrub));
    }

    /** A scrub drag: the fraction of the node's width that a pointer reached maps onto a sample index. */
    public static final class ScrubGesture implements Modifier.Element {
        public final int count;
        public final ValueTransform onScrub;

        ScrubGesture(int count, ValueTransform onScrub) {
            this.count = count;
            this.onScrub = onScrub;
        }

        public void dragTo(float fraction) {
            if (count > 0) {
                onScrub.transform(Math.round(Math.max(0F, Math.min(1F, fraction)) * (count - 1)));
            }
        }
    }

    /**
     * A scrubbed chart's semantics: its description, the summary as its state, and an adjust action
     * (onStep takes a step of -1 or 1 from the scrubbed sample).
     */
    public static Modifier scrubSemantics(Modifier modifier, String description, ScrubState scrub, String summary, ValueTransform onStep, Composer composer, int changed) {
        return PointerInput.semantics(modifier, true, receiver -> {
            SemanticsSetters.d((SemanticsReceiver) receiver, description);
            SemanticsSetters.j((SemanticsReceiver) receiver, summary);
            ((SemanticsReceiver) receiver).put("adjust", onStep);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The location picker of a device: a row a room of the catalog ("Category: Room", the current one
     * marked), each placing the device there (AccountRepository.savePlacement) and closing; then a
     * close button.
     */
    public static void showLocationDialog(AccountRepository repository, int deviceId, RoomLookup current, Callable2 onDismiss, Composer composer, int changed) {
        composer.startReplaceableGroup(-1605402387);
        ScreenSupport.text(com.caldevik.app.R.string.dsf_section_device_location, new Object[0], composer);
        for (Object c : RoomCatalog.categories) {
            RoomCategory category = (RoomCategory) c;
            for (Object r : category.rooms) {
                RoomType room = (RoomType) r;
                RoomLookup lookup = new RoomLookup(7, category.id, room.id, room.kind);
                boolean chosen = current != null && room.id.equals(current.roomSlug) && category.id.equals(current.settingSlug);
                ScreenSupport.button((chosen ? "\u2713 " : "") + category.name + ": " + room.name, () -> {
                    onDismiss.call();
                    return kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> repository.savePlacement(deviceId, lookup, (kotlin.coroutines.Continuation) continuation));
                }, composer);
            }
        }
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.nav_close, composer), onDismiss::call, composer);
        composer.endGroup(false);
    }

    /** The quiet LED row's icon, built on first use (QuietSettingIcons). */
    public static VectorIcon nightsStayIcon;

    private static ImageVector lockIcon;

    /** The lock icon of a protected device: a placeholder, one filled square. */
    public static ImageVector C() {
        if (lockIcon == null) {
            lockIcon = PrivacyModifiers.placeholder("Filled.Lock", new VectorPathBuilder().moveTo(6.0F, 10.0F).horizontalLineTo(18.0F).verticalLineTo(20.0F).horizontalLineTo(6.0F).close());
        }
        return lockIcon;
    }
}
