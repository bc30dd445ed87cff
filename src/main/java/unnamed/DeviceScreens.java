package unnamed;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * A device's screen and the service screen. As an object it is the contract of an activity
 * result: kind 3 asks for the notification permission.
 */
public final class DeviceScreens {
    public final int kind;

    public DeviceScreens(int kind) {
        this.kind = kind;
    }

    /** The permissions that the contract asks for. */
    public String[] permissions() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown contract " + kind);
        }
        return new String[]{"android.permission.POST_NOTIFICATIONS"};
    }

    /** The device: its name, its reading (or its load state), and its room's button. */
    public static void deviceScreen(MobileBootResponse boot, String deviceId, SituationsResponse situations, Instant now, Map readings, Map loadStates, Action1 replaceRoute,
            Action2 navigate, Modifier modifier, Action1 openRoom, Action1 onEvent, Object unused, Composer composer, int changed) {
        composer.startReplaceableGroup(-403717130);
        List<RoomSample> devices = ScreenSupport.devices(boot);
        int index = -1;
        for (int i = 0; i < devices.size(); i++) {
            if (String.valueOf(devices.get(i).id).equals(deviceId)) {
                index = i;
            }
        }
        if (index < 0) {
            ScreenSupport.text(boot == null ? R.string.nav_loading : R.string.nav_device_missing, new Object[0], composer);
        } else {
            RoomSample device = devices.get(index);
            ScreenSupport.text(ScreenSupport.name(device), composer);
            MobileTelemetrySample sample = BorderBrush.latestSampleFor(boot.payload, device.id);
            if (sample != null) {
                ScreenSupport.text(R.string.nav_reading_co2, new Object[]{ScreenSupport.number(sample.co2Ppm)}, composer);
                ScreenSupport.text(R.string.nav_air_pm25, new Object[]{ScreenSupport.number(sample.pm2p5)}, composer);
                ScreenSupport.text(R.string.nav_air_temperature, new Object[]{ScreenSupport.number(sample.temperatureC)}, composer);
                ScreenSupport.text(R.string.nav_air_humidity, new Object[]{ScreenSupport.number(sample.humidityPct)}, composer);
                ScreenSupport.text(R.string.nav_reading_voc, new Object[]{ScreenSupport.number(sample.vocIndex)}, composer);
            } else {
                Object state = loadStates.get(device.id);
                ScreenSupport.text(R.string.nav_reading_state, new Object[]{state == null ? LoadState.NotLoaded : state}, composer);
            }
        }
        composer.endGroup(false);
    }

    /** The service screen: the app's version and the session. */
    public static void serviceScreen(AccountRepository homeService, Composer composer, int changed) {
        composer.startReplaceableGroup(1317599113);
        ScreenSupport.text(R.string.nav_service_title, new Object[0], composer);
        InfoScreen.render(homeService, composer, changed);
        composer.endGroup(false);
    }
}
