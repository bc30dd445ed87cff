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

/**
 * One suspend lambda class that serves seventeen tasks, chosen by caseIndex; invoke, create and
 * invokeSuspend must keep the same index mapping.
 */
public final class BootCacheTask extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final Object argument;
    public Object receiver;

    public BootCacheTask(Object receiver, Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    public BootCacheTask(Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                StateProvider2 scope = (StateProvider2) obj;
                // Indexes 0, 3, 4, 7, 11, 14 and the default return the task result; the other
                // indexes discard it and return Unit.
                return ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                StateProvider2 scope = (StateProvider2) obj;
                return ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                SequencedItem item = (SequencedItem) obj;
                return ((BootCacheTask) create((Continuation) obj2, item)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                StateProvider2 scope = (StateProvider2) obj;
                return ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                PreferencesSnapshot snapshot = (PreferencesSnapshot) obj;
                ((BootCacheTask) create((Continuation) obj2, snapshot)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                MtuRequest mtuRequest = (MtuRequest) obj;
                return ((BootCacheTask) create((Continuation) obj2, mtuRequest)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                Map map = (Map) obj;
                return ((BootCacheTask) create((Continuation) obj2, map)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                StateProvider2 scope = (StateProvider2) obj;
                ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                PreferencesSnapshot snapshot = (PreferencesSnapshot) obj;
                return ((BootCacheTask) create((Continuation) obj2, snapshot)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new BootCacheTask((AccountRepository) this.receiver, (String) this.argument, continuation, 0);
            case 1:
                return new BootCacheTask((AccountRepository) this.receiver, (ArrayList) this.argument, continuation, 1);
            case 2:
                return new BootCacheTask((AccountRepository) this.receiver, (List) this.argument, continuation, 2);
            case 3: {
                BootCacheTask bootCacheTask = new BootCacheTask((ProgressJob) this.argument, continuation, 3);
                bootCacheTask.receiver = obj;
                return bootCacheTask;
            }
            case 4: {
                BootCacheTask bootCacheTask = new BootCacheTask((SequencedItem) this.argument, continuation, 4);
                bootCacheTask.receiver = obj;
                return bootCacheTask;
            }
            case 5:
                return new BootCacheTask((ExportSettingsTask) this.receiver, (MaintenanceTargetSnapshot) this.argument, continuation, 5);
            case 6:
                return new BootCacheTask((SuccessState) this.receiver, (SuccessConsumer) this.argument, continuation, 6);
            case 7:
                return new BootCacheTask((Context) this.receiver, (Uri) this.argument, continuation, 7);
            case 8:
                return new BootCacheTask((FirmwarePreferenceReadings) this.receiver, (SettingsHolder) this.argument, continuation, 8);
            case 9:
                return new BootCacheTask((LoadOutcome) this.receiver, (LoadingFlag) this.argument, continuation, 9);
            case 10: {
                BootCacheTask bootCacheTask = new BootCacheTask((AuthProvider) this.argument, continuation, 10);
                bootCacheTask.receiver = obj;
                return bootCacheTask;
            }
            case 11: {
                BootCacheTask bootCacheTask = new BootCacheTask((MtuRequest) this.argument, continuation, 11);
                bootCacheTask.receiver = obj;
                return bootCacheTask;
            }
            case 12:
                return new BootCacheTask((VerificationCode) this.receiver, (WifiPairingController) this.argument, continuation, 12);
            case 13:
                return new BootCacheTask((PresenceState) this.receiver, (PresenceReporter) this.argument, continuation, 13);
            case 14: {
                BootCacheTask bootCacheTask = new BootCacheTask((SubscriptionEntry) this.argument, continuation, 14);
                bootCacheTask.receiver = obj;
                return bootCacheTask;
            }
            case 15:
                return new BootCacheTask((SettingsHolder) this.receiver, (DisconnectReason) this.argument, continuation, 15);
            default: {
                // Any caseIndex above 15 becomes index 16 in the copy, so all unknown indexes
                // share the default branch.
                BootCacheTask bootCacheTask = new BootCacheTask((Set) this.argument, continuation, 16);
                bootCacheTask.receiver = obj;
                return bootCacheTask;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Returns the cached reading stored for the given id, or null when none is stored
                // or it cannot be read.
                Storage storage = ((AccountRepository) this.receiver).storage;
                String str = (String) this.argument;
                storage.getClass();
                str.getClass();
                SharedPreferences sharedPreferences = (SharedPreferences) storage.preferences;
                // The unscoped legacy entry is always discarded.
                if (sharedPreferences.contains("sealed_boot")) {
                    sharedPreferences.edit().remove("sealed_boot").commit();
                }
                // Entries are scoped by appending the id, for example "sealed_boot.abc" for id
                // "abc".
                String key = "sealed_boot.".concat(str);
                String string = sharedPreferences.getString(key, null);
                SensorReading sensorReading = null;
                if (string != null) {
                    Object decoded;
                    try {
                        // Payload is "iv:ciphertext", both Base64 without line wrapping.
                        List parts = StringHelper.split(string, new String[]{":"}, 2);
                        if (parts.size() != 2) {
                            throw new IllegalArgumentException("Malformed boot cache payload.");
                        }
                        String ivText = (String) parts.get(0);
                        ivText.getClass();
                        // Flag 2 is Base64.NO_WRAP, which matches payloads stored without line
                        // breaks.
                        byte[] iv = Base64.decode(ivText, 2);
                        iv.getClass();
                        String cipherText = (String) parts.get(1);
                        cipherText.getClass();
                        byte[] encrypted = Base64.decode(cipherText, 2);
                        encrypted.getClass();
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is DECRYPT_MODE; the 128-bit GCM tag makes doFinal throw when the
                        // data or key does not match.
                        cipher.init(2, Storage.secretKey(), new GCMParameterSpec(128, iv));
                        byte[] plain = cipher.doFinal(encrypted);
                        plain.getClass();
                        Charset charset = Utf8Charsets.UTF_8;
                        String json = new String(plain, charset);
                        decoded = (SensorReading) TimestampParser.lazyFormatter.decode((Dependency) SensorReading.Companion.serializer(), json);
                    } catch (Throwable th) {
                        decoded = new Failure(th);
                    }
                    if (ResultUtil.exceptionOrNull(decoded) == null) {
                        sensorReading = (SensorReading) decoded;
                    } else {
                        // An unreadable entry is deleted so later reads do not fail on it again.
                        sharedPreferences.edit().remove(key).commit();
                    }
                }
                return sensorReading;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                ((AccountRepository) this.receiver).pendingActions.submit((ArrayList) this.argument);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((AccountRepository) this.receiver).pendingActions.submit((List) this.argument);
                return Unit.INSTANCE;
            case 3: {
                ResultKt.throwOnFailure(obj);
                StateProvider2 scope = (StateProvider2) this.receiver;
                ProgressJob progressJob = (ProgressJob) this.argument;
                // Takes the previous job out before launching, so the new task receives it through
                // BleSuspendTask.
                HandlerAutoClose previous = (HandlerAutoClose) progressJob.jobRef.getAndSet(null);
                AtomicReference atomicReference = progressJob.jobRef;
                LaunchedJob job = CoroutineLauncher.launch(scope, null, null, new BleSuspendTask(previous, progressJob, null, 20), 3);
                boolean installed = true;
                // Publishes the new job unless another one got there first.
                while (!atomicReference.compareAndSet(null, job)) {
                    if (atomicReference.get() != null) {
                        installed = false;
                        break;
                    }
                }
                // False means the launched job was not stored in jobRef.
                return installed;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                SequencedItem item = (SequencedItem) this.receiver;
                // True only for a committed item whose sequence is not greater than the argument's
                // sequence.
                if (!(item instanceof CommittedItem) || item.sequence > ((SequencedItem) this.argument).sequence) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                ExportSettingsTask exportSettingsTask = (ExportSettingsTask) this.receiver;
                MaintenanceTargetSnapshot maintenanceTargetSnapshot = (MaintenanceTargetSnapshot) this.argument;
                MutableStateFlow confirmationFlow = exportSettingsTask.pendingConfirmation;
                MaintenanceConfirmation maintenanceConfirmation = (MaintenanceConfirmation) confirmationFlow.getValue();
                if (maintenanceConfirmation != null) {
                    MaintenanceTargetSnapshot confirmedTarget = maintenanceConfirmation.target;
                    // Device id and trusted uuid are compared together; a confirmation for another
                    // target is cleared and the status reset.
                    if (!new PairValue(confirmedTarget.deviceId, confirmedTarget.trustedUuid).equals(new PairValue(maintenanceTargetSnapshot.deviceId, maintenanceTargetSnapshot.trustedUuid))) {
                        confirmationFlow.setValue(null);
                        MutableStateFlow statusFlow = exportSettingsTask.status;
                        statusFlow.getClass();
                        statusFlow.updateState(null, NoMaintenance.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                SuccessState successState = (SuccessState) this.receiver;
                // A null state is ignored, so the consumer never gets a value.
                if (successState != null) {
                    ((SuccessConsumer) this.argument).accept(successState.value);
                }
                return Unit.INSTANCE;
            }
            case 7:
                ResultKt.throwOnFailure(obj);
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
                // With no readings the snapshot flow keeps its old value.
                if (readings != null) {
                    MutableStateFlow snapshotFlow = ((SettingsHolder) this.argument).snapshot;
                    // Every field of the snapshot is read again each time; its type marks it as
                    // read back from the device.
                    SettingsSnapshot settingsSnapshot = new SettingsSnapshot(SettingsType.DeviceReadback, (Boolean) readings.firstToggle.read(), (Boolean) readings.secondToggle.read(), (Integer) readings.firstLevel.read(), (Boolean) readings.thirdToggle.read(), (Boolean) readings.fourthToggle.read(), (Integer) readings.secondLevel.read(), (Integer) readings.thirdLevel.read(), (Integer) readings.fourthLevel.read(), (Integer) readings.fifthLevel.read(), (Integer) readings.sixthLevel.read(), (Integer) readings.seventhLevel.read(), (Integer) readings.eighthLevel.read(), (Boolean) readings.fifthToggle.read(), (Integer) readings.ninthLevel.read(), (Integer) readings.tenthLevel.read(), (Integer) readings.eleventhLevel.read(), (String) readings.label.read());
                    snapshotFlow.getClass();
                    snapshotFlow.updateState(null, settingsSnapshot);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                LoadOutcome outcome = (LoadOutcome) this.receiver;
                // Only loaded outcomes reach the callback; every other outcome is dropped.
                if (outcome instanceof LoadedOutcome) {
                    ((AuthProvider) ((LoadingFlag) this.argument).getValue()).transform(((LoadedOutcome) outcome).value);
                }
                return Unit.INSTANCE;
            }
            case 10:
                ResultKt.throwOnFailure(obj);
                ((AuthProvider) this.argument).transform((PreferencesSnapshot) this.receiver);
                return Unit.INSTANCE;
            case 11: {
                MtuRequest mtuRequest = (MtuRequest) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Returns whether both requests carry equal values.
                return Boolean.valueOf(mtuRequest.value.equals(((MtuRequest) this.argument).value));
            }
            case 12: {
                WifiPairingController controller = (WifiPairingController) this.argument;
                ResultKt.throwOnFailure(obj);
                VerificationCode code = (VerificationCode) this.receiver;
                // The verification is set only when the code is not null and differs from the
                // current state, which avoids redundant updates.
                if (code != null && !code.equals(((PairingViewState) controller.stateView.state.getValue()).verification)) {
                    controller.setVerification(code);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PresenceReporter reporter = (PresenceReporter) this.argument;
                ResultKt.throwOnFailure(obj);
                PresenceState presenceState = (PresenceState) this.receiver;
                if (presenceState instanceof Failed) {
                    PairingError pairingError = ((Failed) presenceState).error;
                    // Only coded pairing errors are reported; other failures produce no report.
                    CodedPairingError codedError = pairingError instanceof CodedPairingError ? (CodedPairingError) pairingError : null;
                    if (codedError != null) {
                        reporter.report(codedError.code.intValue(), codedError.first, codedError.second);
                    }
                } else if (presenceState instanceof Installed) {
                    CommercialInstallation commercialInstallation = ((Installed) presenceState).installation;
                    reporter.report(commercialInstallation.roomId, new Integer(commercialInstallation.coverageRevision), new Integer(commercialInstallation.sensorCount));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Map map = (Map) this.receiver;
                ResultKt.throwOnFailure(obj);
                SubscriptionWorker subscriptionWorker = (SubscriptionWorker) map.get(((SubscriptionEntry) this.argument).key);
                // True only when a worker exists for the key and is neither of the two excluded
                // worker types.
                return Boolean.valueOf((subscriptionWorker == null || (subscriptionWorker instanceof SubscriptionWorkerA) || (subscriptionWorker instanceof SubscriptionWorkerB)) ? false : true);
            }
            case 15:
                ResultKt.throwOnFailure(obj);
                ((SettingsHolder) this.receiver).handleDisconnect((DisconnectReason) this.argument);
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(obj);
                Iterable keys = (Iterable) ((PreferencesSnapshot) this.receiver).asMap().keySet();
                ArrayList names = new ArrayList(CollectionsUtil.collectionSizeOrDefault(keys, 10));
                for (PreferenceKey preferenceKey : (Iterable<PreferenceKey>) keys) {
                    names.add(preferenceKey.name);
                }
                Set set = (Set) this.argument;
                // The AllKeys marker always yields true, and it is checked before any other set.
                if (set == AllKeys.INSTANCE) {
                    return Boolean.TRUE;
                }
                // An empty request set yields false because no key can be missing.
                if (set.isEmpty()) {
                    return Boolean.FALSE;
                }
                // True as soon as one requested key is not stored.
                for (Object required : set) {
                    if (!names.contains((String) required)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
