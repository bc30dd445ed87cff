/*
 * Runs one job when called, and the kind chosen at construction decides which one; first and
 * second hold that job's inputs. Kind 0 queues a messaging intent and starts the app's messaging
 * service, returning an int status code. Kind 1 exchanges a Play Integrity token with the App
 * Check service and returns an AppCheckToken. Any other kind processes a finished work result for
 * a work spec: it updates stored states and returns whether the work was rescheduled, or null for
 * an unrecognised result type.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of three background tasks, selected by kind.
public final class QueuedTask implements Callable {

    /**
     * Values 0 and 1 have their own branches; every other value goes to the work-result branch.
     */
    public final int kind;
    /**
     * Inputs for the chosen branch are a Context and an Intent for kind 0, a holder and a request
     * for kind 1, and a work result and wrapper params otherwise; a mismatched type fails with
     * ClassCastException inside call.
     */
    public final Object first;
    public final Object second;

    public QueuedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException, JSONException, AppCheckException {
        int kind = this.kind;
        // Only the work-result branch sets this, because the other two branches return before the
        // final return.
        boolean rescheduled = false;
        // Kind 1 stores the ttl here once it is known to be non-empty.
        Object result = null;

        switch(kind) {
            case 0: {
                Context context = (Context) this.first;


                Intent intent = (Intent) this.second;
                MessagingManager messagingManager = MessagingManager.getInstance();
                // Throws NullPointerException here if getInstance returned null.
                messagingManager.getClass();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }

                // Offer the message intent to the MessagingManager queue
                ((ArrayDeque) messagingManager.queue).offer(intent);
                // The received intent only goes into the queue; this new intent targets the
                // messaging event action in the app's own package and carries none of its extras.
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String collapsedKey = null;
                String serviceName = null;


                // The resolved name is cached in serviceName under the manager's lock, so
                // concurrent tasks neither resolve it twice nor write it at the same time; after a
                // failed resolution it stays null and the next call tries again.
                synchronized (messagingManager) {
                    String cachedServiceName = (String) messagingManager.serviceName;
                    if (cachedServiceName != null) {
                        collapsedKey = cachedServiceName;
                        serviceName = collapsedKey;
                    } else {
                        // Resolve the service
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveInfo != null) {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            if (serviceInfo != null) {
                                // Only a service in the app's own package is used to restrict the
                                // intent; otherwise the error is logged and the intent stays
                                // unrestricted.
                                if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                    // A relative name is made absolute, so package a.b with name
                                    // .Svc gives a.b.Svc.
                                    if (serviceInfo.name.startsWith(".")) {
                                        messagingManager.serviceName = context.getPackageName() + serviceInfo.name;
                                    } else {
                                        messagingManager.serviceName = serviceInfo.name;
                                    }

                                    serviceName = (String) messagingManager.serviceName;
                                    collapsedKey=serviceName;
                                } else {
                                    Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                                }

                            } else {
                                Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                            }
                        } else {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        }
                    }

                }

                // collapsedKey and serviceName always hold the same value here, so a non-null
                // value means a name came from the cache or was just resolved.
                if (collapsedKey != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + serviceName);
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }

                ComponentName componentName;
                try {


                    // With the wake lock check passing, the service goes through the wakeful
                    // start; otherwise plain startService is used and a possible delay is logged.
                    if (messagingManager.canUseWakeLock(context)) {

                        componentName = MessageRenderer.startWakefulService(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }

                    // A null component means no service matched the intent, reported as 404.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }

                    // -1 signals that the service was started.
                    return -1;

                } catch (SecurityException e) {
                    // A SecurityException while starting the service is reported as 401.
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from a background start is reported as 402.
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                    return 402;
                }

            }
            case 1: {
                AppCheckRequestHolder holder = (AppCheckRequestHolder) this.first;


                PlayIntegrityRequest request = (PlayIntegrityRequest) this.second;

                AppCheckHttpClient httpClient = holder.httpClient;
                JSONObject jsonObject = new JSONObject();
                // The request body is a JSON object with the single field playIntegrityToken,
                // encoded as UTF-8.
                jsonObject.put("playIntegrityToken", request.integrityToken);
                byte[] requestBody = jsonObject.toString().getBytes(StandardCharsets.UTF_8);

                RateLimitState rateLimitState = holder.rateLimitState;
                // The rate-limit check runs before any network call: while the stored next-allowed
                // time is still ahead of the clock, the call fails at once.
                if (rateLimitState.nextAllowedTimeMillis > System.currentTimeMillis()) {
                    throw new AppCheckException("Too many attempts.");
                }

                String projectId = (String) httpClient.projectId;
                String appId = (String) httpClient.appId;
                String apiKey = (String) httpClient.apiKey;
                // The endpoint path is assembled from the project id, app id and API key held by
                // the HTTP client.
                URL url = new URL("https://firebaseappcheck.googleapis.com/v1/projects/" + projectId + "/apps/" + appId
                        + ":exchangePlayIntegrityToken?key=" + apiKey);
                // post receives the rate-limit state as well as the body; its text response is
                // parsed as JSON, which throws JSONException if it is not a JSON object.
                jsonObject = new JSONObject(httpClient.post(url, requestBody, rateLimitState, true));
                // optString returns an empty string rather than null for a missing key, so the
                // isEmpty checks treat absent and blank fields alike.
                String token = jsonObject.optString("token");

                String empty = null;
                if (!TextUtils.isEmpty(token)) {
                    empty = token;
                }

                String ttlString = jsonObject.optString("ttl");

                AppCheckToken appCheckToken;
                if (!TextUtils.isEmpty(ttlString)) {
                    result = ttlString;
                }
                // Both token and ttl must be present; if either is missing, the response counts as
                // unexpected and no partial token is returned.
                if (empty != null && result != null) {
                    appCheckToken = new AppCheckToken();
                    appCheckToken.token = empty;
                    appCheckToken.ttl = (String) result;
                } else {
                    throw new AppCheckException("Unexpected server response.");
                }
                return appCheckToken;
            }
            default:{
                // Three result types are handled, success, failure and reschedule, and anything
                // else ends at TileLogger.fail.
                WorkResult workResult = (WorkResult) first;




                WorkerWrapperParams wrapperParams = (WorkerWrapperParams) second;

                WorkTimer workTimer=wrapperParams.timer;
                WorkEntry workSpec=wrapperParams.workSpec;

                String workSpecId=wrapperParams.workSpecId;
                WorkStateStore stateStore=wrapperParams.stateStore;


                if (workResult instanceof SuccessResult2) {

                    SuccessResult2 successResult2 = (SuccessResult2) workResult;
                    ListenableWorkerResult listenableWorkerResult = successResult2.workerResult;
                    // The state is read before the cleanup statement runs, and every later
                    // decision in this branch uses this earlier value.
                    int i = stateStore.getState(workSpecId);


                    CleanupDao cleanupDao = wrapperParams.workDatabase.cleanupDao();
                    WorkDatabase_Impl database = (WorkDatabase_Impl) cleanupDao.database;
                    database.b();
                    SharedSQLiteStatementPool pool = (CleanupStatement) cleanupDao.statementPool;
                    // The pooled statement is bound to the work spec id and executed between
                    // database.c() and database.k(). p() is reached only when execute returns
                    // normally, k() runs either way, and the statement goes back to the pool in
                    // the outer finally even on failure.
                    SqlStatement statement = pool.acquire();
                    statement.bindString(1, workSpecId);
                    try {
                        database.c();
                        try {
                            statement.execute();
                            database.p();
                        } finally {
                            database.k();
                        }
                    } finally {
                        pool.release(statement);
                    }

                    // A stored state of 0 skips everything below, and the call returns false.
                    if (i != 0) {
                        // Only state 2 leads to processing the worker's own result:
                        // SuccessResultWithData is logged as success, and any other result is
                        // logged as failure.
                        if (i == 2) {
                            String tag=wrapperParams.tag;
                            if(listenableWorkerResult instanceof SuccessResultWithData){

                                Logger3 logger = Logger3.get();
                                String TAG = WorkerLogTag.TAG;
                                logger.info(TAG, "Worker result SUCCESS for " + tag);
                                // Recurring work is handed to complete() on both success and
                                // failure instead of being given a final state.
                                if (workSpec.isRecurring()) {
                                    wrapperParams.complete();
                                } else {
                                    // Mark the work succeeded, store its output and enqueue dependents that are no longer blocked.
                                    stateStore.setState(3, workSpecId);
                                    SuccessResultWithData s=(SuccessResultWithData)listenableWorkerResult;
                                    OutputData outputData=s.outputData;
                                    // getClass throws NullPointerException for a null output
                                    // before setOutput runs, though state 3 has already been
                                    // written.
                                    outputData.getClass();

                                    stateStore.setOutput(workSpecId, outputData);

                                    workTimer.getClass();
                                    // One timestamp is taken before the loop, so every dependent
                                    // enqueued in this pass gets the same last-enqueue time.
                                    long currentTimeMillis = System.currentTimeMillis();

                                    WorkerRef processoro = wrapperParams.dependencyStore;
                                    ArrayList tobesetdep = processoro.getDependentWorkIds(workSpecId);

                                    for (Object dependent : tobesetdep) {
                                        String it = (String) dependent;
                                        // Only dependents in state 5 are checked, and the query
                                        // counts their prerequisites whose state is not 2.
                                        if (stateStore.getState(it) == 5) {
                                            // COUNT(*)=0 yields 1 only when no such prerequisite
                                            // remains. For example, a dependent with two
                                            // prerequisites, one not yet in state 2, gets a count
                                            // of 1, the column reads 0, and the dependent is left
                                            // as it is.
                                            String sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                                            SqlQuery operand = SqlQuery.obtain(1,sql);
                                            operand.bindString(1, it);

                                            ((WorkDatabase_Impl)processoro.delegate).b();

                                            Cursor query = ((WorkDatabase_Impl)processoro.delegate).m(operand);
                                            boolean hasChanged = false;
                                            try {
                                                if (query.moveToFirst() && query.getInt(0) != 0) hasChanged = true;
                                            } finally {
                                                // The cursor is closed and the query released even
                                                // if reading fails.
                                                query.close();
                                                operand.release();
                                            }
                                            // A dependent whose prerequisites are all in state 2
                                            // moves to state 1, which the log calls enqueued.
                                            if (hasChanged) {

                                                Logger3 logger2 = Logger3.get();
                                                String TAG2 = WorkerLogTag.TAG;
                                                logger2.info(TAG2, "Setting status to enqueued for " + it);
                                                stateStore.setState(1, it);
                                                stateStore.setLastEnqueueTime(it, currentTimeMillis);
                                            }
                                        }
                                    }
                                }
                            } else{

                                Logger3 logger3 = Logger3.get();
                                String TAG3 = WorkerLogTag.TAG;
                                logger3.info(TAG3, "Worker result FAILURE for " + tag);
                                if (workSpec.isRecurring()) {
                                    wrapperParams.complete();
                                } else {
                                    // Non-recurring work whose result was not
                                    // SuccessResultWithData is passed to fail with that result.
                                    wrapperParams.fail(listenableWorkerResult);
                                }

                            }
                        }else if(!AnimatedWeight.isFinished(i)){
                            stateStore.setState(1, workSpecId);

                            workTimer.getClass();

                            stateStore.setLastEnqueueTime(workSpecId, System.currentTimeMillis());

                            // The run attempt count is written back from the work spec as it
                            // stands.
                            stateStore.setRunAttemptCount(workSpec.runAttemptCount, workSpecId);

                            // A period start of -1 and flags of -256 + -256 = -512 are written,
                            // and rescheduled then makes the call return true.
                            stateStore.setPeriodStartTime(workSpecId, -1);

                            stateStore.setFlags(-256 + -256, workSpecId);
                            rescheduled=true;
                        }


                    }



                }else if(workResult instanceof FailureResult2){
                    // A failure result goes to fail without reading the stored state.
                    wrapperParams.fail(((FailureResult2) workResult).workerResult);
                } else if(workResult instanceof RescheduleResult){
                    int i=stateStore.getState(workSpecId);
                    // Rescheduling happens only when the state is neither 0 nor finished;
                    // otherwise only a debug line is written and the call returns false.
                    if (i!=0 && !AnimatedWeight.isFinished(i)) {
                        Logger3 logger5 = Logger3.get();
                        String TAG5 = WorkerLogTag.TAG;
                        logger5.debug(TAG5, "Status for " + workSpecId + " is " + AnimatedWeight.stateName(i) + "; not doing any work and rescheduling for later execution");

                        stateStore.setState(1, workSpecId);
                        // Here the flags come from the reschedule result rather than the fixed
                        // -512 used on the success-result path.
                        stateStore.setFlags(((RescheduleResult) workResult).flags, workSpecId);
                        stateStore.setPeriodStartTime(workSpecId, -1);
                        rescheduled=true;

                    }else{
                        Logger3 logger4 = Logger3.get();
                        String TAG4 = WorkerLogTag.TAG;
                        logger4.debug(TAG4, "Status for " + workSpecId + " is " + AnimatedWeight.stateName(i) + " ; not doing any work");
                    }
                }else{
                    // If TileLogger.fail returns, the call yields null rather than a Boolean.
                    TileLogger.fail();
                    return null;
                }

            }

            // This is true only when one of the two rescheduling paths ran; every other outcome of
            // the work-result branch returns false.
            return rescheduled;
        }

    }
}
