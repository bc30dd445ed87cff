/*
 * Static helpers for geometry text, JSON, channel labels and chart scrubbing, plus the Compose
 * screens for device location and pairing destination. The composable functions open replaceable
 * groups on the composer and close each one before returning. The pairing form reads
 * AvailabilityState and CommercialDestinationState and routes every tap through setter,
 * ContentHandler or the QueryStateHolder, ignoring taps while disabled. ScrubGesture turns a drag
 * fraction into a sample index.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Not final, with a protected constructor, so only subclasses or this package can create one;
 * every member is static.
 */
public class GeometryUtils {
    protected GeometryUtils() {
    }

    /** A Json format built from the defaults with the given settings applied. */
    /** The platform's insets as InsetValues. */
    public static InsetValues toInsets(android.graphics.Insets insets) {
        // Copies the four pixel ints in the platform's left, top, right, bottom order.
        return InsetValues.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static Json lazy(Function1 settings) {
        // Each call builds a new Json whose configuration starts from Json.Default and then runs
        // settings on the builder.
        return JsonKt.Json(Json.Default, settings);
    }

    /** A coordinate rounded to one decimal place, as the geometry values print it. */
    public static String formatDecimal(float value) {
        return FloatFormatter.toRoundedString(value);
    }

    /** The label of a room trend's or a sensor history's channel by its key, from the app's strings (the key itself when none is known). */
    public static String localizedLabel(String key, Composer composer) {
        // Keys match exactly and case-sensitively, so "CO2" falls to default and is shown as
        // given; a null key throws NullPointerException from the string switch.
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
        // The scrub element goes after the modifiers already on the chain, and a new element is
        // built on every call.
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
            // A count of 0 or less sends nothing.
            if (count > 0) {
                // The fraction is clamped to 0..1, scaled to the last index, then rounded: with 5
                // samples, 0.6 gives 2.4 and index 2, 0.625 gives 2.5 and index 3, and 1.3 gives
                // 4.
                onScrub.transform(Math.round(Math.max(0F, Math.min(1F, fraction)) * (count - 1)));
            }
        }
    }

    /**
     * A scrubbed chart's semantics: its description, the summary as its state, and an adjust action
     * (onStep takes a step of -1 or 1 from the scrubbed sample).
     */
    public static Modifier scrubSemantics(Modifier modifier, String description, ScrubState scrub, String summary, ValueTransform onStep, Composer composer, int changed) {
        // The semantics block captures the description, summary and onStep passed to this call.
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
        // This start is paired with the endGroup at the end of the method; anything added between
        // them must keep starts and ends balanced.
        composer.startReplaceableGroup(-1605402387);
        ScreenSupport.text(com.caldevik.app.R.string.dsf_section_device_location, new Object[0], composer);
        for (Object c : RoomCatalog.categories) {
            RoomCategory category = (RoomCategory) c;
            for (Object r : category.rooms) {
                RoomType room = (RoomType) r;
                // A lookup is built for every room up front, so the click handler saves exactly
                // that category and room.
                RoomLookup lookup = new RoomLookup(7, category.id, room.id, room.kind);
                // A room is marked only when both its id and its category's id match; with no
                // current placement, none is marked.
                boolean chosen = current != null && room.id.equals(current.roomSlug) && category.id.equals(current.settingSlug);
                // The current room's label gets a check mark before "Category: Room"; the others
                // show the plain text.
                ScreenSupport.button((chosen ? "\u2713 " : "") + category.name + ": " + room.name, () -> {
                    // The dialog is dismissed before the save is launched on the repository's
                    // scope, so it closes without waiting for savePlacement to finish.
                    onDismiss.call();
                    return kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> repository.savePlacement(deviceId, lookup, (kotlin.coroutines.Continuation) continuation));
                }, composer);
            }
        }
        // Closing without a pick only calls onDismiss, and no placement is saved.
        ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.nav_close, composer), onDismiss::call, composer);
        composer.endGroup(false);
    }

    /** The quiet LED row's icon, built on first use (QuietSettingIcons). */
    public static VectorIcon nightsStayIcon;

    private static ImageVector lockIcon;

    /** The lock icon of a protected device: a placeholder, one filled square. */
    public static ImageVector C() {
        if (lockIcon == null) {
            // The path traces a 12 by 10 rectangle from (6, 10) to (18, 20) and closes it.
            lockIcon = PrivacyModifiers.placeholder("Filled.Lock", new VectorPathBuilder().moveTo(6.0F, 10.0F).horizontalLineTo(18.0F).verticalLineTo(20.0F).horizontalLineTo(6.0F).close());
        }
        return lockIcon;
    }

    /**
     * The pairing screen's destination form (PairingScreenContent's kind 1): whom the sensor is
     * paired for (picked through setter), and for an organisation which one (its availability), its
     * building and room (CallbackTask 12 and 13), a new room (CommercialFormActions 8) and, for a
     * room that has sensors, the acknowledgement of another. While disabled (a pairing runs) it only
     * shows what is picked.
     */
    public static void content(AccountRepository repository, AvailabilityState availability, EnumValue selection, ValueTransform setter,
            CommercialDestinationState destination, ContentHandler handler, boolean disabled, Composer composer, int changed) {
        composer.startReplaceableGroup(-1417220117);
        ScreenSupport.text(R.string.pairing_destination_label, new Object[0], composer);
        // One button per PairingDestination, in declaration order; the picked one is labelled
        // through pairing_destination_picked.
        for (PairingDestination kind : PairingDestination.values()) {
            String label = StringResources.stringResource(kind.labelRes, new Object[0], composer);
            // Grouping by ordinal gives each destination's button its own stable slot.
            composer.startReplaceableGroup(kind.ordinal());
            ScreenSupport.button(kind == selection ? StringResources.stringResource(R.string.pairing_destination_picked, new Object[]{label}, composer) : label,
                    () -> disabled ? null : setter.transform(kind), composer);
            composer.endGroup(false);
        }
        // Organisation details show only while Organisation is picked; the other destinations need
        // nothing more here.
        if (selection == PairingDestination.Organisation) {
            composer.startReplaceableGroup(-1417220116);
            // Availability takes three shapes: a choice still to make, an organisation already
            // settled, or anything else, where null means loading.
            if (availability instanceof SelectionRequired) {
                ScreenSupport.text(R.string.commercial_choose_organisation, new Object[0], composer);
                for (Object option : ((SelectionRequired) availability).organizations) {
                    CommercialOrganization organization = (CommercialOrganization) option;
                    // Keyed by organisation id, so each row keeps its own group.
                    composer.startReplaceableGroup(organization.id);
                    ScreenSupport.button(organization.name, () -> disabled ? null : handler.pick(organization), composer);
                    composer.endGroup(false);
                }
            } else if (availability instanceof AvailableDestination) {
                ScreenSupport.text(R.string.commercial_organisation, new Object[]{((AvailableDestination) availability).destination.name}, composer);
                // Change is offered only when the record has more than one option; with one, there
                // is nothing to change to.
                if (((AvailableDestination) availability).record.options.size() > 1) {
                    ScreenSupport.button(StringResources.stringResource(R.string.commercial_change_organisation, new Object[0], composer),
                            () -> disabled ? null : handler.change(), composer);
                }
            } else {
                // null availability reads as loading; any other unmatched value means no
                // organisation.
                ScreenSupport.text(availability == null ? R.string.commercial_loading_organisations : R.string.commercial_no_organisation, new Object[0], composer);
            }
            composer.endGroup(false);
            // Buildings and rooms wait until destination holds an organisation.
            if (destination.organization != null) {
                composer.startReplaceableGroup(-1417220115);
                destinationLists(destination, handler.holder, disabled, composer);
                composer.endGroup(false);
            }
        }
        composer.endGroup(false);
    }

    /** The organisation's buildings and the selected one's rooms, each a button that picks it, and the new room's field. */
    private static void destinationLists(CommercialDestinationState destination, QueryStateHolder holder, boolean disabled, Composer composer) {
        ScreenSupport.text(R.string.commercial_buildings, new Object[0], composer);
        // The status line comes before the items, and a loading or failed list still shows the
        // items it holds.
        entityList(destination.buildings, composer);
        for (Object item : destination.buildings.items) {
            CommercialBuilding building = (CommercialBuilding) item;
            composer.startReplaceableGroup(building.id);
            // Selection compares ids, so a reloaded building object with the same id stays marked.
            ScreenSupport.button(picked(building.name, destination.selectedBuilding != null && destination.selectedBuilding.id == building.id, composer),
                    () -> disabled ? null : new CallbackTask(12, holder, building).execute(), composer);
            composer.endGroup(false);
        }
        if (destination.selectedBuilding == null) {
            // Returning here, before the rooms group opens, keeps the final endGroup paired with
            // the start just below.
            return;
        }
        composer.startReplaceableGroup(-1417220114);
        ScreenSupport.text(R.string.commercial_rooms, new Object[0], composer);
        entityList(destination.rooms, composer);
        for (Object item : destination.rooms.items) {
            CommercialRoom room = (CommercialRoom) item;
            composer.startReplaceableGroup(room.id);
            // Each row shows the room's name and sensor count through commercial_room_row.
            String label = StringResources.stringResource(R.string.commercial_room_row, new Object[]{room.name, room.sensorCount}, composer);
            ScreenSupport.button(picked(label, destination.selectedRoom != null && destination.selectedRoom.id == room.id, composer),
                    () -> disabled ? null : new CallbackTask(13, holder, room).execute(), composer);
            composer.endGroup(false);
        }
        if (destination.canCreateRooms) {
            composer.startReplaceableGroup(-1417220113);
            ScreenSupport.text(R.string.commercial_room_create_name, new Object[0], composer);
            // Every edit goes straight to holder.updateRoomName; the field is editable only while
            // the form is not disabled and the draft is not locked.
            BasicText2.render(destination.roomDraft.name, value -> {
                holder.updateRoomName((String) value);
                return kotlin.Unit.INSTANCE;
            }, null, !disabled && !destination.roomDraft.locked, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 4);
            if (destination.roomDraft.failed) {
                ScreenSupport.text(R.string.commercial_room_create_failed, new Object[0], composer);
            }
            ScreenSupport.button(StringResources.stringResource(R.string.commercial_room_create, new Object[0], composer),
                    () -> disabled ? null : new CommercialFormActions(holder, 8).call(), composer);
            composer.endGroup(false);
        }
        // The acknowledgement is asked for only when the selected room already has sensors.
        CommercialRoom room = destination.selectedRoom;
        if (room != null && room.sensorCount > 0) {
            composer.startReplaceableGroup(-1417220112);
            boolean acknowledged = destination.acknowledgeAdditionalSensor;
            ScreenSupport.button(StringResources.stringResource(acknowledged ? R.string.commercial_additional_acknowledged : R.string.commercial_acknowledge_additional,
                    new Object[0], composer), () -> {
                if (!disabled) {
                    // Each tap sends the opposite of the value read at composition, so it toggles;
                    // while disabled, nothing is sent.
                    holder.acknowledgeAdditionalSensor(!acknowledged);
                }
                return null;
            }, composer);
            composer.endGroup(false);
        }
        // Closes the rooms group opened before the room list; the buildings part has no group of
        // its own.
        composer.endGroup(false);
    }

    /** A list's loading or failure line, or that it found nothing. */
    private static void entityList(EntityList list, Composer composer) {
        // Loading wins over an error, and an error over the empty message; a loaded list with
        // items, or one not yet loaded, shows no line.
        if (list.loading) {
            ScreenSupport.text(R.string.commercial_list_loading, new Object[0], composer);
        } else if (list.error != null) {
            ScreenSupport.text(list.error, composer);
        } else if (list.loaded && list.items.isEmpty()) {
            ScreenSupport.text(R.string.commercial_list_empty, new Object[0], composer);
        }
    }

    private static String picked(String label, boolean picked, Composer composer) {
        // Wraps the label in pairing_destination_picked when picked, else returns it unchanged.
        return picked ? StringResources.stringResource(R.string.pairing_destination_picked, new Object[]{label}, composer) : label;
    }
}
