package unnamed

/**
 * A commercial context as the backend reports its availability: the status ("available", "none",
 * "restricted"), whether the account may use it, and the organizations to pick from.
 */
class AvailabilityRecord(
    organizationId: Int,
    buildingId: Int?,
    @JvmField val status: String,
    @JvmField val allowed: Boolean,
    @JvmField val requiresSelection: Boolean,
    @JvmField val options: List<CommercialOrganization>,
    @JvmField val selectedId: Long?
) : CommercialContext(organizationId, buildingId)

/** The context with the organization that is selected. */
data class SelectedState(val record: AvailabilityRecord, val selected: CommercialOrganization) : AvailabilityState

/** No commercial context. */
object NoneState : AvailabilityState

/** The context is restricted. */
data class RestrictedState(val record: AvailabilityRecord) : AvailabilityState

/** Reasons a context is unavailable: not allowed, too few organizations to select, no selected match, none where one was expected. */
object NotAllowed : UnavailableReason

object NoSelection : UnavailableReason

object NoMatch : UnavailableReason

object NotAvailable : UnavailableReason

/** A status the app does not know. */
data class InvalidState(val status: String) : UnavailableReason
