/*
 * Models what a commercial context check resolved to. An AvailabilityRecord carries the backend's
 * status, permission, organization options and per-organization roles. SelectedState turns a
 * record and its chosen organization into an AvailableDestination, whose flags
 * AvailabilityCollector reads. The UnavailableReason objects and InvalidState name why no
 * destination is given.
 */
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
    @JvmField val selectedId: Long?,
    /** The account's role in each organization (by id): "installer" may add rooms there. */
    @JvmField val roles: Map<Int, String> = emptyMap(),
) : CommercialContext(organizationId, buildingId)

/**
 * The context with the organization that is selected: the destination a commercial pairing installs
 * into, with what the account may create there (AvailabilityCollector reads its details' flags).
 */
data class AvailableDestination(@JvmField val record: AvailabilityRecord, @JvmField val destination: CommercialOrganization, @JvmField val details: DestinationDetails?) : AvailabilityState {
    /**
     * isAvailable reflects only the record's allowed flag. For example, with allowed true and
     * roles {7: "installer"}, SelectedState on organization 7 gives flags (true, false, true), so
     * AvailabilityCollector sets expanded but never highlighted.
     */
    fun isAvailable(): Boolean = record.allowed
}

/** What may be done in a destination. */
data class DestinationDetails(@JvmField val flags: DestinationFlags?)

/** Whether the destination is enabled, and whether buildings (highlighted) and rooms (expanded) may be added to it. */
data class DestinationFlags(@JvmField val enabled: Boolean, @JvmField val highlighted: Boolean, @JvmField val expanded: Boolean)

/** The context with the organization that is selected (createAvailabilityState's name for it); an installer may add rooms, no one buildings. */
fun SelectedState(record: AvailabilityRecord, selected: CommercialOrganization): AvailabilityState =
    AvailableDestination(record, selected, DestinationDetails(DestinationFlags(record.allowed, false, record.roles[selected.id] == "installer")))

/** No commercial context. */
object NoneState : AvailabilityState

/** The context is restricted. */
data class RestrictedState(val record: AvailabilityRecord) : AvailabilityState

/** Reasons a context is unavailable: not allowed, too few organizations to select, no selected match, none where one was expected. */
object NotAllowed : UnavailableReason

/**
 * Each of these reasons is a Kotlin object carrying no data, so there is one shared instance and
 * callers may compare by identity.
 */
object NoSelection : UnavailableReason

object NoMatch : UnavailableReason

object NotAvailable : UnavailableReason

/** A status the app does not know. */
data class InvalidState(val status: String) : UnavailableReason
