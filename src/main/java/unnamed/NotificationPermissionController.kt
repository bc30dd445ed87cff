/*
 * Tracks notification permission and push-token registration for a remote session and exposes both
 * through uiState. On construction it starts a loop that waits on a conflated channel and runs
 * retryWithBackoff for each signal, plus a collector that feeds permission snapshots into uiState.
 * Each registration attempt runs under a mutex, records its result and maps it to a RetryState.
 * requestPermission either signals the loop when permission is already usable or launches the
 * runtime prompt and marks a prompt as in flight.
 */
package unnamed

import android.os.Build
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class NotificationPermissionController(
    @JvmField val host: RemoteSessionClient,
    private val tracker: AppContextHolder,
    private val permissionState: NotificationStatusProvider,
    private val label: String,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    private val sourceName: String
) {
  private val environment: String = "production"
  private val policy: PushRetryPolicy = PushRetryPolicy.INSTANCE
  private val logWarning: (String) -> Unit = PushTokenRegistrar::logWarning
  /**
   * Starts with the default snapshot, the initial retry state, no prompt in flight and a null last
   * field.
   */
  @JvmField val uiState = kotlinx.coroutines.flow.MutableStateFlow(
      UiState(
          NotificationPermissionSnapshot.DEFAULT,
          RetryState.INITIAL,
          false, null
      )
  )
  val stateFlow: kotlinx.coroutines.flow.StateFlow<UiState> = uiState
  val statusProvider: NotificationStatusProvider get() = permissionState
  /**
   * Handed to PushTokenRegistrar on every attempt; it starts as null.
   */
  private val pendingRequest = AtomicReference(null as String?)
  private val mutex = Mutex()
  /**
   * Conflated, so signals sent while a retry cycle runs collapse into one further cycle.
   */
  @JvmField val resultChannel = Channel<Unit>(Channel.CONFLATED)
  private val results = mutableListOf<PermissionResult>()

  @Volatile var prompter: Prompter? = null

  init {
    scope.launch { processRequests() }
    // The provider's snapshots (read again on each resume of the settings page) become uiState's permission.
    scope.launch { permissionState.statusFlow.collect(StateFlowUpdater(this@NotificationPermissionController, 0)) }
  }

  /**
   * Returns Pending without calling the registrar when the session is disconnected or the account
   * lookup is cancelled; the UI moves to Registering only once an account is available.
   */
  suspend fun awaitPermissionResult(): PermissionResult {
    val pending = PermissionResult.Pending
      val connection = host.connection
      if (!connection.isConnected) {
          recordResult(pending)
          return pending
      }
      val account = try {
          connection.currentAccount()
      } catch (e: CancellationException) {
          // Rethrows if this coroutine itself was cancelled; otherwise the cancellation came from
          // the account lookup and is reported as Pending.
          coroutineContext.ensureActive()
          recordResult(pending)
          return pending
      }
      uiState.update { it.copy(registration = RetryState.Registering) }
      // Reads a fresh status when the provider is ready, falling back to its cached current value.
      val snapshot = if (permissionState.isReady) {
          permissionState.getCurrentStatus()
      } else {
          permissionState.current
      }
      val request = PushInfo(account.id, account.token, environment)
      // Retrying is allowed only when permission is usable and at least one of the alerts or
      // security channels is not disabled.
      val shouldRetry = snapshot.isPermissionUsable() &&
              (snapshot.alertsChannel != FeatureState.Disabled || snapshot.securityChannel != FeatureState.Disabled)
      val result = PushTokenRegistrar.registerPushToken(
          request,
          tracker,
          shouldRetry,
          label,
          pendingRequest,
          { host.sendRequest(account, it) },
          { host.onAccountInvalid(account) },
          logWarning,
          sourceName
      )
      recordResult(result)
      return result
  }

  fun showRationale(): RuntimePermissionPrompt? {
    val status = if (permissionState.isReady) permissionState.getCurrentStatus() else permissionState.current
    return if (status.runtimePromptAvailable) RuntimePermissionPrompt(this) else null
  }

  /**
   * Every result is appended to the list, even one of an unrecognised type, which is then logged
   * without a state change.
   */
  fun recordResult(result: PermissionResult) {
      synchronized(results) { results.add(result) }
      val nextState = when (result) {
          // Granted and Denied both end in Done; Pending resets to the initial state.
          PermissionResult.Granted -> RetryState.Done
          PermissionResult.Denied -> RetryState.Done
          PermissionResult.Cancelled -> RetryState.Cancelled
          PermissionResult.Pending -> RetryState.INITIAL
          PermissionResult.Failure -> RetryState.Failed
          is PermissionResult.Retry -> RetryState.Retrying
          else -> {
              Logger2.logUnexpected()
              return
          }
      }
      uiState.update { it.copy(registration = nextState) }
  }

  /**
   * Failure and Retry results are retried up to three attempts in total; any other result ends the
   * loop at once.
   */
  suspend fun retryWithBackoff() {
      var attempt = 1
      while (true) {
          val result = mutex.withLock { awaitPermissionResult() }
          if (result is PermissionResult.Failure || result is PermissionResult.Retry) {
              // at most three attempts in total
              if (attempt < 3) {
                  attempt++
                  uiState.update { it.copy(registration = RetryState.Scheduled(attempt)) }
                  // The delay is 15000 ms times 4 to the power of attempt minus 2: attempt 2 waits
                  // 15 s and attempt 3 waits 60 s.
                  var delayMs = 15000L
                  var i = 0
                  while (i < attempt - 2) {
                      delayMs *= 4
                      i++
                  }
                  delay(delayMs)
                  continue
              }
          }
          return
      }
  }

  /**
   * Checks run in order: usable permission, no runtime prompt available, prompt already in flight,
   * missing prompter; the prompt is launched only when all of them pass.
   */
  fun requestPermission(alert: AlertSetupEvent): PermissionStatus {
      val status = permissionState.current
      if (status.isPermissionUsable()) {
          // Permission is already usable, so the retry loop is signalled to register now.
          resultChannel.trySend(Unit)
          return PermissionStatus.AlreadyGranted
      }
      if (!status.runtimePromptAvailable) {
          return PermissionStatus.NeedsSystemSettings
      }
      if (uiState.value.promptInFlight) {
          return PermissionStatus.PromptInFlight
      }
      val p = prompter ?: return PermissionStatus.PrompterUnavailable
      // Set before launching, so a second call returns PromptInFlight.
      uiState.update { it.copy(promptInFlight = true) }
      val launcher = p.launcher as PermissionRequester
      // Below API 33 no request is made, yet Prompted is still returned.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          launcher.request("android.permission.POST_NOTIFICATIONS")
      }
      return PermissionStatus.Prompted
  }

  suspend fun processRequests() {
    permissionState.current
    // This first signal makes the loop run one registration cycle at startup.
    resultChannel.trySend(Unit)
    while (true) {
        // Suspends until the next signal, then runs a full retry cycle before waiting again.
        resultChannel.receive()
        retryWithBackoff()
    }
  }

  companion object {
    @JvmField
    val instances = java.util.WeakHashMap<Any, Any>()
  }
}
