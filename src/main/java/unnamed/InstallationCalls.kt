/*
 * Loads a commercial installation in two ways. fetch asks the pairing API for it by id and
 * organization under the current account. fetchLatest first searches a freshly refreshed list of
 * the account's installations by id and falls back to fetch when none matches.
 */
package unnamed

/** The in-progress installation's request: the installation itself (ContentLoadCoroutine). */
val InstallationInProgress.request: CommercialInstallation get() = installation

/** The in-progress installation card's loads (ContentLoadCoroutine, launched by ScopedLaunch). */
object InstallationCalls {
    /** The installation as the backend keeps it now. */
    suspend fun fetch(repository: AccountRepository, installation: CommercialInstallation): CommercialInstallation {
        // A new PairingApi is built over the repository on every call, so nothing is kept between
        // loads.
        val api = PairingApi(repository)
        return api.fetchInstallation(api.currentAccount(), installation.id, installation.organizationId)
    }

    /** The installation as the account's pending installations, refreshed, now hold it, else as fetched. */
    suspend fun fetchLatest(repository: AccountRepository, installation: CommercialInstallation): CommercialInstallation =
        repository.commercialInstallations.refreshInstallations().installations.firstOrNull { it.id == installation.id } ?: fetch(repository, installation)
}
