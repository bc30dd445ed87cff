/*
 * Runs one of several suspend tasks, chosen by the integer variant fixed at construction, and
 * casts owner and argument to the types that branch expects. The branches cover a location request
 * run under a timeout helper, a floating action mode that waits until dismissed, a value published
 * in a slot while it is awaited, a permission check turned into a status pair, an account session
 * refresh, a BLE fetch by UUID, the encoding and sending of a request payload, and a pending-reads
 * refresh. Most branches return Unit, while 3, 6, 7 and the else branch return what their last
 * call produces.
 */
package unnamed

import android.location.Geocoder
import android.os.Looper
import com.caldevik.app.CaldevikApplication
import java.util.Locale
import java.util.UUID

class SuspendedCaseCoroutine : suspend () -> Any? {
    /**
     * Any value not matched by a branch falls through to the else branch.
     */
    val variant: Int
    val owner: Any?
    val argument: Any?

    constructor(owner: Any?, argument: Any?, discr: Int) {
        variant = discr
        this.owner = owner
        this.argument = argument
    }

    /**
     * Leaves owner null, so it fits only branches that never read owner, such as 3.
     */
    constructor(argument: Any?, discr: Int) {
        variant = discr
        this.owner = null
        this.argument = argument
    }

    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val requester = owner as AppLocationSource
                // The timeout provider and the block share the same requester, and the helper's
                // own result is discarded.
                val provider = LocationAction(requester, 2)
                val block = LocationBlock(
                    argument as ComposableFunction3,
                    requester,
                    null,
                    3,
                )
                withTimeoutHelper(provider, block)
                Unit
            }

            1 -> {
                val observer = owner as LocationTarget
                val emitter = observer.emitter
                val source = observer.view
                // The same Holder goes to the decorator and, off the view thread, to the pinner,
                // and its completion is what the try block waits on.
                val returnNow = Holder()
                val response = argument as ResponseSource
                var decorator = DisplayDecoration(
                    returnNow,
                    ByteArraySource(observer, response, 0),
                    ByteArraySource(observer, response, 1),
                    source,
                )
                // The transform may replace the decorator, and a null result keeps the default
                // one.
                val mode = observer.transform
                if (mode != null) {
                    val resolved = mode(decorator) as DisplayDecoration?
                    if (resolved != null) {
                        decorator = resolved
                    }
                }
                // The action mode has to be started on the view's own thread.
                if (Looper.myLooper() !== source.handler?.looper) {
                    // The pinner is created for this call and stored on the observer so the same Runnable
                    // instance can later be passed to removeCallbacks.
                    val action = Pinner(observer, decorator, returnNow, 0)
                    observer.pinner = action
                    source.post(action)
                } else {
                    // A null from startActionMode returns at once, skipping both the wait and the
                    // cleanup in finally.
                    observer.actionMode =
                        source.startActionMode(FloatingActionModeCallback(decorator), 1) ?: return Unit
                }
                // Wait until the action mode is dismissed, then tear it down.
                try {
                    returnNow.completion.awaitCompletion()
                } finally {
                    emitter.reset()
                    if (Looper.myLooper() !== source.handler?.looper) {
                        // The finishing Runnable is created on first use and cached on the
                        // observer, so later calls post the same instance.
                        var disposer = observer.disposer
                        if (disposer == null) {
                            disposer = VariantRunnable(3, observer)
                            observer.disposer = disposer
                        }
                        source.post(disposer)
                    } else {
                        observer.actionMode?.finish()
                    }
                    val pinner = observer.pinner
                    if (pinner != null) {
                        // This drops a posted start that has not run yet, so no action mode
                        // appears after cleanup.
                        source.removeCallbacks(pinner)
                    }
                    // Cleared on both thread paths so a finished mode is never reused.
                    observer.actionMode = null
                }
                Unit
            }

            2 -> {
                val record = argument as ResultValue
                // The record is visible through the slot only while its completion is awaited, and
                // finally clears the slot even on failure or cancellation.
                val slot = (owner as ResultHolder2).current
                try {
                    slot.value = record
                    record.completion.awaitCompletion()
                } finally {
                    slot.value = null
                }
                Unit
            }

            3 -> {
                val granted = argument as PermissionChecker
                // A throwing check becomes a FailedCheck holding the checker's current status and
                // the error, so it still yields a StatusPair.
                val status: CheckStatus = try {
                    PermissionChecker.check(granted, true) as CheckStatus
                } catch (e: Throwable) {
                    FailedCheck(granted.statusSource().read().toInt(), e)
                }
                StatusPair(status, true)
            }

            // 4 is FetchBlock, the home-location page's precise path (SearchViewModel.requestGpsLocation).

            5 -> {
                val tracker = (owner as WifiPairingController).tracker
                val account = (argument as RequestParams).session.account
                val repository = tracker.repository
                // The session is made current for the request's account before the current account
                // is refreshed.
                repository.ensureSessionCurrent(account)
                repository.refreshCurrentAccount()
                Unit
            }

            6 -> {
                val aggregator = (owner as WifiPairingController).bleController
                val id = argument as UUID
                // The branch returns whatever withFetch returns for the new request.
                aggregator.withFetch(BleRequest(aggregator, id, null, 3))
            }

            7 -> {
                val store = (owner as CaldevikApiClient).sender
                val wire = encode((argument as Completer2).payload as RequestPayload)
                // The coroutine's result is whatever send returns for the encoded payload.
                store.send(wire)
            }

            // PendingReadsRefresher, the refresher that AppServiceFactory gives the repository.
            else -> PendingReadsRefresher(owner as CaldevikApplication, argument as AccountRepository).refresh()
        }
    }
}
