/*
 * Declares the backend routes as Event subclasses: objects for routes without parameters and data
 * classes for routes carrying ids, ranges or query values, so each route value compares and hashes
 * by its parameters. Only PairingSessionRoute overrides method(), choosing POST or GET from its
 * flag. TileRequest is also serializable, its data source written under the key data_source.
 */
package unnamed

// The backend calls of MobileApiClient that its callers name and no file holds: one object
// per fixed route, one data class per route that carries ids or query values.

data object MobileBoot : Event()
data object DevicesList : Event()
data object RemovedDevicesList : Event()
data object MarkNotificationsRead : Event()
data object ReportAiring : Event()
data object PushTokensLegacy : Event()
data object EpisodeTrackingList : Event()
data object ClaimDevice : Event()
data object AllBuildings : Event()
/** The organisations the account belongs to, with its role in each (the commercial availability's options). */
data object CommercialOrganizations : Event()
data object CommercialRoomsAll : Event()
data object InstallationsList : Event()
data object AuthRegister : Event()
data object AuthLogout : Event()
data object AuthResetRequest : Event()
data object AuthResetConfirm : Event()
data object Auth2faVerify : Event()
data object AuthMe : Event()
data object AuthAccountDelete : Event()
data object PairEndpoint : Event()
data class TermsAcceptances(val organizationId: Int) : Event()

/**
 * A plain class that behaves like an object: every instance equals every other, all share hash 1,
 * and all print as OutdoorData.
 */
class OutdoorData : Event() {
    override fun equals(other: Any?) = other is OutdoorData
    override fun hashCode() = 1
    override fun toString() = "OutdoorData"
}

data class GoogleOAuth(val idToken: String) : Event()
data class AiringSessions(val homeId: Int) : Event()
/**
 * organizationId is nullable here, unlike the other organization routes, so a null value still
 * makes a valid route.
 */
data class OrganizationBuildings(val organizationId: Int?) : Event()
/**
 * Carries both the device and a HistoryRange, so two requests for one device differ when their
 * ranges differ.
 */
data class RemovedDeviceHistory(val deviceId: Int, val range: HistoryRange) : Event()

data class EpisodeObservations(val episodeId: Int) : Event()
data class CommercialTerms(val organizationId: Int) : Event()
data class InstallationById(val installationId: Int, val organizationId: Int) : Event()
data class ConfirmInstallation(val installationId: Int) : Event()
data class ReleaseClaimLock(val deviceId: Int) : Event()
/** A device's pairing session (PairingSessions): its installation, read, or asked for with a body. */
data class PairingSessionRoute(val sessionId: Int, val post: Boolean) : Event() {
    override fun method(): HttpMethod2 = if (post) HttpMethod2.POST else HttpMethod2.GET
}
data class EpisodeDetail(val id: Int) : Event()
data class EpisodeTrackingStart(val episodeId: Int) : Event()
/**
 * scale falls back to 1 when a caller or decoder leaves it out.
 */
@kotlinx.serialization.Serializable
data class TileRequest(val zoom: Int, val tileX: Int, val tileY: Int, @kotlinx.serialization.SerialName("data_source") val dataSource: String, val scale: Int = 1) : Event()
