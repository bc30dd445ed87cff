/*
 * Runs one pass of the precise lookup: it reads the provider's current status once and turns it
 * into at most one state on the view model. A fix becomes a ready place, with names from reverse
 * geocoding when a geocoder is available. A refused permission or disabled services become GPS
 * error states. An unavailable or timed-out fix refreshes the status and emits nothing. The block
 * always returns Unit.
 */
package unnamed

import android.location.Geocoder
import java.util.Locale
import kotlinx.coroutines.withTimeout as runWithTimeout
import unnamed.LocationSearchNames.ErrorKind
import unnamed.LocationSearchNames.GpsErrorState
import unnamed.LocationSearchNames.ReadyState as LocationState
import unnamed.LocationSource as Source

/**
 * SuspendedCaseCoroutine's body 4: the precise path of the home-location page (the
 * view model's requestGpsLocation). The phone's fix, named by the geocoder where it can, becomes the
 * ready place; a refused permission or switched-off location is the page's GPS error; no fix falls
 * back to the approximate location.
 */
class FetchBlock(private val argument: Any?, private val completion: Any?, @JvmField val variant: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = run {
                // argument must be a SearchViewModel; any other type throws ClassCastException.
                val surface = argument as SearchViewModel
                // The status is read once, so every branch below acts on the same reading.
                when (val signal = surface.locationProvider.currentStatus()) {
                    is LocationFix -> {
                        val geocoderSource = surface.geocoderSource
                        // Without a geocoder source, or when no geocoder is present, the fix is
                        // still emitted with all address fields null.
                        val address = if (geocoderSource == null) {
                            null
                        } else {
                            runCatching {
                                if (!Geocoder.isPresent()) {
                                    null
                                } else {
                                    // Names come back in the device's default locale as it stands
                                    // at this call.
                                    val geocoder = Geocoder(geocoderSource.context, Locale.getDefault())
                                    // Reverse geocoding is capped at 5000 ms, and runCatching
                                    // turns timeouts and errors into a null address rather than
                                    // losing the fix.
                                    runWithTimeout(
                                        5000L,
                                        GeocodeRequest(geocoder, signal.latitude, signal.longitude, null),
                                    ) as GeocodedAddress?
                                }
                            }.getOrNull()
                        }
                        // For example, a fix whose lookup failed still emits its latitude and
                        // longitude, with null place name, locality, admin area and country code,
                        // marked Gps and Precise; the second LocationState argument is always null
                        // here.
                        surface.emit(
                            LocationState(
                                LocationSuggestion(
                                    signal.latitude,
                                    signal.longitude,
                                    address?.placeName,
                                    address?.locality,
                                    address?.adminArea,
                                    address?.countryCode,
                                    Source.Gps,
                                    Precision.Precise,
                                ),
                                null,
                            ),
                        )
                    }

                    // Emits the error with no geocoding and no status refresh.
                    LocationPermissionDenied -> surface.emit(GpsErrorState(ErrorKind.PermissionDenied))

                    // Emits the error with no geocoding and no status refresh.
                    LocationServicesDisabled -> surface.emit(GpsErrorState(ErrorKind.ServicesDisabled))

                    // Unavailable and timed-out fixes are not surfaced as errors; the status is
                    // refreshed instead.
                    LocationUnavailable, LocationTimeout -> SearchViewModel.refreshStatus(surface)
                }
                // Each branch ends here, so the result is Unit whichever case ran.
                Unit
    }
}
