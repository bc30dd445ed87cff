/*
 * Runs the suspend bodies for task indexes 3, 4 and 10 to 13, plus a default stored-key check, all
 * in one class. invoke builds a fresh BootCacheTask through create, which copies argument and, for
 * most indexes, sets the new task's receiver from invoke's first argument. Indexes 12 and 13
 * instead take the receiver already bound here, and they ignore the object create is given. Each
 * invokeSuspend body reads receiver and argument with the types its index expects, so a mismatched
 * pair fails with ClassCastException when the body runs. The check bodies return Booleans and the
 * rest return Unit.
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

/**
 * One suspend lambda class that serves seventeen tasks, chosen by caseIndex; invoke, create and
 * invokeSuspend must keep the same index mapping.
 * BootCacheTask's other bodies (it holds 0, 1, 2, 5 to 9, 14 and 15).
 */
public final class BootCacheTaskRest extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final Object argument;
    public Object receiver;

    /**
     * This constructor fixes receiver at creation, which indexes 12 and 13 rely on because their
     * create branch copies this.receiver.
     */
    public BootCacheTaskRest(Object receiver, Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; for the other indexes, create sets the new task's receiver from
     * invoke's first argument.
     */
    public BootCacheTaskRest(Object argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new task, so one instance can be invoked many times without runs
        // sharing receiver state.
        switch (this.caseIndex) {
            case 3: {
                StateProvider2 scope = (StateProvider2) obj;
                return ((BootCacheTask) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                SequencedItem item = (SequencedItem) obj;
                return ((BootCacheTask) create((Continuation) obj2, item)).invokeSuspend(Unit.INSTANCE);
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
            default: {
                PreferencesSnapshot snapshot = (PreferencesSnapshot) obj;
                return ((BootCacheTask) create((Continuation) obj2, snapshot)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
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
                // Receiver and argument both come from this instance; the obj handed to create is
                // not used on this branch or the next.
                return new BootCacheTask((VerificationCode) this.receiver, (WifiPairingController) this.argument, continuation, 12);
            case 13:
                return new BootCacheTask((PresenceState) this.receiver, (PresenceReporter) this.argument, continuation, 13);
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
        // obj is the resume value; every body hands it to ResultKt.throwOnFailure before doing its
        // work.
        switch (this.caseIndex) {
            case 3: {
                ResultKt.throwOnFailure(obj);
                StateProvider2 scope = (StateProvider2) this.receiver;
                ProgressJob progressJob = (ProgressJob) this.argument;
                // Takes the previous job out before launching, so the new task receives it through
                // BleSuspendTask.
                HandlerAutoClose previous = (HandlerAutoClose) progressJob.jobRef.getAndSet(null);
                AtomicReference atomicReference = progressJob.jobRef;
                LaunchedJob job = CoroutineLauncher.launch(scope, null, null, new BleSuspendTask(previous, progressJob, null, 20), 3);
                // Example: if jobRef still holds null, the first compareAndSet stores job and
                // installed stays true; if another launch stored its job first, installed becomes
                // false and this job is left out of jobRef.
                boolean installed = true;
                // Publishes the new job unless another one got there first.
                while (!atomicReference.compareAndSet(null, job)) {
                    // A failed compareAndSet followed by an empty slot means the slot was cleared
                    // in between, so the loop tries again; only a filled slot ends it.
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
                    // Example: a committed item at sequence 5 against an argument at 7 gives true;
                    // at sequence 9, or for any item that is not committed, it gives false.
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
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
                        // The code's int value goes first, followed by the error's first and
                        // second parts, in the same three-argument report used for installations.
                        reporter.report(codedError.code.intValue(), codedError.first, codedError.second);
                    }
                } else if (presenceState instanceof Installed) {
                    // An installation reports its room id with its coverage revision and sensor
                    // count boxed as Integers; a state that is neither Failed nor Installed
                    // reports nothing.
                    CommercialInstallation commercialInstallation = ((Installed) presenceState).installation;
                    reporter.report(commercialInstallation.roomId, new Integer(commercialInstallation.coverageRevision), new Integer(commercialInstallation.sensorCount));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Iterable keys = (Iterable) ((PreferencesSnapshot) this.receiver).asMap().keySet();
                ArrayList names = new ArrayList(CollectionsUtil.collectionSizeOrDefault(keys, 10));
                for (PreferenceKey preferenceKey : (Iterable<PreferenceKey>) keys) {
                    // Only key names are collected, so the check below compares by name alone.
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
                    // Each required entry is cast to String, so the set must hold names. Example:
                    // with a and b stored, a required set of {a, c} gives true and {a} gives
                    // false.
                    if (!names.contains((String) required)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
