/*
 * Supplies the small types the app shell draws with: navigation state and its tabs, the routes
 * that hide the header, the key each entry's content lives under, the header, the loading and
 * error frames, the page layout and the update prompt. Navigation flows from NavState's navigator
 * into RouteKeys.keyFor, whose string ContentHost turns into a composition group, so each entry
 * remembers its own state. The header and the prompt draw through ScreenSupport, StringResources
 * and DialogComposables, and each closes every replaceable group it opens before returning.
 * PromptAction writes back into the shared navigation state by replacing its PageState value.
 */
package unnamed

import android.content.Context
import com.caldevik.app.R
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// The pieces that the app shell (ShellScreen: header, verification banner, content,
// overlay and update prompt) calls and no file holds, written plainly from its calls;
// MainScaffoldContent hands the main screen's page to it.

/**
 * The shell's navigation: its navigator (the tabs, with the route shown), the entry it shows, whether it
 * is ready, and the tab it is on, which PendingOptions 2 (a tab chosen) changes. PageState is it.
 */
abstract class NavState(@JvmField val navigator: Navigator, @JvmField val roomType: SettingsRoute) {
    /**
     * The entry the shell shows now; RouteKeys.keyFor combines it with the navigator to key its
     * content.
     */
    abstract fun currentEntry(): RouteArgs

    abstract fun isReady(): Boolean

    /** This navigation on the tab [route], its page anew (a tab chosen again: Rooms starts over). */
    abstract fun withRoomType(route: SettingsRoute): NavState

    /**
     * copy returns exactly what withRoomType gives for route, so a tab change follows that
     * method's rules, such as Rooms starting over.
     */
    companion object {
        /** The navigation on another tab [route] (the copy that PendingOptions 2 makes: its other fields by default). */
        @JvmStatic
        fun copy(state: NavState, route: SettingsRoute, stack: Any?, selection: Any?, defaults: Int): NavState = state.withRoomType(route)
    }
}

/** The shell's tabs, which ButtonRow.show hands to the tab bar (ComposeUiHelpers.shellTabBar) with [tab] marked; [current] is the route shown. */
class Navigator(@JvmField val current: SettingsRoute, @JvmField val tab: ShellTab)

/** The routes that the shell shows without its header: the sign-in flow's. */
object RouteSets {
    /**
     * A Kotlin cast to a generic Set checks only that AuthRoutes is a Set, not its element type;
     * membership tests against SettingsRoute values compare with equals.
     */
    @JvmField
    val ROUTES_WITHOUT_BAR: Set<SettingsRoute> = NavigationScreensKt.AuthRoutes as Set<SettingsRoute>
}

/** The key that the shell hosts an entry's content under: its tab, route and argument. */
object RouteKeys {
    /**
     * Example: on the Rooms route, an entry whose route prints as Rooms and whose argument is 42
     * gives Rooms/Rooms:42. A null argument becomes empty, so null and "" give the same key and
     * share content state.
     */
    @JvmStatic
    fun keyFor(navigator: Navigator, entry: RouteArgs): String = "${navigator.current}/${entry.route}:${entry.argument.orEmpty()}"
}

/** The shell's header: how fresh the home's readings are. */
class HeaderModel(@JvmField val freshness: Freshness)

/** The shell's header: the readings' freshness when stale or missing, and its action (the account) when there is one. */
object ShellHeader {
    /**
     * Draws nothing when visible is false. Otherwise it draws a freshness line for stale or
     * missing readings (none when fresh) and an account button when onAction is given.
     */
    @JvmStatic
    fun render(header: HeaderModel, visible: Boolean, onAction: Action?, composer: Composer, changed: Int) {
        // The group is keyed 1 or 0 by visibility, so the shown and hidden forms are separate
        // groups; the single endGroup below closes whichever was opened.
        composer.startReplaceableGroup(if (visible) 1 else 0)
        if (visible) {
            val freshness = header.freshness
            if (freshness is Stale) {
                // ageSeconds / 60 is the age in minutes, passed as the string's format argument.
                ScreenSupport.text(R.string.nav_freshness_stale, arrayOf(freshness.ageSeconds / 60), composer)
            } else if (freshness == FreshnessMissing) {
                ScreenSupport.text(R.string.nav_freshness_missing, arrayOf(), composer)
            }
            if (onAction != null) {
                // The button runs onAction.perform on every click; onAction was checked non-null
                // just above.
                ScreenSupport.button(StringResources.stringResource(R.string.nav_account, arrayOf(), composer), ClickAction { onAction.perform(); Unit }, composer)
            }
        }
        composer.endGroup(false)
    }
}

/** Hosts the shell's content under an entry's key, so that each entry keeps remembered state of its own. */
class ContentHost {
    /**
     * The key's hash is the group key, so moving to another entry swaps the group, and the new
     * entry does not reuse the previous entry's remembered values.
     */
    fun show(key: String, content: TrackingPlaceholder, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(key.hashCode())
        content.invoke(composer, changed shr 3 and 0xe)
        composer.endGroup(false)
    }
}

/** What the shell's content shows in place of the page while it loads, or when it failed (ErrorContent). */
sealed interface ShellLoadState

/** The shell's content loading. */
object LoadingState : ShellLoadState

/** The shell's content failed to load: [error] says why. */
class ErrorState(@JvmField val error: ErrorMessage) : ShellLoadState

/** Loads the shell's content again after it failed. */
class RetryContext(private val retry: ClickAction) {
    /**
     * Runs the click action given at construction; ErrorContent's retry button calls this.
     */
    fun retry() {
        retry.call()
    }
}

/** The shell's frames: its content loading. */
object ShellSingletons {
    /**
     * Made once as a field, so every composition gets the same lambda instance; it ignores its
     * first and third arguments and shows only the loading text.
     */
    @JvmField
    val LOADING_CONTENT = MemoizedLambda(-645974824, { _: Any?, composer: Any?, _: Any? ->
        ScreenSupport.text(R.string.nav_loading, arrayOf(), composer as Composer)
        Unit
    }, false)
}

/** Kind 10: the shell's failed content: the error's message and a retry. */
class ErrorContent(private val state: ShellLoadState, private val retry: RetryContext, repository: AccountRepository, kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * For LoadingState, or any state other than ErrorState, only the retry button shows; for
     * ErrorState the resolved message comes first.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        (state as? ErrorState)?.let { ScreenSupport.text(ApiErrorMessages.resolve(it.error, composer), composer) }
        ScreenSupport.button(StringResources.stringResource(R.string.launch_retry, arrayOf(), composer), ClickAction { retry.retry(); Unit }, composer)
        return Unit
    }
}

/** Kind 1: the shell's content in restricted (guest) mode: that signing in shows the home, then the content. */
class RestrictedContent(repository: AccountRepository, private val content: Function2<Any?, Any?, Any?>, kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Shows the sign-in subtitle above the wrapped content, which is invoked with changed flags 0.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        ScreenSupport.text(R.string.auth_sign_in_page_subtitle, arrayOf(), composer)
        content.invoke(composer, 0)
        return Unit
    }
}

/** The shell's page: its bar (secondary: back) above its content (which pads for the overlay itself). */
class MainContent(
    repository: AccountRepository,
    contentPadding: Float,
    private val content: Function2<Any?, Any?, Any?>,
    private val secondaryContent: Function2<Any?, Any?, Any?>,
    onNavigate: ValueTransform,
    navState: BooleanState<*>,
) : Function2<Any?, Any?, Any?> {
    /**
     * Emits secondaryContent before content, both with changed flags 0, so the bar comes first in
     * the composition.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        secondaryContent.invoke(composer, 0)
        content.invoke(composer, 0)
        return Unit
    }
}

/** The signed-in session as the shell checks for it (ActiveSession is it). */
interface SignedInSession

/** A box's content scope: its children aligned in it. */
object BoxScopeInstance {
    /**
     * Adds an AlignmentElement to the chain; the cast throws ClassCastException for any
     * BoxAlignment that is not a BiasAlignment2D.
     */
    fun align(modifier: Modifier, alignment: BoxAlignment): Modifier = modifier.then(AlignmentElement(alignment as BiasAlignment2D))
}

/** The dates that the shell formats. */
object DateFormats {
    @JvmField
    val DEFAULT: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
}

/** Kind 2: the application's context, handed on to what a LazyProvider makes from it. */
class ContextProvider(@JvmField val context: Context, kind: Int) {
    fun get(): Any = context
}

/** A prompt of the shell's update check: the release that it found. */
class PromptInfo(@JvmField val release: DirectRelease)

/**
 * The shell's update check: the account's repository and the lazily made client of the release manifest
 * (LazyProvider 16). No file gives the manifest's address, so nothing runs the check and no prompt shows.
 */
class UpdateChecker(@JvmField val repository: AccountRepository, @JvmField val client: LazyProvider)

/** Kind 0: the shell's update prompt answered (its download opened): the navigation keeps that it was. */
class PromptAction(kind: Int, private val prompt: PromptInfo, private val state: BooleanState<Any?>) : Action {
    override fun perform() {
        // Replaces the whole value with a copy whose promptAnswered is true, so readers of state
        // see the change; the cast throws if the value is not a PageState.
        state.value = (state.value as PageState).copy(promptAnswered = true)
    }
}

/**
 * The shell's update prompt, made once a repository with the update check and the account's bridge (its
 * episode tracking, TrackingManager): the release's dialog, whose download (MultiActionLambda 3) opens the
 * release's package and whose Later dismisses it.
 */
class UpdatePromptController(@JvmField val checker: UpdateChecker, @JvmField val bridge: TrackingManager) {
    /**
     * Opens one replaceable group and builds the download action from remembered state and the
     * composition's context. It then shows an alert dialog whose confirm, dismiss, title and text
     * slots are composable lambdas, and closes the group before returning.
     */
    fun show(prompt: PromptInfo, onAccept: Action, onDismiss: Action, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-2025438348)
        // Starts as null and is handed to the download action. While it holds an Int, the dialog's
        // text shows that Int as a string resource; otherwise it shows the release's versionName.
        val error = remembered(composer, null)
        val release = remembered(composer, prompt.release)
        // Read from the composition's LocalContext each time show runs.
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context
        val download = MultiActionLambda(context, prompt.release, error, release, 3, false)
        // Dismissing from outside and the Later button both run onDismiss; the Download button
        // calls the download action first and only then runs onAccept.
        DialogComposables.alertDialog({ onDismiss.perform(); Unit },
            ComposableLambdaFactory.composableLambda(-2025438347, { inner: Any?, _: Any? ->
                ScreenSupport.button(StringResources.stringResource(R.string.direct_update_download, arrayOf(), inner as Composer),
                    ClickAction { download.call(); onAccept.perform(); Unit }, inner)
                Unit
            }, composer), null,
            ComposableLambdaFactory.composableLambda(-2025438346, { inner: Any?, _: Any? ->
                ScreenSupport.button(StringResources.stringResource(R.string.direct_update_later, arrayOf(), inner as Composer),
                    ClickAction { onDismiss.perform(); Unit }, inner)
                Unit
            }, composer), null,
            ComposableLambdaFactory.composableLambda(-2025438345, { inner: Any?, _: Any? ->
                ScreenSupport.text(StringResources.stringResource(R.string.direct_update_title, arrayOf(), inner as Composer), inner)
                Unit
            }, composer),
            ComposableLambdaFactory.composableLambda(-2025438344, { inner: Any?, _: Any? ->
                ScreenSupport.text((error.value as Int?)?.let { StringResources.stringResource(it, arrayOf(), inner as Composer) } ?: prompt.release.versionName, inner as Composer)
                Unit
            }, composer), 0L, 0L, 0L, 0L, null, composer, 0, 0)
        composer.endGroup(false)
    }
}
