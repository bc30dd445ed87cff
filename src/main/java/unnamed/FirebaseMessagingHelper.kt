/*
 * Bundles several unrelated roles into one class that stores two untyped references, first and
 * second, whose meaning is set by the constructor used. Each override casts those fields to the
 * type it expects, so an instance only works for the methods that match how it was built, and any
 * other call fails its cast. fetchReceipt and withLease are hand-written suspend state machines:
 * they take a lease from the pool in second, keep their progress in a frame, and release the lease
 * before returning a final result. process decodes a raw payload extra, then either binds to the
 * messaging service or tries a start-service call with a binding fallback.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.animation.Animation
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.caldevik.app.R
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FirebaseMessagingHelper :
    Applicable,
    ReceiptSource,
    EntrySource,
    PrefetchHandle,
    InstanceFactory,
    CompletionListener,
    TaskContinuation {

    /**
     * Runtime type depends on the constructor: a Context for process, a SlotHost for apply, cancel
     * and resolveNode, a WorkDatabase_Impl for dependentWorkIds, or the API client for the lease
     * methods.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the partner of first, such as a TaskExecutor, the LeasePool used by fetchReceipt and
     * withLease, or the key that resolveNode looks up.
     */
    @JvmField
    var second: Any? = null

    /**
     * Mode 12 starts both fields as empty LinkedHashMaps; any other mode starts both as
     * ObjectBuffer(0).
     */
    constructor(mode: Int) {
        when (mode) {
            12 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                first = ObjectBuffer(0)
                second = ObjectBuffer(0)
            }
        }
    }

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * The mode is ignored: every value stores the context plus a new TaskExecutor(1), which is the
     * pair process casts to.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            else -> {
                first = context
                second = TaskExecutor(1)
            }
        }
    }

    constructor(animation: Animation) {
        first = animation
        second = null
    }

    /**
     * The animator is wrapped in a new AnimatorSet kept in second, while first stays null.
     */
    constructor(animator: Animator) {
        first = null
        val set = AnimatorSet()
        second = set
        set.play(animator)
    }

    /**
     * Leaves both fields null, so they must be assigned before any method that casts them.
     */
    constructor()

    /**
     * Puts the path collected from the reader's current group in front of the source's entries; a
     * negative current group means there is no group, and the list is returned as is.
     */
    override fun entries(index: Int?): List<Any?> {
        val list = (first as EntrySource).entries(null)
        val reader = second as GroupReader
        val group = reader.currentGroup
        if (group < 0) {
            return list
        }
        return GroupTraversal.collectPath(reader, index, group, reader.keyAt(reader.groups, group)) + list
    }

    /**
     * If the key in second resolves to a node, update runs on that node with false before the host
     * precomposes the key.
     */
    override fun apply(): SlotResult {
        val host = first as SlotHost
        val node = resolveNode()
        if (node != null) {
            host.update(node, false)
        }
        return host.precompose(second)
    }

    /**
     * Returns true without performing anything when there is no node, no composition, or the
     * composition is already disposed.
     */
    override fun execute(scope: ExecutionScope): Boolean {
        val node = resolveNode()
        var readObserver: ValueTransform? = null
        val composition = node?.composition
        if (composition != null && !composition.isDisposed()) {
            val snapshot = SnapshotScope.current()
            if (snapshot != null) {
                readObserver = snapshot.readObserver()
            }
            // The snapshot scope is entered only for perform and restored in finally, so an
            // exception from perform still brings back the previous scope and read observer.
            val previous = SnapshotScope.enter(snapshot)
            val performed: Boolean
            try {
                performed = composition.perform(scope)
            } finally {
                SnapshotScope.restore(snapshot, previous, readObserver)
            }
            return performed
        }
        return true
    }

    override fun convert(value: Any?): Any? = (second as ValueTransform).transform(value)

    /**
     * Disposal happens only when the key resolves to a node that has a composition; otherwise this
     * does nothing.
     */
    override fun cancel() {
        val node = resolveNode()
        if (node?.composition != null) {
            SlotHost.dispose(first as SlotHost, second)
        }
    }

    /**
     * Builds a store from the context of the provider in first and the config supplied by the
     * provider in second.
     */
    override fun provide(): Any? {
        val context = (first as ContextProvider).context as Context
        val config = (second as ConfigProvider).provide() as StoreConfig
        val callbacks = SimpleCallbacks(21)
        return ConfiguredStore(context, config, callbacks)
    }

    override fun kind(): StoreKind = StoreKinds.DEFAULT

    override fun dispatch(scope: EventScope, value: Any?): Any? =
        (first as Function2<EventScope, Any?, Any?>).invoke(scope, value)

    /**
     * A failed task passes through unchanged. On success, a send of the extras bundle is started
     * only when the result bundle contains the google.messenger key, and that new task is returned
     * in place of the original.
     */
    override fun then(task: PendingTask): Any? {
        val rpc = first as RpcClient
        val extras = second as Bundle
        if (!task.isSuccessful()) {
            return task
        }
        val bundle = task.getResult() as Bundle?
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return rpc.send(extras).onSuccessTask(RpcExecutors.direct, SimpleCallbacks.identity)
        }
        return task
    }

    /** Subscribes the receipt on a leased connection and maps the answer to a receipt result. */
    override fun fetchReceipt(request: ReceiptRequest, continuation: Continuation<Any?>): Any? {
        var current = request
        val pool = second as LeasePool
        // Reuse the frame when resuming, otherwise start a new one.
        val frame: ReceiptFrame
        if (continuation is ReceiptFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            // Clearing the sign bit restores the plain label, so the when below takes the resume
            // branch.
            frame.label -= Int.MIN_VALUE
        } else {
            frame = ReceiptFrame(this, continuation as ContinuationImpl)
        }
        var result = frame.result
        var details: SubscriptionInfo? = null
        val lease: SessionRequest
        var query: SubscribeRequest? = null
        // Label 0 is the first call: it acquires a lease and builds the subscribe query. Label 1
        // resumes after subscribe suspended and restores the lease and request from the frame.
        when (frame.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                lease = pool.provider.acquire()
                query = SubscribeRequest(request.type, request.receiptId, request.token, request.signature)
            }
            1 -> {
                lease = frame.lease
                current = frame.request
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val response = try {
            // query is non-null only on the first pass; on resume the else branch only rethrows a
            // failed result.
            if (query != null) {
                // Request, lease and label are saved before subscribe, so a suspended call resumes
                // at label 1 with the same lease.
                frame.request = request
                frame.lease = lease
                frame.label = 1
                result = (first as ReceiptApi).subscribe(query, lease.credentials, frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                ResultKt.throwOnFailure(result)
            }
            result as SubscribeResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            pool.release(lease)
            return ReceiptRejected(e.statusCode, errorMessage(e))
        } catch (e: IOException) {
            pool.release(lease)
            return ReceiptFailure(e)
        } catch (e: DecodingException) {
            pool.release(lease)
            return ReceiptFailure(ReceiptError("subscribe receipt could not be decoded", e))
        } catch (e: IllegalArgumentException) {
            pool.release(lease)
            return ReceiptFailure(ReceiptError("subscribe receipt could not be decoded", e))
        }
        pool.release(lease)
        val receipt = response.receipt
        val receiptId = receipt.receiptId
        val kind = receipt.kind
        val requestedId = current.receiptId
        val requestedType = current.type
        // The answer is accepted only if both receipt id and kind match the request. For example,
        // a request for id A with kind X answered with A and kind Y falls through to the mismatch
        // failure below.
        if (receiptId == requestedId && kind == requestedType) {
            val id = receipt.receiptId
            val timestamp = receipt.timestamp
            val issuedAt = receipt.issuedAt
            val active = receipt.active
            val info = response.details
            // Details are optional. Missing info, an unknown state code, or an info kind different
            // from the receipt kind leave details null, and the receipt is still reported valid.
            if (info != null) {
                val state = ReceiptStates.fromCode(info.stateCode)
                if (state != null) {
                    val infoKind = info.kind
                    // Info without its own kind takes the receipt's kind, so the comparison below
                    // passes.
                    val resolvedKind = if (infoKind != null) infoKind.value else kind
                    if (resolvedKind == kind) {
                        // Blank text fields become null; for example, "  " trims to empty and is
                        // dropped.
                        val title = info.title?.trim()?.takeIf { it.isNotEmpty() }
                        val subtitle = info.subtitle?.trim()?.takeIf { it.isNotEmpty() }
                        val store = info.store?.trim()?.takeIf { it.isNotEmpty() }
                        val country = info.country?.trim()?.takeIf { it.isNotEmpty() }
                        val currency = info.currency?.trim()?.takeIf { it.isNotEmpty() }
                        details = SubscriptionInfo(
                            resolvedKind,
                            receipt.receiptId,
                            info.accountId,
                            false,
                            null,
                            info.startedAt,
                            info.renewedAt,
                            info.expiresAt,
                            state,
                            title,
                            subtitle,
                            store,
                            country,
                            currency,
                            4096,
                        )
                    }
                }
            }
            return ReceiptValid(id, timestamp, issuedAt, active, details)
        }
        val message = "subscribe receipt ${receipt.receiptId}/${SubscriptionKind.format(kind)}" +
            " answered for ${current.receiptId}/${SubscriptionKind.format(requestedType)}"
        return ReceiptFailure(ReceiptError(message, null))
    }

    /**
     * The body is passed inside a LeaseCall block, and withLease handles acquiring and releasing
     * the lease around it.
     */
    override fun requestWithBody(key: String, body: RequestBody, continuation: LeaseCall): Any? =
        withLease(LeaseCall(this, key, body, null, 12), continuation)

    override fun isActive(): Boolean = (first as EntrySource).isActive()

    /**
     * Removes the key in first from the registry's pending map once the task completes, whatever
     * its outcome.
     */
    override fun onComplete(task: PendingTask) {
        ((second as RequestRegistry).pending as MutableMap<Any?, Any?>).remove(first as RequestKey)
    }

    /**
     * Reports done when there is no node or no composition; otherwise reports whether the
     * composition is disposed.
     */
    override fun isDone(): Boolean {
        val node = resolveNode()
        if (node != null) {
            val composition = node.composition
            if (composition != null) {
                return composition.isDisposed()
            }
        }
        return true
    }

    override fun requestWithValue(key: String, value: String, continuation: PairRequestFrame): Any? =
        withLease(LeaseCall(this, key, value, null, 11), continuation)

    /** Runs [block] on a leased connection; the lease is released whatever the outcome. */
    fun withLease(block: Function2<SessionRequest, Continuation<Any?>, Any?>, continuation: ContinuationImpl): Any? {
        val pool = second as LeasePool
        val frame: LeaseFrame
        // Same resume detection as fetchReceipt: a flagged LeaseFrame is reused with its sign bit
        // cleared.
        if (continuation is LeaseFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = LeaseFrame(this, continuation)
        }
        val result = frame.result
        val success = RequestSucceeded.INSTANCE
        val lease: SessionRequest
        val started: Boolean
        // Label 0 acquires a fresh lease and starts the block; label 1 resumes with the lease
        // saved in the frame.
        when (frame.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                lease = pool.provider.acquire()
                started = true
            }
            1 -> {
                lease = frame.lease
                started = false
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (started) {
                // The lease and label are stored before invoking the block, so a suspended block
                // resumes at label 1 and can release the same lease.
                frame.lease = lease
                frame.label = 1
                if (block.invoke(lease, frame) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                ResultKt.throwOnFailure(result)
            }
        } catch (e: CancellationException) {
            pool.release(lease)
            throw e
        } catch (e: ApiException) {
            pool.release(lease)
            return RequestRejected(e.statusCode, errorMessage(e))
        } catch (e: IOException) {
            pool.release(lease)
            return RequestFailed(e)
        } catch (e: DecodingException) {
            pool.release(lease)
            return success
        } catch (e: IllegalArgumentException) {
            pool.release(lease)
            return success
        } catch (e: Throwable) {
            pool.release(lease)
            throw e
        }
        pool.release(lease)
        return success
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite is the given id; an id
     * with no dependents yields an empty list.
     */
    fun dependentWorkIds(prerequisiteId: String): ArrayList<String?> {
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        query.bindString(1, prerequisiteId)
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        val cursor = database.m(query)
        val ids: ArrayList<String?>
        try {
            // The list is sized from the cursor's row count. The cursor and query are released in
            // finally even if reading a row throws.
            ids = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return ids
    }

    /**
     * Two-step lookup: second maps to a slot key through slotIds, then that key maps to a node.
     * Null is returned when second has no slot.
     */
    fun resolveNode(): SlotNode? {
        val host = first as SlotHost
        val slot = host.slotIds.get(second) as SlotKey?
        if (slot != null) {
            return host.nodes.get(slot) as SlotNode?
        }
        return null
    }

    fun process(intent: Intent): PendingTask {
        val rawData = intent.getStringExtra("gcm.rawData64")
        if (rawData != null) {
            // The base64 payload is replaced by its decoded bytes under rawData, so later handling
            // sees only the byte-array extra.
            intent.putExtra("rawData", Base64.decode(rawData, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val context = first as Context
        val executor = second as TaskExecutor
        val targetSdkVersion = context.applicationInfo.targetSdkVersion
        val foreground = (intent.flags and 0x10000000) != 0
        // For apps targeting 26 or later, intents without the 0x10000000 flag bit skip the
        // start-service attempt and are bound directly. Otherwise a start-service call runs on the
        // executor, and FallbackBinder receives its outcome.
        if (targetSdkVersion >= 26 && !foreground) {
            return bindAndSend(context, intent, foreground)
        }
        return TaskFactory.call(executor, StartServiceCall(0, context, intent))
            .continueWithTask(executor, FallbackBinder(context, intent, foreground))
    }

    companion object {

        /**
         * Created lazily on the first bind and shared afterwards; read and written only while
         * holding connectionLock.
         */
        @JvmField
        var serviceConnection: AppServiceConnection? = null

        @JvmField
        val connectionLock: Any = Any()

        @JvmStatic
        fun bindAndSend(context: Context, intent: Intent, wakeful: Boolean): PendingTask {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            // Concurrent callers get the same connection because creation and the read happen
            // under one lock.
            val connection = synchronized(connectionLock) {
                var current = serviceConnection
                if (current == null) {
                    current = AppServiceConnection(context)
                    serviceConnection = current
                }
                current
            }
            // A wakeful send returns an already-completed task with -1 instead of the send task,
            // so the caller does not wait for delivery.
            if (wakeful) {
                if (StartupPermissions.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakeLocks.LOCK) {
                        WakeLocks.ensureInitialized(context)
                        // The wakeful-intent extra marks intents that already hold the wake lock,
                        // so an intent passing through twice acquires it only once.
                        val wasWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false,
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!wasWakeful) {
                            WakeLocks.wakeLock.acquire()
                        }
                        val task = connection.sendIntent(intent)
                        val listener = IntentListener(16, intent)
                        val executor = ListenerExecutors.immediate
                        // A listener holding the intent is added to the send task's listener list,
                        // and the list is flushed right away.
                        val registration = CompletionRegistration(executor, listener)
                        task.listeners.add(registration)
                        task.flushListeners()
                    }
                } else {
                    // Without wake-lock permission the intent is still sent, just without a wake
                    // lock.
                    connection.sendIntent(intent)
                }
                return TaskFactory.completed(-1)
            }
            // A non-wakeful send returns the send task with its result mapped by ResultMapper(1)
            // on a new TaskExecutor(1).
            return connection.sendIntent(intent).continueWith(TaskExecutor(1), ResultMapper(1))
        }

        @JvmStatic
        fun errorMessage(exception: ApiException): String? {
            val body = exception.errorBody
            val text = body?.detail ?: body?.title
            if (text != null) {
                val trimmed = text.trim()
                if (trimmed.isNotEmpty()) {
                    return trimmed
                }
            }
            return null
        }
    }
}
