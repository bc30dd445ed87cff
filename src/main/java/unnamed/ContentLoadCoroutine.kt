package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentLoadCoroutine(
    private val repository: AccountRepository,
    private val mode: InstallationInProgress,
    private val state: BooleanState<Any?>,
) {
    /** 0 loads the installation, any other kind its latest (ScopedLaunch's kinds). */
    private var kind = 0

    constructor(repository: AccountRepository, mode: InstallationInProgress, state: BooleanState<Any?>, completion: Continuation<*>?, kind: Int) :
        this(repository, mode, state) {
        this.kind = kind
    }

    /** Runs the load of its kind in the dispatcher's scope, the launched job kept in [job] (ScopedLaunch). */
    fun launchIn(dispatcher: StateProvider2, job: BooleanState<Any?>) {
        job.value = CoroutineScope(dispatcher.provideState()).launch { if (kind == 0) load() else loadLatest() }
    }

    suspend fun load() {
        state.value = InstallationCalls.fetch(repository, mode.request)
        // The refresher runs only after the fetched value is stored, and is skipped when the fetch
        // throws.
        repository.refresher.refresh()
    }

    suspend fun loadLatest() {
        state.value = InstallationCalls.fetchLatest(repository, mode.request)
        repository.refresher.refresh()
    }
}
