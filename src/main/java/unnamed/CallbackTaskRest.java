/*
 * Holds a kind number and two untyped objects, and execute casts them to the types its kind's
 * branch expects, then runs one action: removing accessibility listeners, building a repository,
 * updating state holders, navigating, opening a link or a settings screen, searching a
 * composition's slot table, or building an enum descriptor. The constructors only store their
 * arguments, so nothing is checked until execute runs. Kinds without their own case reach the
 * default branch, which expects a LocationSettingsAction and a Context.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeScanner;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

// Runs one of several deferred actions, selected by kind, on the two stored objects.
// CallbackTask's other bodies (it holds 1, 2, 9, 11 to 13, 16, 19, 22, 26, 27, 28); they need what
// the build does not hold.
public final class CallbackTaskRest implements ClickAction {
    /**
     * Selects the branch in execute; each kind fixes the runtime types expected in first and
     * second, and a wrong pairing fails with ClassCastException.
     */
    public final int kind;
    /**
     * The branch's main object; it is stored without checks, so its type is verified only by the
     * cast in execute.
     */
    public final Object first;
    /**
     * The branch's second object, usually the value or target applied to first; it is also cast
     * only when execute runs.
     */
    public final Object second;


    /**
     * Kind 1 stops the given BLE scan when executed.
     */
    public CallbackTaskRest(BleScanScope bleScanScope, BluetoothLeScanner bluetoothLeScanner, BleScanCallback scanCallback) {
        this.kind = 1;
        this.first = bluetoothLeScanner;
        this.second = scanCallback;
    }

    @Override
    public final Object execute() {
        int k = this.kind;
        Object result = null;
        // Unit.INSTANCE is fetched once and returned by every branch that has no value of its own.
        Unit unit = Unit.INSTANCE;
        Object b = this.second;
        Object a = this.first;
        // Most branches return Unit; kinds 4, 8, 15, 17 and 23 return a real value, and an unknown
        // setting in the default branch returns null.
        switch (k) {
            case 0:
                AccessibilityCallbacks callbacks = (AccessibilityCallbacks) a;
                AccessibilityManager manager = (AccessibilityManager) b;
                // getClass makes a null owner throw NullPointerException before any listener is
                // removed.
                callbacks.getClass();
                // The owner itself is the state listener and goes first; the touch and
                // high-contrast listeners are optional and removed only when set.
                manager.removeAccessibilityStateChangeListener(callbacks);
                TouchExplorationListener touch = callbacks.touchListener;
                if (touch != null) {
                    manager.removeTouchExplorationStateChangeListener(touch);
                }
                // High-contrast listeners exist only from API 33, so older versions skip that
                // removal.
                if (Build.VERSION.SDK_INT >= 33) {
                    HighContrastListener hc = callbacks.highContrastListener;
                    if (hc != null) {
                        AccessibilityCompat.removeHighContrastListener(manager, ListenerWrapper.create(hc));
                    }
                }
                return unit;
            // Kind 3 hands second to the ValueConsumer in first; the result is Unit whatever the
            // consumer does.
            case 3:
                ((ValueConsumer) a).accept(b);
                return unit;
            // Kind 4 builds a new TileRepository on each run, with SourceSupplier variant 0 over
            // the account, so repeated runs give distinct repositories.
            case 4:
                ApiClient apiClient = (ApiClient) a;
                AccountRepository value = (AccountRepository) b;
                return new TileRepository(apiClient, new SourceSupplier(value, 0));
            // Kind 5 applies the AuthProvider in first to the PendingChange in second and drops
            // what transform returns.
            case 5:
                ((AuthProvider) a).transform((PendingChange) b);
                return unit;
            case 6:
                TextLayoutHolder holder = (TextLayoutHolder) a;
                DrawScope scope = (DrawScope) b;
                // Kind 6 replaces holder.layout with a fresh factory result on every run, from the
                // draw state's size, the layout direction and the scope itself.
                holder.layout = holder.factory.create(scope.drawState.getSize(), scope.getLayoutDirection(), scope);
                return unit;
            case 7:
                // The current state value is read twice, once per field, and must be a
                // ResultHolder or the cast throws.
                ResultHolder newResult = (ResultHolder) a;
                MutableValue state = (MutableValue) b;
                // The state is written only when duration or detail changed, avoiding redundant
                // updates to observers.
                if (
                        !DurationValue.equalsValue(newResult.duration, ((ResultHolder) state.getValue()).duration)
                                || !Objects2.safeEquals(newResult.detail, ((ResultHolder) state.getValue()).detail)
                ) {
                    state.setValue(newResult);
                }
                return unit;
            case 8:
                CoroutineContextHolder contextHolder = (CoroutineContextHolder) a;
                InputLocker inputLocker = (InputLocker) b;
                // Kind 8 is the only branch that returns a Boolean: true, once
                // CoroutineLauncher.launch has been given a new LockerJob over the locker.
                CoroutineLauncher.launch(contextHolder, null, null, new LockerJob(inputLocker, null, 0), 3);
                return true;
            case 10:
                Function2 navigate = (Function2) a;
                ForecastSnapshot snapshot = (ForecastSnapshot) b;
                // Kind 10 wraps the snapshot's uuid in DeviceUuid and navigates to the pairing
                // route with deviceUuid()'s result as the argument.
                DeviceUuid deviceUuid = new DeviceUuid(snapshot.uuid);
                navigate.invoke(SettingsRoute.Pairing, deviceUuid.deviceUuid());
                return unit;
            case 14:
                ExternalLinkOpener opener = (ExternalLinkOpener) a;
                String url = (String) b;
                // getClass makes a null opener throw NullPointerException before the intent is
                // built.
                opener.getClass();
                try {
                    // Only ActivityNotFoundException is caught, so any other exception from
                    // startActivity propagates unchanged.
                    opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return unit;
                } catch (ActivityNotFoundException e) {
                    // A missing handler becomes IllegalArgumentException carrying the URL, with
                    // the original exception kept as cause.
                    throw new IllegalArgumentException("Can't open " + url + ".", e);
                }
            // Kind 15 looks for the object in second inside the composer's slot table, and returns
            // the states collected around it together with the composition root.
            case 15:
                Composer composer = ((ComposerHolder) a).composer;
                // location stays null until a match; its data offset is null for a node-key match
                // and the slot index for a slot match.
                ObjectLocation location = null;
                SlotTable table = composer.table;
                SlotReader reader = table.openReader();
                try {
                    // Searches groups in order for the first node key or slot equal to the target
                    // by identity, directly or through WrappedRef.
                    groupLoop:
                    for (int i = 0; i < table.groupCount; i++) {
                        if (reader.isNode(i)) {
                            Object object = reader.getGroupKey(i);
                            if (object == b || (object instanceof WrappedRef ? ((WrappedRef) object).value : null) == b) {
                                location = new ObjectLocation(i, null);
                                // The unlabeled break ends the group loop at once, so a node-key
                                // match wins over any slot match in this or later groups.
                                break;
                            }
                        }
                        // Slot count is the next group's data start, or the slot array size for
                        // the last group, minus this group's start; each group spans 5 ints.
                        int slotCount = (i + 1 < reader.groupsSize ? reader.groups[((i + 1) * 5) + 4] : reader.slotsSize) - SlotTableKt.groupAddress(reader.groups, i);
                        // E.g. if the next group's data starts at 12 and this group's address is
                        // 9, the group has 3 slots to scan.
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object object = reader.slot(i, slot);
                            if (object == b || (object instanceof WrappedRef ? ((WrappedRef) object).value : null) == b) {
                                location = new ObjectLocation(i, slot);
                                // The label is needed because a plain break would end only the
                                // slot loop and let later groups overwrite location.
                                break groupLoop;
                            }
                        }
                    }
                } finally {
                    // The reader is closed in finally so the slot table is not left with an open
                    // reader after an exception.
                    reader.close();
                }

                List collectedStates;
                if (location == null) {
                    // When the object is not found, the result holds no states rather than
                    // failing.
                    collectedStates = EmptyList.INSTANCE;
                } else {
                    int group = location.group;
                    Integer dataOffset = location.dataOffset;
                    // A second reader is opened because the first one is already closed; it is
                    // closed likewise even if collect throws.
                    SlotReader reader1 = table.openReader();
                    ArrayList states;
                    try {
                        states = BackgroundModifiers.collect(reader1, group, dataOffset);
                    } finally {
                        reader1.close();
                    }
                    collectedStates = CollectionsContains.map(states, composer.getScope());
                }

                // The root is returned whether or not the object was found.
                return new SlotResult(collectedStates, composer.root);
            case 17:
                // Kind 17 runs the ClickAction in second to get Bounds, passes them to
                // contentLength on first, and wraps the packed long from roundFloatPair in an
                // IntOffset.
                Bounds bounds = (Bounds) ((ClickAction) b).execute();
                long packed = Preconditions.roundFloatPair(((ResponseSource) a).contentLength(bounds));
                return new IntOffset(packed);
            case 18: {
                ThemeHolder themeHolder = (ThemeHolder) a;
                ThemeValue value2 = (ThemeValue) b;
                themeHolder.holder.set(value2);
                return unit;
            }
            case 20: {
                SettingsHolder settingsHolder = (SettingsHolder) a;
                SubscriptionEntry entry = (SubscriptionEntry) b;
                // Both getClass calls throw NullPointerException for a null holder or entry before
                // the closed check.
                settingsHolder.getClass();
                entry.getClass();

                // A closed holder ignores the entry: nothing is removed and no change is reported.
                if (settingsHolder.closed) return unit;
                // The topic is removed before onSubscriptionChanged runs, so the callback comes
                // after the worker has dropped it.
                settingsHolder.upstreamWorker.remove(entry.topic);
                settingsHolder.onSubscriptionChanged(entry);
                return unit;
            }
            // Kind 21 unwraps the ValueWrapper and passes its value, not the wrapper, to the
            // AuthProvider.
            case 21:
                ((AuthProvider) a).transform(((ValueWrapper) b).value);
                return unit;
            case 23:
                EnumSerialHolder enumHolder = (EnumSerialHolder) a;
                String serialName = (String) b;
                // The descriptor is built once per call only when none is cached; each enum
                // constant becomes an element named by name().
                ScheduledSeriesAction descriptor = (ScheduledSeriesAction) enumHolder.descriptor;
                if (descriptor != null) {
                    return descriptor;
                }

                Enum[] values = (Enum[]) enumHolder.values;
                // The descriptor is sized to the number of constants; an empty values array gives
                // one with no elements.
                ScheduledSeriesAction action = new ScheduledSeriesAction(values.length, serialName);
                int size = values.length;
                int i = 0;

                while (i < size) {
                    Enum value3 = values[i];
                    // Elements are added in array order, so constants A then B give elements "A"
                    // then "B".
                    action.addElement(value3.name(), false);
                    i++;
                }

                return action;
            // Kind 24 resolves a border style from the ThemeSpec with ThemeDefaults.DEFAULT and
            // stores it in the ValueRef, replacing its value.
            case 24:
                ((ValueRef) a).value = BorderStyle.resolve((ThemeSpec) b, ThemeDefaults.DEFAULT);
                return unit;
            case 25:
                // Kind 25 reads the fraction from second and hands the resulting step, boxed as an
                // Integer, to the AuthProvider in first.
                ProgressHolder progressHolder = (ProgressHolder) b;
                // Fraction is clamped to 0..1 and scaled to 0..12; for example, 0.46 becomes 5.52,
                // rounded to 6.
                float f = Preconditions.coerceInFloat(progressHolder.fraction, 0.0F, 1.0F);
                float progress = f * 12.0F;
                int rounded = MessageRenderer.roundToInt(progress);
                // A second clamp keeps the rounded step within 0..12.
                int minDimension = Preconditions.coerceInInt(rounded, 0, 12);
                ((AuthProvider) a).transform((Object) minDimension);
                return unit;
            default:
                // The default branch serves every kind without its own case, so first must be a
                // LocationSettingsAction and second a Context.
                final LocationSettingsAction settingsAction = (LocationSettingsAction) a;
                final Context appContext = (Context) b;
                // Setting 0 opens this app's details screen; setting 1 tries location settings and
                // falls back to the app details screen; failures are swallowed.
                switch (settingsAction.setting.ordinal()) {
                    case 0:
                        // getClass makes a null context throw before any intent is built.
                        appContext.getClass();

                        try {
                            // Uri.fromParts builds a package URI from this app's package name, so
                            // the details screen opens for this app.
                            Intent appSettingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    .setData(Uri.fromParts("package", appContext.getPackageName(), null))
                                    .addFlags(268435456);
                            appContext.startActivity(appSettingsIntent);
                        } catch (Throwable e) {
                        }
                        break;
                    case 1:
                        appContext.getClass();

                        Intent locationSettingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS").addFlags(268435456);
                        locationSettingsIntent.getClass();
                        try {
                            appContext.startActivity(locationSettingsIntent);
                        } catch (Throwable e) {
                            // The fallback is the same app-details intent as setting 0, and its
                            // failure is ignored too, so this path never throws from
                            // startActivity.
                            try {
                                Intent appSettingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                        .setData(Uri.fromParts("package", appContext.getPackageName(), null))
                                        .addFlags(268435456);
                                appContext.startActivity(appSettingsIntent);
                            } catch (Throwable e2) {
                            }
                        }
                        break;
                    default:
                        TileLogger.logUnknown();
                        return result;
                }
                // Both handled settings end here and give Unit even when every startActivity
                // failed.
                return unit;
        }
    }

    /**
     * General constructor; the caller must pass objects whose types match the chosen kind.
     */
    public CallbackTaskRest(int n, Object obj, Object obj2){
        this.kind = n;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * clientOptions is accepted but not stored.
     */
    public CallbackTaskRest(ApiClient apiClient, ClientOptions clientOptions, AccountRepository account) {
        // This constructor always sets kind 4, storing the client and account that the
        // TileRepository branch casts.
        this.kind = 4;
        this.first=apiClient;
        this.second=account;
    }
}
