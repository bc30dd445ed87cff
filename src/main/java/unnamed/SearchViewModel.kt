/*
 * Keeps the location-search screen's state in mutable holders for status, query text, result
 * items, visibility, busy and connected. Location lookups run in fetchJob and text searches in
 * queryJob, both launched in the given scope. Starting either kind cancels the previous job of
 * that kind first. reset cancels both jobs, resets the service and returns every holder to its
 * starting value.
 */
package unnamed

import kotlinx.coroutines.Job as SessionJob
import unnamed.AccountRepository as Repository
import unnamed.CoroutineContextHolder as StateProvider2
import unnamed.Coroutines as Launcher
import unnamed.HomeLocationService as DataSource
import unnamed.LocationSearchNames.EmptyLookup
import unnamed.LocationSearchNames.ErrorReporter
import unnamed.LocationSearchNames.FailedLookup
import unnamed.LocationSearchNames.HeadlessState
import unnamed.LocationSearchNames.Idle as IdleStatus
import unnamed.LocationSearchNames.LoadingState as ConnectedSession
import unnamed.LocationSearchNames.LocationFound as InvokeResult
import unnamed.LocationSearchNames.LookupResult
import unnamed.LocationSearchNames.NotFoundState as UnresolvedStatus
import unnamed.LocationSearchNames.ReadyState as ResolvedStatus
import unnamed.LocationSearchNames.State as ConnectingStatus

/**
 * Search and GPS flows.
 */
class SearchViewModel(
    val service: DataSource,
    val repository: Repository,
    val scope: StateProvider2,
    val errorReporter: ErrorReporter?
) {
    /**
     * Starts as Idle; setState accepts null, so the holder is nullable.
     */
    @JvmField
    val stateFlow = States.mutableOf<ConnectingStatus?>(IdleStatus)
    val queryFlow = States.mutableOf("")
    val itemsFlow = States.mutableOf<List<*>>(
        emptyList<Any?>()
    )
    val visibleFlow = States.mutableOf(false)
    val busyFlow = States.mutableOf(false)
    val connectedFlow = States.mutableOf(false)

    /**
     * cancelFetch sets fetchJob to null after cancelling it, while queryJob keeps its last job
     * after being cancelled.
     */
    var fetchJob: SessionJob? = null
    @JvmField
    var queryJob: SessionJob? = null

    companion object {
        @JvmStatic
        suspend fun refreshStatus(requestContext: SearchViewModel) {
            requestContext.setState(ConnectedSession(LocationSource.Ip))
            val status: LookupResult = requestContext.service.submit()
            val next: ConnectingStatus = when (status) {
                is InvokeResult<*> -> ResolvedStatus(status.value, null)
                EmptyLookup, is FailedLookup -> UnresolvedStatus(HeadlessState.NotDetected)
            }
            requestContext.setState(next)
        }
    }

    fun reset() {
        // Both jobs are cancelled before the holders are cleared.
        cancelFetch()
        queryJob?.cancel(null)
        service.reset()
        queryFlow.value = ""
        setItems(emptyList())
        setBusy(false)
        setVisible(false)
        connectedFlow.value = false
        setState(IdleStatus)
    }

    fun cancelFetch() {
        fetchJob?.cancel(null)
        fetchJob = null
    }

    fun setBusy(value: Boolean) {
        busyFlow.value = value
    }

    fun setItems(value: List<Any?>) {
        itemsFlow.value = value
    }

    fun setVisible(value: Boolean) {
        visibleFlow.value = value
    }

    fun setState(queryState: ConnectingStatus?) {
        stateFlow.value = queryState
    }

    /**
     * The loading state is set before the launch, so it shows at once; the new job replaces
     * fetchJob.
     */
    fun launchRequest(queryState: ConnectingStatus, block: suspend () -> Any?) {
        cancelFetch()
        setState(queryState)
        fetchJob = Launcher.launch(scope, null, null, CoroutineLambdaHolder(block, this, null, 0), 3)
    }

    /**
     * Each keystroke cancels the running search and clears connected. A blank query such as "  "
     * hides the list and launches nothing.
     */
    fun onQueryChanged(query: String) {
        queryFlow.value = query
        queryJob?.cancel(null)
        connectedFlow.value = false

        if (query.isBlank()) {
            service.reset()
            setItems(emptyList())
            setBusy(false)
            setVisible(false)
            return
        }

        setVisible(true)
        queryJob = Launcher.launch(
            scope,
            null,
            null,
            CoroutineLambdaHolder(this, query, null, 1, false),
            3
        )
    }

    fun requestGpsLocation() {
        launchRequest(ConnectedSession(LocationSource.Gps), FetchBlock(this, null, 4))
    }

    // The names that the view model's other callers give its members (LocationSearchActions, FetchBlock,
    // refreshSearchStatus): the fetch's cancel, the state's setters, the approximate lookup and its retry,
    // and the service's fix and geocoder.
    fun cancel() = cancelFetch()

    fun setInternalState(queryState: ConnectingStatus?) = setState(queryState)

    fun emit(queryState: ConnectingStatus?) = setState(queryState)

    /**
     * Runs inside the caller's coroutine and leaves any running fetchJob alone.
     */
    suspend fun refresh() = refreshStatus(this)

    /**
     * Goes through launchRequest, so it replaces any running fetch with an IP lookup.
     */
    fun retry() = launchRequest(ConnectedSession(LocationSource.Ip)) { refreshStatus(this) }

    val locationProvider: LocationProvider get() = service.locationProvider

    val geocoderSource: GeocoderSource? get() = service.geocoderSource
}
