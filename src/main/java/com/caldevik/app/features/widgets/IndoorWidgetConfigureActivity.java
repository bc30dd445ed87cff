/*
 * Screen shown to configure a placed indoor widget. It reads the widget id and marks the result
 * canceled. It then builds a screen state from the signed-in account, the account's boot data, the
 * last published snapshot and the widget's saved entry. That state is signed-out, no-rooms, or a
 * room list with the saved room and a preferred room label. The state goes to the Compose content
 * together with storage, the widget id, the account id and the repository.
 */
package com.caldevik.app.features.widgets;

import android.app.Application;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.caldevik.app.R;
import com.caldevik.app.CaldevikApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.json.Json;

import unnamed.AccountRepository;
import unnamed.CollectionSizes;
import unnamed.ComposeActivity;
import unnamed.ComposeHost;
import unnamed.ConfigureScreenContent;
import unnamed.MemoizedLambda;
import unnamed.RoomSample;
import unnamed.DeviceLabels;
import unnamed.MobileBootPayload;
import unnamed.NoRoomsState;
import unnamed.Failures;
import unnamed.IndoorConditionSnapshot;
import unnamed.ListUtil;
import unnamed.ConfigureRoomsState;
import unnamed.MapUtil;
import unnamed.MeasurementType;
import unnamed.MeasurementTypeMappings;
import unnamed.PublicationPayload;
import unnamed.PublicationStore;
import unnamed.WidgetRoomOption;
import unnamed.MobileBootResponse;
import unnamed.SignedOutState;
import unnamed.UiHelpers;
import unnamed.ConfigureScreenState;
import unnamed.WidgetConfig;
import unnamed.WidgetStorage;

public final class IndoorWidgetConfigureActivity extends ComposeActivity {
    public static final int $stable;
    /** The widget id an intent without one gives (onCreate reads 0 as none). */
    public static final int INVALID_WIDGET_ID = 0;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        BaseBundle extras;
        int widgetId;
        if (intent != null && (extras = intent.getExtras()) != null) {
            // Missing extras and a missing key both give INVALID_WIDGET_ID.
            widgetId = extras.getInt("appWidgetId", INVALID_WIDGET_ID);
        } else {
            widgetId = INVALID_WIDGET_ID;
        }
        // The canceled result is set before any other work, so leaving the screen early, including
        // by the finish below, reports a cancel for this widget id to the host.
        setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", widgetId));
        // Without a usable widget id there is nothing to configure, so the activity closes at
        // once.
        if (widgetId == INVALID_WIDGET_ID) {
            finish();
            return;
        }
        Application application = getApplication();
        // The application must be a CaldevikApplication, or the cast throws.
        AccountRepository repository = ((CaldevikApplication) application).getAppScope();
        WidgetStorage storage = WidgetStorage.cache.get(this);
        String accountId = repository.sessionStore.currentAccountId();
        MobileBootResponse boot = repository.mobileBoot();
        Json json = PublicationStore.json;
        PublicationPayload published = MapUtil.storeFor(this).loadPublication();
        boolean fixtureMode = repository.fixtureMode;
        // Saved entry for this widget, or null if none was stored.
        WidgetConfig entry = storage.loadWidget(widgetId);
        ConfigureScreenState state;
        // Outside fixture mode a missing account id shows the signed-out screen instead of a room list.
        if (!fixtureMode && accountId == null) {
            state = SignedOutState.INSTANCE;
        } else {
            // Rooms from the account's device list take precedence over published ones.
            MobileBootPayload bootPayload;
            Iterable<RoomSample> devices;
            List<WidgetRoomOption> accountRooms;
            // Each listed device gives one option keyed by its id, and the device-number text for
            // that id is passed to DeviceLabels.displayName as the fallback label.
            if (boot != null && (bootPayload = boot.payload) != null && (devices = bootPayload.devices) != null) {
                ArrayList<WidgetRoomOption> choices = new ArrayList<>(CollectionSizes.sizeOrDefault(devices, 10));
                for (RoomSample device : devices) {
                    int number = device.id;
                    String fallback = getString(R.string.widget_room_device_number, number);
                    choices.add(new WidgetRoomOption(number, DeviceLabels.displayName(device, fallback)));
                }
                accountRooms = choices;
            } else {
                accountRooms = null;
            }
            List<WidgetRoomOption> publishedRooms;
            if (published != null) {
                PublicationPayload current;
                // A publication adds rooms only when its account scope matches the current account
                // id.
                if (UiHelpers.safeEquals(published.accountScope, accountId)) {
                    current = published;
                } else {
                    current = null;
                }
                if (current != null) {
                    Iterable<IndoorConditionSnapshot> samples = current.snapshots;
                    if (samples != null) {
                        ArrayList<WidgetRoomOption> choices = new ArrayList<>();
                        for (IndoorConditionSnapshot sample : samples) {
                            // Snapshots without a device id give no option.
                            Number deviceNumber = sample.deviceId;
                            WidgetRoomOption choice;
                            if (deviceNumber != null) {
                                int number = deviceNumber.intValue();
                                MeasurementType type = sample.roomNameKey;
                                int branch;
                                // A null name key maps to branch -1, which shows the snapshot's
                                // own roomName. Branch 1 shows the device-number text and branch 2
                                // shows the indoor-air text.
                                if (type == null) {
                                    branch = -1;
                                } else {
                                    branch = MeasurementTypeMappings.$SwitchMap$unnamed$MeasurementType[type.ordinal()];
                                }
                                String label;
                                if (branch != -1) {
                                    if (branch != 1) {
                                        if (branch != 2) {
                                            // Any other branch value ends onCreate here, before
                                            // any content is set.
                                            Failures.noWhenBranchMatched();
                                            return;
                                        }
                                        label = getString(R.string.widget_room_indoor_air);
                                    } else {
                                        label = getString(R.string.widget_room_device_number,
                                                Integer.valueOf(number));
                                    }
                                } else {
                                    label = sample.roomName;
                                }
                                choice = new WidgetRoomOption(number, label);
                            } else {
                                choice = null;
                            }
                            if (choice != null) {
                                choices.add(choice);
                            }
                        }
                        publishedRooms = choices;
                    } else {
                        publishedRooms = null;
                    }
                } else {
                    publishedRooms = null;
                }
            } else {
                publishedRooms = null;
            }
            // Only a null account list falls back to published rooms. An account that lists zero
            // devices gives an empty list and the no-rooms screen, even when the publication has
            // rooms.
            List<WidgetRoomOption> rooms = accountRooms;
            if (rooms == null) {
                rooms = publishedRooms;
            }
            if (rooms == null) {
                rooms = EmptyList.INSTANCE;
            }
            if (!rooms.isEmpty()) {
                MobileBootPayload selection;
                Integer preferredRoom;
                // The preferred room is the boot payload's default device id, or else the matching
                // publication's default, or else none.
                if (boot == null || (selection = boot.payload) == null || (preferredRoom = selection.defaultDeviceId) == null) {
                    if (published != null && UiHelpers.safeEquals(published.accountScope, accountId)) {
                        preferredRoom = published.defaultDeviceId;
                    } else {
                        preferredRoom = null;
                    }
                }
                Integer storedRoom;
                // A saved room counts only when it was saved for this same account.
                if (entry != null && UiHelpers.safeEquals(entry.accountId, accountId)) {
                    storedRoom = entry.roomId;
                } else {
                    storedRoom = null;
                }
                // A stored room that is no longer offered is dropped.
                if (storedRoom != null) {
                    boolean stillListed = false;
                    for (WidgetRoomOption choice : rooms) {
                        if (choice.deviceId == storedRoom.intValue()) {
                            stillListed = true;
                            break;
                        }
                    }
                    if (!stillListed) {
                        storedRoom = null;
                    }
                }
                // The label comes from the option matching preferredRoom, or else from the first
                // option. For example, with rooms 3 and 7, a preferredRoom of 7 gives the name of
                // room 7, and a preferredRoom of 9 gives the name of room 3.
                WidgetRoomOption preferred = null;
                for (WidgetRoomOption choice : rooms) {
                    if (preferredRoom != null && choice.deviceId == preferredRoom.intValue()) {
                        preferred = choice;
                        break;
                    }
                }
                String preferredLabel;
                if (preferred == null || (preferredLabel = preferred.roomName) == null) {
                    // This fallback also applies when the matching option's roomName is null.
                    WidgetRoomOption first = (WidgetRoomOption) ListUtil.firstOrNull(rooms);
                    preferredLabel = first != null ? first.roomName : null;
                }
                state = new ConfigureRoomsState(rooms, storedRoom, preferredLabel);
            } else {
                state = NoRoomsState.INSTANCE;
            }
        }
        // Every state, including signed-out, goes to the same content together with storage, the
        // widget id, the account id and the repository.
        ConfigureScreenContent content = new ConfigureScreenContent(state, storage, widgetId, accountId, repository, this, 0);
        ComposeHost.setContent(this, new MemoizedLambda(573581788, content, true));
    }
}
