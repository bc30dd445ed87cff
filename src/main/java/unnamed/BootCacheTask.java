/*
 * Runs one of several small coroutine bodies, picked by caseIndex. invoke builds a fresh copy
 * through create, which casts receiver and argument to the types that index expects, then runs
 * invokeSuspend on the copy with Unit as the resumed value. Only indexes 0, 7 and 14 hand the
 * body's result back from invoke; every other index returns Unit whatever its body yields. Each
 * body first rethrows a failed resumption through ResultKt.throwOnFailure. A caller must supply
 * receiver and argument in the types create casts to, or the copy fails with ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One suspend lambda class that serves seventeen tasks, chosen by caseIndex; invoke, create and
 * invokeSuspend must keep the same index mapping.
 * Here are 0 (the sealed boot cache's read), 1 and 2 (pending placements saved), 5 (a maintenance confirmation for
 * another sensor dropped: the maintenance page's effect), 6, 7 (a document's bytes), 8 (a device's settings read
 * back published as its last known ones), 9, 14 (whether a command's work was taken up) and 15 (as the default: a
 * session's disconnect after a settings write); the others are in BootCacheTaskRest.
 */
public final class BootCacheTask extends SuspendLambda implements Function2 {
    /**
     * create copies this value for the indexes it lists, and turns every other value into 15, so
     * the copy of an unlisted index runs the default disconnect body.
     */
    public final int caseIndex;
    public final Object argument;
    /**
     * Not final, because for index 14 create assigns the map that invoke received after
     * construction.
     */
    public Object receiver;

    public BootCacheTask(Object receiver, Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; only index 14 builds an instance this way, and create fills receiver
     * before invokeSuspend reads it.
     */
    public BootCacheTask(Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * The second argument is always the continuation. The first is the coroutine scope, which
     * create ignores for every index but 14, where it is a Map.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                // Returns the decrypted SensorReading, or null when nothing is stored or the
                // payload could not be read.
                return ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                Map map = (Map) obj;
                // Returns a Boolean telling whether the command's worker is active.
                return ((BootCacheTask) create((Continuation) obj2, map)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * For index 14, obj is the map passed by invoke and becomes the new task's receiver; for every
     * other index obj is ignored.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new BootCacheTask((AccountRepository) this.receiver, (String) this.argument, continuation, 0);
            case 1:
                return new BootCacheTask((AccountRepository) this.receiver, (ArrayList) this.argument, continuation, 1);
            case 2:
                return new BootCacheTask((AccountRepository) this.receiver, (List) this.argument, continuation, 2);
            case 5:
                return new BootCacheTask((ExportSettingsTask) this.receiver, (MaintenanceTargetSnapshot) this.argument, continuation, 5);
            case 6:
                return new BootCacheTask((SuccessState) this.receiver, (SuccessConsumer) this.argument, continuation, 6);
            case 7:
                return new BootCacheTask((Context) this.receiver, (Uri) this.argument, continuation, 7);
            case 8:
                return new BootCacheTask((FirmwarePreferenceReadings) this.receiver, (ConnectionController) this.argument, continuation, 8);
            case 9:
                return new BootCacheTask((LoadOutcome) this.receiver, (LoadingFlag) this.argument, continuation, 9);
            case 14: {
                BootCacheTask bootCacheTask = new BootCacheTask((MaintenanceCommand) this.argument, continuation, 14);
                bootCacheTask.receiver = obj;
                return bootCacheTask;
            }
            default:
                // Any index without its own case lands here and is rebuilt as index 15.
                return new BootCacheTask((ConnectionController) this.receiver, (DisconnectReason) this.argument, continuation, 15);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                BootCacheStore storage = ((AccountRepository) this.receiver).storage;
                String str = (String) this.argument;
                // Either call throws NullPointerException when the storage or the id is null,
                // before any preference is touched.
                storage.getClass();
                str.getClass();
                SharedPreferences sharedPreferences = (SharedPreferences) storage.preferences;
                // The unscoped legacy entry is always discarded.
                if (sharedPreferences.contains("sealed_boot")) {
                    // commit() writes synchronously, so the removal finishes before the scoped
                    // read below.
                    sharedPreferences.edit().remove("sealed_boot").commit();
                }
                // For an id of "abc" the key is "sealed_boot.abc", so each id has its own entry.
                String key = "sealed_boot.".concat(str);
                String string = sharedPreferences.getString(key, null);
                SensorReading sensorReading = null;
                if (string != null) {
                    Object decoded;
                    try {
                        // Payload is "iv:ciphertext", both Base64 without line wrapping.
                        List parts = StringHelper.split(string, new String[]{":"}, 2);
                        // Anything other than exactly two parts is rejected; the exception is
                        // caught below like any decode failure, so the entry gets removed.
                        if (parts.size() != 2) {
                            throw new IllegalArgumentException("Malformed boot cache payload.");
                        }
                        String ivText = (String) parts.get(0);
                        ivText.getClass();
                        byte[] iv = Base64.decode(ivText, 2);
                        iv.getClass();
                        String cipherText = (String) parts.get(1);
                        cipherText.getClass();
                        byte[] encrypted = Base64.decode(cipherText, 2);
                        encrypted.getClass();
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is decryption; the 128-bit GCM tag is checked in doFinal, which
                        // throws if the ciphertext, the IV or the key does not match.
                        cipher.init(2, Storage.secretKey(), new GCMParameterSpec(128, iv));
                        byte[] plain = cipher.doFinal(encrypted);
                        plain.getClass();
                        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                        // The plaintext is decoded as UTF-8 JSON into a SensorReading through its
                        // serializer.
                        String json = new String(plain, charset);
                        decoded = (SensorReading) TimestampParser.lazyFormatter.decodeFromString(SensorReading.Companion.serializer(), json);
                    } catch (Throwable th) {
                        decoded = new Failure(th);
                    }
                    if (Failure.exceptionOrNull(decoded) == null) {
                        sensorReading = (SensorReading) decoded;
                    } else {
                        // A payload that cannot be read is deleted, so the next read finds no
                        // entry and returns null instead of failing again.
                        sharedPreferences.edit().remove(key).commit();
                    }
                }
                return sensorReading;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                ((AccountRepository) this.receiver).pendingPlacements.savePending((ArrayList) this.argument);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((AccountRepository) this.receiver).pendingPlacements.savePending((List) this.argument);
                return Unit.INSTANCE;
            case 5: {
                ResultKt.throwOnFailure(obj);
                ExportSettingsTask exportSettingsTask = (ExportSettingsTask) this.receiver;
                MaintenanceTargetSnapshot maintenanceTargetSnapshot = (MaintenanceTargetSnapshot) this.argument;
                MutableStateFlow confirmationFlow = exportSettingsTask.pendingConfirmation;
                MaintenanceConfirmation maintenanceConfirmation = (MaintenanceConfirmation) confirmationFlow.getValue();
                if (maintenanceConfirmation != null) {
                    MaintenanceTargetSnapshot confirmedTarget = maintenanceConfirmation.target;
                    // Only a target whose deviceId and trustedUuid pair both match is kept; the
                    // same deviceId with a different trustedUuid still drops the pending
                    // confirmation.
                    if (!new PairValue(confirmedTarget.deviceId, confirmedTarget.trustedUuid).equals(new PairValue(maintenanceTargetSnapshot.deviceId, maintenanceTargetSnapshot.trustedUuid))) {
                        // The confirmation is cleared before the status is reset to NoMaintenance;
                        // with no pending confirmation, neither flow changes.
                        confirmationFlow.setValue(null);
                        MutableStateFlow statusFlow = exportSettingsTask.status;
                        statusFlow.getClass();
                        statusFlow.setValue(NoMaintenance.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                SuccessState successState = (SuccessState) this.receiver;
                // A null state does nothing, and the consumer is never called.
                if (successState != null) {
                    ((SuccessConsumer) this.argument).accept(successState.value);
                }
                return Unit.INSTANCE;
            }
            case 7:
                ResultKt.throwOnFailure(obj);
                // Only IOException and SecurityException become a null result; any other exception
                // from reading the document propagates.
                try {
                    ContentResolver contentResolver = ((Context) this.receiver).getContentResolver();
                    contentResolver.getClass();
                    return HybridHelpers.readDocumentBytes(contentResolver, (Uri) this.argument);
                } catch (IOException | SecurityException unused) {
                    return null;
                }
            case 8: {
                ResultKt.throwOnFailure(obj);
                FirmwarePreferenceReadings readings = (FirmwarePreferenceReadings) this.receiver;
                if (readings != null) {
                    MutableStateFlow snapshotFlow = ((ConnectionController) this.argument).deviceSettingsFlow;
                    // Each reading's current value() is taken once, at this moment. The arguments
                    // are positional, so their order must match LastKnownDeviceSettings'
                    // constructor.
                    LastKnownDeviceSettings settingsSnapshot = new LastKnownDeviceSettings(SettingsType.DeviceReadback, (Boolean) readings.themeDark.value(), (Boolean) readings.autoBrightness.value(), (Integer) readings.displayBrightness.value(), (Boolean) readings.temperatureFahrenheit.value(), (Boolean) readings.quietHoursEnabled.value(), (Integer) readings.quietHoursStart.value(), (Integer) readings.quietHoursEnd.value(), (Integer) readings.ledBrightnessQuiet.value(), (Integer) readings.displayBrightnessQuiet.value(), (Integer) readings.volumeQuiet.value(), (Integer) readings.ledBrightness.value(), (Integer) readings.volume.value(), (Boolean) readings.time24h.value(), (Integer) readings.tvocMode.value(), (Integer) readings.aqiMode.value(), (Integer) readings.localeCode.value(), (String) readings.timezone.value());
                    snapshotFlow.getClass();
                    snapshotFlow.setValue(settingsSnapshot);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                LoadOutcome outcome = (LoadOutcome) this.receiver;
                // Outcomes other than LoadedOutcome are ignored, and the listener is not called.
                if (outcome instanceof LoadedOutcome) {
                    ((AuthProvider) ((LoadingFlag) this.argument).getValue()).transform(((LoadedOutcome) outcome).value);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Map map = (Map) this.receiver;
                ResultKt.throwOnFailure(obj);
                SubscriptionWorker subscriptionWorker = (SubscriptionWorker) map.get(((MaintenanceCommand) this.argument).key);
                // True only when a worker exists under the command's key and is neither waiting
                // nor stopped; a missing key gives false.
                return Boolean.valueOf((subscriptionWorker == null || (subscriptionWorker instanceof WaitingWorkState) || (subscriptionWorker instanceof StoppedWorkState)) ? false : true);
            }
            default:
                ResultKt.throwOnFailure(obj);
                ((ConnectionController) this.receiver).disconnect((DisconnectReason) this.argument);
                return Unit.INSTANCE;
        }
    }
}
