/*
 * Holds the home-location page's states and the work behind them. The view model's
 * CoroutineLambdaHolder bodies either run a given block, falling back to the not-found state on
 * failure, or run a place search through HomeLocationService and fill the suggestions.
 * PushRegistrationTask saves a place and moves the page to saved, or back to ready with an error.
 * LocationProvider reads the phone's cached location, and GeocodeRequest names an address off the
 * main thread. Every catch here rethrows cancellation, so cancelling the scope stops the work
 * instead of showing an error.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import com.caldevik.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.Suppress

/**
 * The home-location page's states and tasks, under the names that their callers give
 * them. Its Java callers (LocationSearchActions, CallbackTask 27 and 28) implement this interface,
 * so that these nested names are theirs where the build holds other classes of the same names;
 * SearchViewModel.kt and FetchBlock.kt import them under their own names (ConnectingStatus,
 * IdleStatus, ConnectedSession, ResolvedStatus, LocationState, UnresolvedStatus ...).
 */
interface LocationSearchNames {
    /** A state of the page. */
    sealed class State

    /** Nothing under way: the page offers the ways to find the home. */
    open class IdleState(@JvmField val note: Any?) : State()

    /** The idle state that the view model starts in. */
    object Idle : IdleState(null)

    /** Finding the home's location by [source]: its approximate place (IP) or the phone's fix (GPS). */
    class LoadingState(@JvmField val source: LocationSource) : State()

    /** A place found or picked, ready to save; [error] tells why its last save failed. */
    open class ReadyState(@JvmField val payload: LocationSuggestion, @JvmField val error: ErrorMessage?) : State()

    /** A place picked from the search's suggestions (CallbackTask 28's name of the ready state). */
    class SearchState(payload: LocationSuggestion, error: ErrorMessage?) : ReadyState(payload, error)

    /** The place [payload] is being saved. */
    class SelectedState(@JvmField val payload: LocationSuggestion) : State()

    /** The place [payload] is the home's location now. */
    class SavedState(@JvmField val payload: LocationSuggestion) : State()

    /** No location was found, for [reason]. */
    class NotFoundState(@JvmField val reason: HeadlessState) : State()

    /** The phone's fix could not be had, for [kind]. */
    class GpsErrorState(@JvmField val kind: ErrorKind) : State()

    /** Why no location was found. */
    enum class HeadlessState { NotDetected }

    /** Why the phone's fix could not be had. */
    enum class ErrorKind { PermissionDenied, ServicesDisabled }

    /** What the approximate lookup (HomeLocationService.submit) answered. */
    sealed interface LookupResult

    /** The place [value] was found. */
    class LocationFound<T : LocationSuggestion>(@JvmField val value: T) : LookupResult

    /** The backend knows no place for this phone's address. */
    object EmptyLookup : LookupResult

    /** The lookup failed with [error]. */
    class FailedLookup(@JvmField val error: Throwable) : LookupResult

    /** Where the view model's tasks report a failure that leaves the page as it was. */
    fun interface ErrorReporter {
        fun report(error: Throwable)
    }

    /** Kind 4: the approximate lookup (refreshSearchStatus). */
    class PushTaskContinuation(private val viewModel: SearchViewModel, private val completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
        override suspend fun invoke(): Any? = refreshSearchStatus(viewModel)
    }

    /**
     * The save of the ready place [payload] as the home's location (AccountRepository.saveHomeLocation,
     * for the account signed in); a refused save returns to the ready place with the reason.
     */
    class PushRegistrationTask(private val viewModel: SearchViewModel, private val payload: LocationSuggestion, private val completion: Any?) : suspend () -> Any? {
        override suspend fun invoke(): Any? {
            // The repository and the account are read when the task runs, not when it is built, so
            // the save goes to whoever is signed in at that moment.
            val repository = viewModel.repository
            try {
                AccountRepository.saveHomeLocation(repository, payload, repository.preferenceRuntime.currentAccount())
                // The state changes only after saveHomeLocation returns, so a slow save leaves the
                // earlier state showing.
                viewModel.setState(SavedState(payload))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // The message comes from the save-failure string and the exception, and the ready
                // branch shows it above its save and cancel chips.
                viewModel.setState(ReadyState(payload, ApiErrorMessages.toErrorMessage(R.string.home_location_err_save, e)))
            }
            return Unit
        }
    }
}

// The approximate lookup's body.
suspend fun refreshSearchStatus(viewModel: unnamed.SearchViewModel): Unit {
    viewModel.refresh()
}

/**
 * The view model's coroutine bodies: kind 0 runs a request's block (launchRequest), reporting a
 * failure and leaving the page without a location; kind 1 searches places for the query
 * (onQueryChanged) into the suggestions.
 */
class CoroutineLambdaHolder private constructor(
    @JvmField val kind: Int,
    private val viewModel: SearchViewModel,
    private val block: (suspend () -> Any?)?,
    private val query: String?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Use the block constructor with kind 0 and the query constructor with any other kind. invoke
     * chooses by kind alone, so the !! on the missing value would throw otherwise. completion and
     * flag are not stored.
     */
    constructor(block: suspend () -> Any?, viewModel: SearchViewModel, completion: Any?, kind: Int) : this(kind, viewModel, block, null)

    constructor(viewModel: SearchViewModel, query: String, completion: Any?, kind: Int, flag: Boolean) : this(kind, viewModel, null, query)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            try {
                block!!()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // The failure goes to the reporter when one is set, and the page then shows not
                // found with a try-again chip and the search field.
                viewModel.errorReporter?.report(e)
                viewModel.setState(LocationSearchNames.NotFoundState(LocationSearchNames.HeadlessState.NotDetected))
            }
            return Unit
        }
        // busy is raised before the request and lowered in finally, so the searching text clears
        // after success, failure and cancellation alike.
        viewModel.setBusy(true)
        try {
            // service.search also keeps the places it returns; the page's list is set only when
            // the request succeeds.
            viewModel.setItems(viewModel.service.search(query!!))
            viewModel.connectedFlow.value = true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.errorReporter?.report(e)
            // A failed search clears the suggestions rather than leaving the previous query's
            // places up.
            viewModel.setItems(emptyList<Any?>())
        } finally {
            viewModel.setBusy(false)
        }
        return Unit
    }
}

/**
 * The home-location page's service (the view model's DataSource): the approximate location by the
 * phone's address (submit), places by name (search), the phone's own fix (locationProvider) and its
 * address (geocoderSource).
 */
class HomeLocationService(private val repository: AccountRepository, context: Context) {
    @JvmField val locationProvider = LocationProvider(context)
    @JvmField val geocoderSource: GeocoderSource? = GeocoderSource(context)

    /** The places the last search found. */
    private var results: List<PickedLocation> = emptyList()

    /** The approximate location (/v1/mobile/ip-locate): found, none known for the address (404), or failed. */
    suspend fun submit(): LocationSearchNames.LookupResult = try {
        LocationSearchNames.LocationFound(repository.locateByAddress())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (e is NetworkError && e.code == 404) LocationSearchNames.EmptyLookup else LocationSearchNames.FailedLookup(e)
    }

    /** The places named like [query] (/v1/mobile/geocode-search). */
    suspend fun search(query: String): List<PickedLocation> = repository.searchPlaces(query).also { results = it }

    /** Forgets the last search's places. */
    fun reset() {
        results = emptyList()
    }
}

/** A place that a geocode search found: its coordinates, label, city, region and country. */
@Serializable
class PickedLocation(
    @SerialName("lat") @JvmField val latitude: Double,
    @SerialName("lon") @JvmField val longitude: Double,
    @JvmField val label: String? = null,
    @JvmField val city: String? = null,
    @SerialName("region_code") @JvmField val regionCode: String? = null,
    @SerialName("country_code") @JvmField val countryCode: String? = null,
)

/** What the phone's location manager gives for the page's precise path. */
sealed interface LocationSignal

/** The last fix. */
class LocationFix(@JvmField val latitude: Double, @JvmField val longitude: Double) : LocationSignal

/** The app may not read the location. */
object LocationPermissionDenied : LocationSignal

/** The phone's location is switched off. */
object LocationServicesDisabled : LocationSignal

/** The phone holds no fix. */
object LocationUnavailable : LocationSignal

/** No fix came in time. */
object LocationTimeout : LocationSignal

/** The phone's location (SuspendedCaseCoroutine 4's locationProvider): the last fix that Android's location manager holds. */
class LocationProvider(private val context: Context) {
    /**
     * Checks in order: permission, then the location manager, then whether location is on, then a
     * cached location. No new reading is requested, so a phone with nothing cached yields
     * LocationUnavailable.
     */
    fun currentStatus(): LocationSignal {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return LocationPermissionDenied
        // getSystemService can return null, and that case is treated as having no location.
        val manager = context.getSystemService(LocationManager::class.java) ?: return LocationUnavailable
        if (!manager.isLocationEnabled) return LocationServicesDisabled
        // The GPS provider is tried before the network provider and the first non-null location
        // wins, so GPS is preferred even when the network one is newer.
        val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull {
            // A provider that throws SecurityException counts as holding nothing, so the next
            // provider is still tried.
            try {
                manager.getLastKnownLocation(it)
            } catch (e: SecurityException) {
                null
            }
        } ?: return LocationUnavailable
        return LocationFix(fix.latitude, fix.longitude)
    }
}

/** Where the geocoder runs. */
class GeocoderSource(@JvmField val context: Context)

/** A fix's address as the geocoder named it. */
class GeocodedAddress(@JvmField val placeName: String?, @JvmField val locality: String?, @JvmField val adminArea: String?, @JvmField val countryCode: String?)

/** Asks [geocoder] for the address at a fix (off the main thread); null when it names none. */
class GeocodeRequest(private val geocoder: Geocoder, private val latitude: Double, private val longitude: Double, private val completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    /**
     * getFromLocation blocks while the geocoder works, so it runs on the IO dispatcher; at most
     * one address is asked for, and only the first is mapped.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()?.let {
            // The place name falls back from the feature name to the locality, so an address with
            // only a locality repeats it in both fields.
            GeocodedAddress(it.featureName ?: it.locality, it.locality, it.adminArea, it.countryCode)
        }
    }
}
