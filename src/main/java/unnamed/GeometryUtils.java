package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public class GeometryUtils {
    protected GeometryUtils() {
    }

    /** A Json format built from the defaults with the given settings applied. */
    public static Json lazy(Function1 settings) {
        return JsonKt.Json(Json.Default, settings);
    }

    /** A coordinate rounded to one decimal place, as the geometry values print it. */
    public static String formatDecimal(float value) {
        return FloatFormatter.toRoundedString(value);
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
}
