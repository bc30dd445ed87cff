/*
 * Checks which WidgetStorage entries getWidgets and loadWidget accept, and what clearWidgets
 * removes. The test writes raw strings through the storage's prefsStore, under widgetKey ids and
 * under other keys. It then reads them back through the storage's own methods. An entry counts
 * only when it sits under a widgetKey, parses as a WidgetConfig and names the same widget id as
 * its key.
 */
package com.caldevik.app.features.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.WidgetConfig;
import unnamed.WidgetConfigurationSerializer;
import unnamed.WidgetStorage;

/** The widget settings that removing widgets relies on: what counts as a saved widget, and what clearing leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetStorageTest {
    private static String json(WidgetConfig config) {
        return WidgetStorage.serializer.encodeToString(WidgetConfigurationSerializer.INSTANCE, config);
    }

    @Test
    public void onlyWellFormedSettingsUnderTheirOwnIdCountAndClearingKeepsOtherKeys() {
        Context context = RuntimeEnvironment.getApplication();
        // The static instance is cleared first, so cache.get hands back a storage for this
        // application rather than one kept in the static field.
        WidgetStorage.instance = null;
        WidgetStorage storage = WidgetStorage.cache.get(context);
        storage.prefsStore.putString(WidgetStorage.widgetKey(7), json(new WidgetConfig(7, "account-1", 2, "Bedroom")));
        // Null account fields still make a valid widget, so id 3 is listed below.
        storage.prefsStore.putString(WidgetStorage.widgetKey(3), json(new WidgetConfig(3, "account-1", null, null)));
        // Saved under 5 but describing widget 6, unreadable, and not a widget id at all.
        storage.prefsStore.putString(WidgetStorage.widgetKey(5), json(new WidgetConfig(6, "account-1", 1, "Hall")));
        storage.prefsStore.putString(WidgetStorage.widgetKey(4), "{not json");
        storage.prefsStore.putString("widget_x", json(new WidgetConfig(8, null, null, null)));
        storage.prefsStore.putString("theme", "dark");

        List<Integer> ids = new ArrayList<>();
        for (Object config : storage.getWidgets()) {
            ids.add(((WidgetConfig) config).widgetId);
        }
        // The ids come back as 3, 7 even though 7 was written first, and keys 5, 4 and widget_x
        // are left out.
        assertEquals(List.of(3, 7), ids);
        assertEquals("Bedroom", storage.loadWidget(7).roomName);
        assertNull(storage.loadWidget(5));
        assertNull(storage.loadWidget(4));

        // Clearing also removes widget_x, though getWidgets never listed it, and it leaves theme
        // alone.
        storage.clearWidgets();
        assertEquals(0, storage.getWidgets().size());
        assertNull(storage.prefsStore.preferences.getString("widget_x", null));
        assertEquals("dark", storage.prefsStore.preferences.getString("theme", null));
    }
}
