package unnamed

class ContentLoadCoroutine(
    private val repository: AccountRepository,
    private val mode: InstallationInProgress,
    private val state: BooleanState,
) {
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
