/*
 * Draws either the firmware-update maintenance card (mode 0) or the device lifecycle body (mode 1)
 * inside a column, reusing one class whose untyped fields are cast per mode. In mode 0 it builds
 * and caches the firmware icon once, reads the variant map from the state, and passes the device's
 * m value, or a fallback text, to the card together with the session pieces. In mode 1 it hands
 * the session status held in its state, then the column scope, device, boot response and account
 * repository, to two UiHelpers calls. Both modes first test the composer's changed mask and skip
 * the group when nothing needs drawing.
 */
package unnamed;

import com.caldevik.app.R;
import com.caldevik.app.data.api.MobileBootResponse$Companion;
import com.caldevik.app.data.api.RemovedDevice$Companion;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Map;

/**
 * One composable body shared by three screens; mode picks the branch, and each branch reads the
 * six stored fields as different types, so the constructor used must match the mode.
 */
public final class DeviceLifecycleContentRest implements ComposableLambda3 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 returns Unit without drawing.
     */
    public final int mode;
    public final Object context;
    public final Object state;
    public final Object host;
    public final Object scope;
    public final Object callback;
    /**
     * In mode 1 this is cast to BooleanState and its value is read as a SessionStatus; in mode 0
     * its value is read as a Map.
     */
    public final StateValue valueState;

    /**
     * This constructor always sets mode 1, which casts context to ConnectionController, state to
     * RoomDevice, host to MobileBootResponse, scope to AccountRepository and callback to
     * ComposableFunction.
     */
    public DeviceLifecycleContentRest(ConnectionController connectionController, RoomDevice roomDevice, MobileBootResponse bootResponse, AccountRepository accountRepository, ComposableFunction function2, BooleanState booleanState) {
        this.mode = 1;
        this.context = connectionController;
        this.state = roomDevice;
        this.host = bootResponse;
        this.scope = accountRepository;
        this.callback = function2;
        this.valueState = booleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns this unit value, whether it drew content or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 can only be reached through the general constructor, which must put a
                // ConnectionController in context, the device in state, a SessionStatus in host, a
                // UriLoader in scope and a MaintenanceTargetSnapshot in callback.
                ConnectionController controller = (ConnectionController) this.context;
                SessionStatus status = (SessionStatus) this.host;
                UriLoader urlRepository = (UriLoader) this.scope;
                MaintenanceTargetSnapshot snapshot = (MaintenanceTargetSnapshot) this.callback;
                RoomDevice txtDevice = (RoomDevice) this.state;
                // obj, obj2 and obj3 are the column scope, the composer and the changed mask, the
                // three arguments of column content.
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer = (Composer) obj2;
                // The changed mask arrives boxed as an Integer, and a null would fail on unboxing.
                int i2 = ((Integer) obj3).intValue();
                // getClass() on the scope throws NullPointerException at once if the scope is
                // null.
                columnScopeHolder.getClass();
                // Bit 0 of the changed mask is passed on, and the second argument is false only
                // when the masked value equals 16; in that case S may return false and the branch
                // calls V instead of drawing.
                int i3 = i2 & 17;
                if (composer.shouldExecute(i2 & 1, i3 != 16)) {
                    SubscriptionEntry icon = SubscriptionEntry.FirmwareUpdate;
                    // The firmware icon is built once and cached in a static field; later calls
                    // reuse it, so path edits only show on a fresh process.
                    ImageVectorRef firmwareIcon = MapUtil.g;
                    if (firmwareIcon == null) {
                        // Viewport and size are both 24 by 24, so the path coordinates below are
                        // in icon units.
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int iconColor = IconDefaults.a;
                        SolidColorBrush iconColorBrush = new SolidColorBrush(ColorUtil.b);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
                        pathBuilder.j(17.0F, 1.01F);
                        pathBuilder.h(7.0F, 1.0F);
                        pathBuilder.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.o(18.0F);
                        pathBuilder.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.g(10.0F);
                        pathBuilder.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.h(19.0F, 3.0F);
                        pathBuilder.e(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        pathBuilder.c();
                        pathBuilder.j(17.0F, 19.0F);
                        pathBuilder.h(7.0F, 19.0F);
                        pathBuilder.h(7.0F, 5.0F);
                        pathBuilder.g(10.0F);
                        pathBuilder.o(14.0F);
                        pathBuilder.c();
                        pathBuilder.j(16.0F, 13.0F);
                        pathBuilder.g(-3.0F);
                        pathBuilder.h(13.0F, 8.0F);
                        pathBuilder.g(-2.0F);
                        pathBuilder.o(5.0F);
                        pathBuilder.h(8.0F, 13.0F);
                        pathBuilder.i(4.0F, 4.0F);
                        pathBuilder.i(4.0F, -4.0F);
                        pathBuilder.c();
                        ImageVectorBuilder.a(iconBuilder, pathBuilder.a, iconColorBrush);
                        firmwareIcon = iconBuilder.b();
                        MapUtil.g = firmwareIcon;
                    }
                    // Read on every run, so a change to the state's map reaches the card on the
                    // next recomposition.
                    Map variants = (Map) this.valueState.getValue();
                    // A device with no m value shows "Unknown" rather than passing null to the
                    // card.
                    String string = txtDevice.m;
                    if (string == null) {
                        string = "Unknown";
                    }
                    // The card takes the firmware title and copy resources; 286726 and 0 are the
                    // changed masks passed through unchanged.
                    MaintenanceCards.f(icon, firmwareIcon, R.string.dmt_firmware_update_title, R.string.dmt_firmware_update_copy, null, controller, status, variants, urlRepository, snapshot, string, composer, 286726, 0);
                } else {
                    // Skipping keeps the card, icon and text exactly as they were last drawn.
                    composer.skipToGroupEnd();
                }
                // Returning here is what keeps mode 0 from falling through into mode 1.
                return unit;
            case 1:
                boolean flag = false;
                ConnectionController snapshot2 = (ConnectionController) this.context;
                RoomDevice roomDevice = (RoomDevice) this.state;
                MobileBootResponse bootResponse = (MobileBootResponse) this.host;
                AccountRepository accountRepository = (AccountRepository) this.scope;
                ComposableFunction function2 = (ComposableFunction) this.callback;
                BooleanState complete = (BooleanState) this.valueState;
                ColumnScopeHolder columnScopeHolder2 = (ColumnScopeHolder) obj;
                Composer composer2 = (Composer) obj2;
                int i4 = ((Integer) obj3).intValue();
                columnScopeHolder2.getClass();
                int i5 = i4;
                // When the low two bits say nothing is known about the column scope, ask the
                // composer whether it changed and record 4 for changed or 2 for unchanged.
                if ((i4 & 6) == 0) {
                    // Example: an incoming mask of 1 has bits 1 and 2 clear, so an unchanged scope
                    // gives 1 | 2 = 3.
                    i5 = i4 | (composer2.changed(columnScopeHolder2) ? 4 : 2);
                }
                // Drawing is skipped only when the masked value equals exactly 18.
                if (composer2.shouldExecute(i5 & 1, (i5 & 19) != 18 ? true : flag)) {
                    // The session status comes from the boolean state's value cast to
                    // SessionStatus, so in mode 1 that state must hold one.
                    UiHelpers.k(snapshot2, (SessionStatus) complete.getValue(), roomDevice, composer2, 520);
                    String str = snapshot2.g;
                    MobileBootResponse$Companion companion = MobileBootResponse.Companion;
                    Duration afterLastCompletedChapter = AccountRepository.R;
                    // The low four bits of the column scope state go through together with the
                    // fixed 33344 mask.
                    UiHelpers.s(columnScopeHolder2, roomDevice, bootResponse, str, accountRepository, function2, composer2, (i5 & 14) | 33344);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                return unit;
        }
    }

    /**
     * General constructor; note that its argument order puts host before state, unlike the field
     * order.
     */
    public DeviceLifecycleContentRest(Object context, Object host, Object scope, Object callback, Object state, BooleanState valueState, int mode) {
        // The caller must pair mode with matching field types, because invoke casts them without
        // checks; a wrong pairing throws ClassCastException on the first draw.
        this.mode = mode;
        this.context = context;
        this.host = host;
        this.scope = scope;
        this.callback = callback;
        this.state = state;
        this.valueState = valueState;
    }
}
