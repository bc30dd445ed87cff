/*
 * Four ScreenEffects and a handler drive the destination form's state. Each effect makes its
 * network call first, rethrows CancellationException, and folds any other failure into a Result or
 * a null. It then asks QueryStateHolder whether its request is still current, and returns without
 * touching any state if it is not, so a late answer cannot overwrite a newer search or selection.
 * Only after that does it change the state flow, using update and a fresh
 * CommercialDestinationState built with copy. ContentHandler writes to the repository's
 * sessionCache instead, and CollectRunner passes that on to the form.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// The commercial destination form's work that QueryStateHolder, CommercialFormActions and the
// pairing screen start and that no file holds: the searches of an organisation's buildings and of a
// building's rooms, the availability that the form collects, the new room, and the screen's handler
// that loads the account's organisations as that availability.

@kotlin.Suppress("UNCHECKED_CAST")
private val QueryStateHolder.destination: MutableStateFlow<Any?> get() = state as MutableStateFlow<Any?>

/** The failure's text for a list that could not be loaded. */
private fun Throwable.listError(): String = (this as? NetworkError)?.envelope?.message ?: message ?: toString()

/**
 * The organisation's buildings found by the query (or, searching again, by the picked building's
 * name), kept as the form's building list while the search is still current.
 */
class SearchRunner(
    private val holder: QueryStateHolder,
    private val session: SessionRequest,
    private val site: CommercialOrganization,
    private val query: String,
    private val selection: String?,
    private val seq: Long,
    private val generation: Long,
    private val typed: Boolean,
    unused: Any?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // When typed is false, the picked building's name is searched instead of the typed query.
        // A null or blank text becomes null in the request key, so "  " sends null.
        val q = (if (typed) query else selection)?.takeIf { it.isNotBlank() }
        val found = try {
            val answer = holder.repository.client.requestOn(CommercialBuildingsKey(site.id, q, null), null, JsonObject.serializer(), null)
            // getValue throws when the answer has no buildings entry, and the catch below turns
            // that into a failure.
            Result.success(JsonFormat.json.decodeFromJsonElement(ListSerializer(typed<CommercialBuilding>(CommercialBuildingSerializer.INSTANCE)), answer.getValue("buildings")))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Runs after the request, so a search that was superseded while waiting, by a different
        // seq, generation, site or query, leaves the state alone.
        if (!QueryStateHolder.isSearchRequestCurrent(holder, session, seq, generation, site.id, query)) return
        // update may run its lambda more than once on contention, so the lambda only reads the
        // state it is given.
        holder.destination.update {
            val state = it as CommercialDestinationState
            val list = state.buildings
            // On success the items are replaced and the list is marked loaded and valid with no
            // error. On failure the old items and the loaded and valid flags are kept, and
            // listError supplies the error text. Both cases keep query and selection.
            val buildings = found.fold(
                { EntityList(it, list.query, list.selection, false, true, true, null) },
                { EntityList(list.items, list.query, list.selection, false, list.loaded, list.valid, it.listError()) },
            )
            CommercialDestinationState.copy(state, false, false, buildings, null, null, null, null, null, null, null, false, false, 8183)
        }
    }
}

/**
 * The selected building's rooms found by the query, kept as the form's room list while the search
 * is still current; whether rooms may be added there is the building's answer.
 */
class SuggestRunner(
    private val holder: QueryStateHolder,
    private val session: SessionRequest,
    private val zone: CommercialBuilding,
    private val query: String,
    private val selection: String?,
    private val seq: Long,
    private val generation: Long,
    private val site: CommercialOrganization,
    private val typed: Boolean,
    unused: Any?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // Chooses between the typed query and the selection in the same way as SearchRunner.
        val q = (if (typed) query else selection)?.takeIf { it.isNotBlank() }
        val found = try {
            Result.success(holder.repository.client.requestOn(CommercialRoomsKey(zone.id, q, null), null, CommercialRoomsResponseSerializer, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The check also compares the building id, so an answer for a building that is no longer
        // selected is dropped.
        if (!QueryStateHolder.isSuggestRequestCurrent(holder, session, seq, generation, site.id, zone.id, query)) return
        holder.destination.update {
            val state = it as CommercialDestinationState
            val list = state.rooms
            // answer is null on failure. If answer or its canCreate is null, the state's current
            // canCreateRooms is kept.
            val answer = found.getOrNull()
            val rooms = found.fold(
                { EntityList(it.rooms, list.query, list.selection, false, true, true, null) },
                { EntityList(list.items, list.query, list.selection, false, list.loaded, list.valid, it.listError()) },
            )
            CommercialDestinationState.copy(state, false, answer?.canCreate ?: state.canCreateRooms, null, null, null, rooms, null, null, null, null, false, false, 8123)
        }
    }
}

/** Hands each commercial availability that the repository keeps (its sessionCache) to the form's collector. */
class CollectRunner(private val holder: QueryStateHolder, unused: Any?, kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // collect returns only when the flow completes or the scope is cancelled; every value goes
        // to the one AvailabilityCollector built here.
        holder.repository.sessionCache.stateFlow.availability.collect(AvailabilityCollector(1, holder))
    }
}

/**
 * Creates the new room in the building; while the selection it was made for holds, the room joins
 * the building's rooms and is picked, and its draft is cleared (or kept, marked failed).
 */
class RoomCreation(
    private val holder: QueryStateHolder,
    private val session: SessionRequest,
    private val request: CommercialRoomCreateRequest,
    private val token: Long,
    private val organization: CommercialOrganization,
    private val building: CommercialBuilding,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val repository = holder.repository
        val room = try {
            // The cast is inside the try, so an answer that is not a CommercialRoom also ends up
            // as null, just like any other failure except cancellation.
            ApiRepository(repository.client).submitEvent(request, ResponseHandler(repository.session.getAccessToken())) as CommercialRoom
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // This check comes before pendingJob and cachedRoomKey are cleared, so a stale creation
        // changes nothing at all.
        if (!QueryStateHolder.isSelectionCurrent(holder, session, token, organization.id, building.id)) return
        holder.pendingJob = null
        // cachedRoomKey is cleared only when a room came back.
        if (room != null) holder.cachedRoomKey = null
        holder.destination.update {
            val state = it as CommercialDestinationState
            if (room == null) {
                // On failure the new draft is built from the current roomDraft through Draft.copy,
                // and the room list is left as it was.
                CommercialDestinationState.copy(state, false, false, null, null, null, null, null, null, null, Draft.copy(state.roomDraft, null, null, false, true, 3), false, false, 7167)
            } else {
                val list = state.rooms
                // distinctBy keeps the first item with each id, so a room that is already listed
                // keeps its entry and position: ids [4, 7] plus 7 stay [4, 7]. Every item must be
                // a CommercialRoom, or the cast throws.
                val rooms = EntityList((list.items + room).distinctBy { item -> (item as CommercialRoom).id }, list.query, list.selection, false, list.loaded, list.valid, list.error)
                // The new room goes in as the pick, and a fresh Draft() replaces the old draft.
                CommercialDestinationState.copy(state, false, false, null, null, null, rooms, null, room, null, Draft(), false, false, 703)
            }
        }
    }
}

/**
 * The pairing screen's commercial destination: the form's holder, and the commercial availability
 * that its collector reads, loaded from the account's organisations and kept as the repository's
 * commercial authority (sessionCache); of several organisations one is picked.
 */
class ContentHandler(@JvmField val repository: AccountRepository, @JvmField val holder: QueryStateHolder) {
    @Volatile private var record: AvailabilityRecord? = null

    /** Loads the organisations that the account belongs to, with its role in each. */
    suspend fun load() {
        val answer = repository.client.requestOn(CommercialOrganizations, null, JsonObject.serializer(), null)
        // The cast throws when organizations is missing or is not an array. load has no catch, so
        // the caller gets the exception and record is left unchanged.
        val items = answer["organizations"] as JsonArray
        val options = items.map { JsonFormat.json.decodeFromJsonElement(typed<CommercialOrganization>(CommercialOrganizationSerializer.INSTANCE), it) }
        // Maps each id to its role text, which is empty when role is absent or JSON null; with a
        // duplicate id, associate keeps the last entry's role.
        val roles = items.associate { it.jsonObject.getValue("id").jsonPrimitive.int to it.jsonObject["role"]?.jsonPrimitive?.contentOrNull.orEmpty() }
        // With no organisations this gives id 0 and status "none". With a single organisation, id
        // 12, the flag is false and 12L is preselected. With two or more, the first id is used,
        // the flag is true and no organisation is preselected.
        val loaded = AvailabilityRecord(options.firstOrNull()?.id ?: 0, null, if (options.isEmpty()) "none" else "available", true, options.size > 1,
            options, options.singleOrNull()?.id?.toLong(), roles)
        // Set before keep, so record holds this load even if keep throws; pick and change always
        // start from the last load.
        record = loaded
        keep(loaded)
    }

    /** Picks one of the organisations. */
    fun pick(organization: CommercialOrganization): Any? {
        // Builds on the loaded record, not on the last pick, and sets false in place of load's
        // options.size > 1 flag. record itself is not replaced, so change can bring back the full
        // choice.
        val loaded = record ?: return null
        keep(AvailabilityRecord(organization.id, null, loaded.status, loaded.allowed, false, loaded.options, organization.id.toLong(), loaded.roles))
        return null
    }

    /** Offers the organisations to pick from again. */
    fun change(): Any? {
        // Keeps the loaded record again unchanged, which restores its flag and its selection (none
        // when there are several organisations).
        record?.let { keep(it) }
        return null
    }

    /**
     * Every keep stamps the state with Instant.now() and wraps the record through
     * createAvailabilityState(record, true) before it goes into sessionCache.
     */
    private fun keep(record: AvailabilityRecord) =
        repository.sessionCache.keep(WindowBoundsProvider.createAvailabilityState(record, true), Instant.now())
}
