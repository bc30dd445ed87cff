/*
 * Draws the home-location page from a SearchViewModel that is built once and kept, along with its
 * coroutine scope, in the composer's remembered slots. Each pass reads the view model's current
 * state and draws one branch: the ways to start, a lookup under way, a place ready to save, a save
 * under way, the saved notice, or the not-found and GPS-error messages. Chips hand over
 * LocationSearchActions or CallbackTask objects bound to the view model, so every change happens
 * there and comes back as a new state.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import unnamed.LocationSearchNames.ErrorKind
import unnamed.LocationSearchNames.GpsErrorState
import unnamed.LocationSearchNames.LoadingState
import unnamed.LocationSearchNames.NotFoundState
import unnamed.LocationSearchNames.ReadyState
import unnamed.LocationSearchNames.SavedState
import unnamed.LocationSearchNames.SelectedState

// The home-location page (the route dispatcher calls it and holds it nowhere else),
// written plainly on its view model (SearchViewModel), its actions (LocationSearchActions, CallbackTask
// 27 and 28) and its service; HomeUiHelpers' LocationIntro, ManualLocationEntry and LocationSavedContent,
// held only as restart lambdas, are its parts here.

/**
 * The page: the ways to find the home (the approximate location, the phone's own, a search), what was
 * found and its save, the saved notice, or why nothing was found.
 */
fun HomeLocationScreen(actions: AccountRepository, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1879512181)
    // When shouldExecute returns false, the body does not run and skipToGroupEnd passes over the
    // group's recorded content.
    if (composer.shouldExecute(changed and 1, true)) {
        val empty = ComposerEmptyMarker.EMPTY
        // The first pass finds the EMPTY marker and stores a new scope; every later pass gets that
        // same scope back.
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = CoroutineLauncher.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineContextHolder
        val context = composer.consume(LocalContext) as Context
        // The view model sits in the remembered slot after the scope, so the order of these reads
        // must stay fixed. It is built only on the first pass, with a service that gets the
        // application context.
        var modelSlot = composer.rememberedValue()
        if (modelSlot === empty) {
            modelSlot = SearchViewModel(HomeLocationService(actions, context.applicationContext), actions, scope, null)
            composer.updateRememberedValue(modelSlot)
        }
        val viewModel = modelSlot as SearchViewModel
        // Whether the idle branch shows the search field. It starts false, only the intro's search
        // option sets it true, and nothing here sets it back.
        val manual = remembered(composer, false)
        SettingsComponents.HeaderSection(StringResolver.stringResource(R.string.home_location_title, composer), StringResolver.stringResource(R.string.home_location_subtitle, composer),
            composer, 0)
        // The state is read once, so every check below sees the same value. Each branch opens its
        // own group key, so a change of state replaces the drawn subtree.
        when (val state = viewModel.stateFlow.value) {
            is LoadingState -> {
                composer.startReplaceableGroup(-1879512180)
                ScreenSupport.text(StringResolver.stringResource(
                    if (state.source == LocationSource.Gps) R.string.home_location_locating_gps else R.string.home_location_locating_ip, composer), composer)
                ComposeRuntimeHelper.ToggleChip(0, LocationSearchActions(viewModel, 20), composer, StringResolver.stringResource(R.string.home_location_cancel, composer), true)
                composer.endGroup(false)
            }
            is ReadyState -> {
                // SearchState is a ReadyState, so a place picked from search lands here too.
                composer.startReplaceableGroup(-1879512179)
                // placeName gives the label, or else the coordinates to two decimals with a dot in
                // every locale: 52.5162, 13.3777 becomes 52.52, 13.38.
                ScreenSupport.text(StringResolver.stringResource(R.string.home_location_found, arrayOf<Any?>(placeName(state.payload)), composer), composer)
                ScreenSupport.text(StringResolver.stringResource(when (state.payload.source) {
                    LocationSource.Gps -> R.string.home_location_precise_note
                    LocationSource.Ip -> R.string.home_location_approximate_note
                    else -> R.string.home_location_picked_note
                }, composer), composer)
                val error = state.error
                // The key follows whether an error is present, so the error line comes and goes as
                // its own group. A failed save returns here with that error set.
                composer.startReplaceableGroup(if (error == null) -1879512178 else -1879512177)
                if (error != null) ScreenSupport.text(ApiErrorMessages.resolve(error, composer), composer)
                composer.endGroup(false)
                ComposeRuntimeHelper.SelectableChip(0, LocationSearchActions(viewModel, 23), composer, StringResolver.stringResource(R.string.home_location_save, composer), true)
                ComposeRuntimeHelper.ToggleChip(0, LocationSearchActions(viewModel, 22), composer, StringResolver.stringResource(R.string.home_location_cancel, composer), true)
                composer.endGroup(false)
            }
            is SelectedState -> {
                // While saving, only the message shows and there are no chips, so nothing can be
                // pressed until the state moves on.
                composer.startReplaceableGroup(-1879512176)
                ScreenSupport.text(StringResolver.stringResource(R.string.home_location_saving, arrayOf<Any?>(placeName(state.payload)), composer), composer)
                composer.endGroup(false)
            }
            is SavedState -> {
                composer.startReplaceableGroup(-1879512175)
                LocationSavedContent(state.payload, composer)
                ComposeRuntimeHelper.ToggleChip(0, CallbackTask(27, viewModel, LocationSearchActions(viewModel, 24)), composer,
                    StringResolver.stringResource(R.string.home_location_set_another, composer), true)
                composer.endGroup(false)
            }
            is NotFoundState, is GpsErrorState -> {
                composer.startReplaceableGroup(-1879512174)
                // Not found has one message. For a GPS error, PermissionDenied gets the denied
                // message and ServicesDisabled gets the switched-off one.
                ScreenSupport.text(StringResolver.stringResource(when {
                    state !is GpsErrorState -> R.string.home_location_not_found
                    state.kind == ErrorKind.PermissionDenied -> R.string.home_location_gps_denied
                    else -> R.string.home_location_gps_off
                }, composer), composer)
                // The primary chip and its label follow the state: the approximate lookup after a
                // GPS error, a new try after not found.
                ComposeRuntimeHelper.SelectableChip(0, if (state is GpsErrorState) LocationSearchActions(viewModel, 21) else LocationSearchActions(viewModel, 25), composer,
                    StringResolver.stringResource(if (state is GpsErrorState) R.string.home_location_use_approximate else R.string.home_location_try_again, composer), true)
                ComposeRuntimeHelper.ToggleChip(0, LocationSearchActions(viewModel, 24), composer, StringResolver.stringResource(R.string.home_location_cancel, composer), true)
                ManualLocationEntry(viewModel, composer)
                composer.endGroup(false)
            }
            else -> {
                composer.startReplaceableGroup(-1879512173)
                // Approximate goes through a LocationSearchActions, precise calls
                // requestGpsLocation directly, and search only sets the remembered flag.
                HomeUiHelpers.LocationIntro(LocationSearchActions(viewModel, 19), { viewModel.requestGpsLocation(); Unit }, { manual.value = true; Unit }, composer, 0)
                composer.startReplaceableGroup(if (manual.value as Boolean) -1879512172 else -1879512171)
                if (manual.value as Boolean) ManualLocationEntry(viewModel, composer)
                composer.endGroup(false)
                composer.endGroup(false)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block reruns the page with the same actions on the composer it gets, setting bit
    // 1, which is the bit shouldExecute tests. The ?. call installs the block only when
    // endRestartGroup returns a scope.
    composer.endRestartGroup()?.block = { next: Any?, _: Any? ->
        HomeLocationScreen(actions, next as Composer, MaskUtil.updateChangedFlags(changed or 1))
        Unit
    }
}

/**
 * The ways to find the home: its approximate place, this phone's location, or a search
 * (HomeUiHelpers.LocationIntro, restarted through SwitchComposableLambda 13).
 */
fun LocationIntro(approximate: Callable2, precise: Callable2, search: Callable2, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1879512170)
    if (composer.shouldExecute(changed and 1, true)) {
        ScreenSupport.text(StringResolver.stringResource(R.string.home_location_intro, composer), composer)
        // Each callback runs through a ClickAction only when clicked. Approximate is the
        // selectable chip, while precise and search are toggle chips.
        ComposeRuntimeHelper.SelectableChip(0, ClickAction { approximate.call() }, composer, StringResolver.stringResource(R.string.home_location_use_approximate, composer), true)
        ComposeRuntimeHelper.ToggleChip(0, ClickAction { precise.call() }, composer, StringResolver.stringResource(R.string.home_location_use_precise, composer), true)
        ComposeRuntimeHelper.ToggleChip(0, ClickAction { search.call() }, composer, StringResolver.stringResource(R.string.home_location_search, composer), true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = SwitchComposableLambda(precise, search, approximate, 13)
}

/** The search: the query, then while it runs, its places (each picked through CallbackTask 28), or that none was found. */
fun ManualLocationEntry(viewModel: SearchViewModel, composer: Composer) {
    // A replaceable group with no restart block, so this redraws only along with its caller. Every
    // inner group closes before the last endGroup.
    composer.startReplaceableGroup(-1879512169)
    // Shows the current query and hands each edit to onQueryChanged, which drives the place
    // search.
    ComposeRuntimeHelper.AirQualityCard(StringResolver.stringResource(R.string.home_location_search_hint, composer), viewModel.queryFlow.value,
        { text -> viewModel.onQueryChanged(text as String); Unit }, false, 1, null, true, composer, 0, 8)
    val items = viewModel.itemsFlow.value
    composer.startReplaceableGroup(if (viewModel.busyFlow.value) -1879512168 else -1879512167)
    if (viewModel.busyFlow.value) ScreenSupport.text(StringResolver.stringResource(R.string.home_location_searching, composer), composer)
    composer.endGroup(false)
    // No results shows only when the list is visible, a search has succeeded and the list is
    // empty. A successful search sets connectedFlow, while a failed one empties the list without
    // touching it.
    val none = viewModel.visibleFlow.value && viewModel.connectedFlow.value && items.isEmpty()
    composer.startReplaceableGroup(if (none) -1879512166 else -1879512165)
    if (none) ScreenSupport.text(StringResolver.stringResource(R.string.home_location_no_results, composer), composer)
    composer.endGroup(false)
    composer.startReplaceableGroup(-1879512164)
    if (viewModel.visibleFlow.value) {
        for (item in items) {
            val place = item as PickedLocation
            // PickedLocation is a plain class, so hashCode is per instance and each result gets
            // its own group key.
            composer.startReplaceableGroup(place.hashCode())
            ComposeRuntimeHelper.ToggleChip(0, CallbackTask(28, viewModel, place), composer,
                place.label ?: listOfNotNull(place.city, place.countryCode).joinToString(", "), true)
            composer.endGroup(false)
        }
    }
    composer.endGroup(false)
    composer.endGroup(false)
}

/** The saved notice: the home's location now. */
fun LocationSavedContent(location: LocationSuggestion, composer: Composer) {
    composer.startReplaceableGroup(-1879512163)
    ScreenSupport.text(StringResolver.stringResource(R.string.home_location_saved, arrayOf<Any?>(placeName(location)), composer), composer)
    composer.endGroup(false)
}

/** A place's label, else its coordinates. */
private fun placeName(location: LocationSuggestion): String =
    location.resolveLabel() ?: String.format(java.util.Locale.ROOT, "%.2f, %.2f", location.latitude, location.longitude)
