/*
 * Ties the app's sign-in and every backend call to one object: the constructor builds an AuthApi,
 * an AuthSessionManager over the session store, and a MobileApiClient that all later methods send
 * through. Fetched data lives in snapshot state holders (boot, situations, episode, auth notices),
 * so suspend methods fill them and composables reading them recompose. Sign-in paths store tokens
 * in the session and then bump authChanges; account-bound calls first check, through
 * ensureSessionCurrent, that the SessionRequest they were given still matches the signed-in
 * session. signOut and deleteAccount clear the session and the cached boot.
 */
package unnamed

import com.caldevik.app.R
import com.caldevik.app.data.api.HomeLocation as HomeLocationBody
import com.caldevik.app.features.notifications.PendingNotificationRead
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

/**
 * The app's central repository (some callers named it HomeService), built once by
 * AppServiceFactory. It creates the sign-in session and the backend client from its arguments, so
 * every call of the app runs through it. The arguments whose classes are not in the build
 * (the JSON format HybridHelpers, PrefsStore, ServiceProvider, the weather tiles' ForecastSource)
 * are kept as given.
 */
class AccountRepository(
    @JvmField val apiEndpoints: ApiEndpoint,
    @JvmField val jsonFormat: Any?,
    requestExecutor: RequestExecutor,
    @JvmField val sessionStore: EncryptedPrefsStore,
    @JvmField val storage: BootCacheStore?,
    @JvmField val pendingPlacements: PendingPlacementStore,
    @JvmField val secretPrefs: EncryptedPrefsStore,
    @JvmField val cryptoManager: Any?,
    @JvmField val binder: RepositoryBinder,
    @JvmField val weatherTiles: Any?,
) {
    /**
     * Created before session and client because session needs it; its client is filled in by the
     * init block once the client exists.
     */
    private val authApi = AuthApi()
    @JvmField val session = AuthSessionManager(sessionStore, authApi)
    /**
     * Every request method below goes through this client; both DefaultValueTransform wrappers are
     * built over the same session.
     */
    @JvmField val client = MobileApiClient(
        DefaultValueTransform(1, session, 0), DefaultValueTransform(2, session, 0), requestExecutor, null, AppCheckInterceptor(),
    )
    /**
     * A SupervisorJob keeps one failing child from cancelling the others or the scope itself; work
     * runs on the IO dispatcher.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** Counts the sign-ins and sign-outs, so that the screens that read authStatus() recompose on each. */
    private val authChanges = StateFactory.mutableStateOf(0) as FloatState<Int>
    /** The home's newest boot (null until fetched): a state, so the screens that read it recompose when it changes. */
    private val boot = StateFactory.mutableStateOf(null) as FloatState<MobileBootResponse?>
    /**
     * Like boot, these are snapshot states; signOut resets both to null.
     */
    private val situationsState = StateFactory.mutableStateOf(null) as FloatState<SituationsResponse?>
    private val episodeState = StateFactory.mutableStateOf(null) as FloatState<EpisodeDetailResponse?>
    /** Clears the pending notification reads (PendingReadStore.clear), set by AppServiceFactory. */
    @JvmField var pendingReadsClearer: (() -> Unit)? = null
    /** Sends the pending reads of the active id (PendingReadsRefresher), set by AppServiceFactory. */
    lateinit var refresher: PendingReadsRefresher
    /** The device id whose pending reads the refresher sends; none until the app sets one. */
    @JvmField var activeDeviceId: Int? = null
    /** Whether the app runs on fixture data; outside it, no account id means signed out. */
    @JvmField var fixtureMode = false
    /** The account's settings as last loaded; push alerts read their policy from them. */
    @Volatile var accountState: AccountState? = null
    /** Whether the push token is registered with the backend once signed in. */
    @JvmField @Volatile var pushRegistrationEnabled = true

    /** The rooms' readings as the screens fetched them. */
    @JvmField val sensorHistory = SensorHistory()
    /** The search for new sensors nearby. */
    @JvmField val discovery = DeviceDiscovery()
    /** Whether the app may be used without an account. */
    @JvmField var allowGuest = false
    /** The application context, handed in by the widget publisher (IndoorWidgetRefresher). */
    @JvmField var contextHolder: android.content.Context? = null
    /** The account's devices as last listed (loadDevices). */
    @JvmField val deviceList = kotlinx.coroutines.flow.MutableStateFlow<List<DeviceItem>>(emptyList())
    /** The preferences last loaded or saved, and the account that drafts of them are bound to. */
    @JvmField val preferenceRuntime = PreferenceRuntime(this)
    /** The preferences as refresh loaded them last (null before). */
    @JvmField val prefsChanged = kotlinx.coroutines.flow.MutableStateFlow<PreferenceBundle?>(null)
    /** The devices' pairing sessions, the pending commercial installations (kept with the commercial context) and the commercial authority kept (PairingRepository). */
    @JvmField val pairingSessions = PairingSessions(this)
    /**
     * One ApiRepository over the shared client serves both the installation repository and its
     * PrefsStore; Config reads the encrypted secret preferences.
     */
    @JvmField val commercialInstallations = ApiRepository(client).let { CommercialInstallationRepository(it, PrefsStore(this, it), Config(secretPrefs.prefs)) }
    @JvmField val sessionCache = SessionCache()
    /** The signed-in account that a request is made for (the commercial destination form's). */
    @JvmField val sessions = SessionConnection(this)

    /** Whether the request's account is still the one signed in. */
    fun isCurrent(session: SessionRequest): Boolean = session.token == this.session.getCacheKey()

    /**
     * Runs after the property initializers above it, so client is already built; placed before the
     * client declaration it would see client not yet set.
     */
    init {
        authApi.client = client
    }

    /** The app's clock. */
    fun clock(): TimeSource = TimeSource { java.time.Instant.now() }

    /** An active session while signed in. */
    fun sessionState(): SessionState = (authStatus() as? SignedInAuth)?.let { ActiveSession(it.account) } ?: NoSession

    /** The session as the app shell checks it (sessionState). */
    fun currentSession(): SessionState = sessionState()

    /**
     * The same dispatcher that scope runs on.
     */
    fun ioContext(): CoroutineContext = Dispatchers.IO

    fun getActiveDeviceId(): Int? = activeDeviceId

    /**
     * Reading authChanges.value inside a snapshot observer registers the dependency, so each
     * sign-in or sign-out bump recomposes the caller; the value read is dropped.
     */
    fun authStatus(): AuthStatus = session.getAuthState().also { authChanges.value }

    fun getAuthState(): AuthStatus = authStatus()

    /** The home as the Today screen reads it (the boot that refreshBoot fetched last, with the account's settings), or null before. */
    fun currentReading(): SensorReading? = mobileBoot()?.let { SensorReading(it, accountState, bootReceivedAt) }

    /**
     * The weather tiles' repository on the backend client, made when first asked for and shared through the binder
     * (ConnectionPools.bind); a 401 holds its tile requests back for the rest of that minute.
     */
    val tileRepository: TileRepository by lazy { TileRepository(client) { System.currentTimeMillis() / 60_000 }.also { binder.bind.invoke(it) } }

    /** The boot that refreshBoot fetched last, or null. */
    fun mobileBoot(): MobileBootResponse? = boot.value

    /** The boot fetches started so far, and the newest of them whose answer is kept. */
    private val bootRequests = java.util.concurrent.atomic.AtomicLong()
    /**
     * Sequence number of the boot now held in boot; read and written only under the bootRequests
     * monitor.
     */
    private var bootKept = 0L

    /**
     * Fetches the home's boot (/v1/mobile/boot) and keeps it as mobileBoot(); the account's settings, which Today and the push service read, load with the first.
     * Fetches overlap (each screen effect starts one): an answer that comes after a newer request's is stale, and the newer boot stays.
     */
    suspend fun refreshBoot(): MobileBootResponse {
        // Numbers are taken when a fetch starts, so they follow start order even when answers come
        // back in another order.
        val request = bootRequests.incrementAndGet()
        return client.requestOn(MobileBoot, null, MobileBootResponseSerializer, null).also {
            // The compare and the store happen under one lock, so two answers finishing together
            // cannot both pass the check against an old bootKept.
            synchronized(bootRequests) {
                // Example: fetches 4 and 5 start, 5 answers first and sets bootKept to 5; when 4
                // answers, 4 < 5, so its caller gets boot 5 back and nothing is stored; if boot
                // was cleared meanwhile, the caller gets its own answer. This return leaves
                // refreshBoot, skipping the preference load below.
                if (request < bootKept) return boot.value ?: it
                // The receive time is taken together with the stored boot, so currentReading pairs
                // a boot with when it arrived.
                bootKept = request; bootReceivedAt = clock().now(); boot.value = it
            }
            // Failures are swallowed so the boot is still returned; while accountState stays null,
            // each later kept boot tries again.
            if (accountState == null) runCatching { refresh(preferenceRuntime.currentAccount()) } }
    }

    /** When refreshBoot received the boot last (null before). */
    @Volatile var bootReceivedAt: java.time.Instant? = null

    /** The situations that refreshSituations fetched last, or null. */
    fun situations(): SituationsResponse? = situationsState.value

    /** Fetches the home's situations (/v1/mobile/situations) and keeps them as situations(). */
    suspend fun refreshSituations(): SituationsResponse =
        client.requestOn(Situations.INSTANCE, null, typed<SituationsResponse>(SituationsResponseSerializer.INSTANCE), null).also { situationsState.value = it }

    /** The episode that refreshEpisode fetched last, or null. */
    fun episodeDetail(): EpisodeDetailResponse? = episodeState.value

    /** Fetches an episode (/v1/mobile/episodes/{id}) and keeps it as episodeDetail(). */
    suspend fun refreshEpisode(id: Int): EpisodeDetailResponse =
        client.requestOn(EpisodeDetail(id), null, typed<EpisodeDetailResponse>(EpisodeDetailResponseSerializer.INSTANCE), null).also { episodeState.value = it }

    /** The second factor a sign-in waits for (the backend answered two_factor_required), else null. */
    @JvmField val twoFactorChallenge = StateFactory.mutableStateOf(null) as FloatState<TotpChallenge?>

    /** The sign-in screen's notice until dismissed or signed in: an account whose e-mail is not verified yet. */
    @JvmField val authIssue = StateFactory.mutableStateOf(null) as FloatState<ErrorMessage?>

    /** The last removed device's clean-up notice (DeviceCleanupNotice), shown atop the devices list until it is dismissed. */
    @JvmField val k = StateFactory.mutableStateOf(null) as FloatState<DeviceCleanupNotice?>

    /**
     * Signs in with email and password and keeps the session, or waits in twoFactorChallenge for
     * the code; a null email signs the signed-in account in again.
     */
    suspend fun signIn(email: String?, password: String) {
        // Precedence: the given email, else the signed-in account; with neither, nothing is sent.
        val address = email ?: (authStatus() as? SignedInAuth)?.account ?: throw IllegalStateException("No account is signed in")
        val tokens = try {
            // The three arguments are the same client; the answer is cast to PairResponse, so any
            // other result type fails with ClassCastException.
            JsonRequestClient.submitPairRequest(JsonRequestClient(client, client, client), address, password) as PairResponse
        } catch (e: NetworkError) {
            // Only email_verification_required sets the notice and the pending address; every
            // NetworkError, that one included, is rethrown to the caller.
            if (e.envelope?.code == "email_verification_required") {
                authIssue.value = ResourceErrorMessage(R.string.api_error_email_verification_required)
                unverifiedEmail.value = address
                isUnverified.value = true
            }
            throw e
        }
        // Both checks must pass; a true flag without a challenge id falls through and is stored as
        // an ordinary sign-in. On this path no session is stored and authChanges stays unchanged.
        if (tokens.twoFactorRequired == true && tokens.challengeId != null) {
            twoFactorChallenge.value = TotpChallenge(tokens.challengeId, address)
            return
        }
        // The account is bound to the address used, which for a null email was the signed-in one.
        session.storeSignInResponse(tokens, address)
        authIssue.value = null
        unverifiedEmail.value = ""
        // Asked before the sign-in shows: the sign-in screen's scope, which runs this, ends with it.
        runCatching { refreshVerification() }
        // Bumped last, after the session is stored, so readers recomposed by it already see the
        // signed-in state.
        authChanges.value += 1
    }

    /** The address that waits for its e-mail to be verified (blank otherwise): the one the verification's code and resend are for. */
    @JvmField val unverifiedEmail = StateFactory.mutableStateOf("") as FloatState<String>

    /** Whether that address still waits for its e-mail to be verified. */
    @JvmField val isUnverified = StateFactory.mutableStateOf(false) as FloatState<Boolean>

    /** isUnverified, as the app shell reads it: its verification banner shows while a signed-in account's e-mail is not verified. */
    @JvmField val verificationRequired = isUnverified

    /** Asks the backend whether the signed-in account's e-mail is verified (/v1/auth/me), and keeps its address while it is not. */
    suspend fun refreshVerification() {
        // Uses the same AuthMe request and decoder as hasPassword.
        val me = client.requestOn(AuthMe, null, AuthMeResponseSerializer.INSTANCE as KSerializer<AuthMeResponse>, null)
        // Only verified == false counts: with email null the signed-in account name (or blank) is
        // kept; a true or missing verified clears it to blank.
        unverifiedEmail.value = if (me.verified == false) me.email ?: (authStatus() as? SignedInAuth)?.account.orEmpty() else ""
        isUnverified.value = me.verified == false
    }

    /** Sends the e-mail's verification [code] for [email] (/v1/auth/verify-code); once taken, the address is verified and the notice goes. */
    suspend fun verifyCode(email: String, code: String) {
        JsonRequestClient(client, client, client).sendCredentialsRequest(email, code)
        // Signed in, the backend is asked again and sets both fields; signed out, only the flag is
        // cleared and unverifiedEmail keeps its address.
        if (authStatus() is SignedInAuth) refreshVerification() else isUnverified.value = false
        authIssue.value = null
    }

    /** Asks the backend to send [email]'s verification code again (/v1/auth/resend-verify), for no signed-in account. */
    suspend fun resendVerification(email: String) {
        // Sends through a fresh JsonRequestClient; nothing here changes local state, so the banner
        // and notice stay as they were.
        JsonRequestClient(client, client, client).sendTokenRequest(email, ResponseHandler(null))
    }

    /** Sends the code of the waiting second factor (/v1/auth/2fa/verify) and keeps the session it answers. */
    suspend fun verifyTwoFactor(code: String) {
        // Requires a pending challenge from signIn; without one nothing is sent.
        val challenge = twoFactorChallenge.value ?: throw IllegalStateException("No sign-in waits for a code")
        val request = AuthTwoFactorVerifyRequest(challenge.challengeToken, code)
        val body = payloadFormatter.encodeToString(AuthTwoFactorVerifyRequestSerializer.INSTANCE as KSerializer<AuthTwoFactorVerifyRequest>, request)
        // The session is bound to the challenge's email, the address signIn resolved.
        session.storeSignInResponse(client.requestOn(Auth2faVerify, body, PairResponse.serializer(), null), challenge.email)
        runCatching { refreshVerification() }
        // Cleared only after the tokens are stored; if the request throws, the challenge stays so
        // the code can be entered again.
        twoFactorChallenge.value = null
        authIssue.value = null
        authChanges.value += 1
    }

    /** Signs in with a Google account's ID token (/v1/auth/oauth/google). */
    suspend fun signInWithProvider(idToken: String) = signInWithProvider(idToken, AuthMode.SignIn)

    /** Signs in (or up, by [mode]) with a Google account's ID token (/v1/auth/oauth/google, an OAuthExchangeRequest) and keeps the session. */
    suspend fun signInWithProvider(idToken: String, mode: AuthMode) {
        // Seen: the provider, the mode and the ID token (bits 0, 1 and 4).
        val request = OAuthExchangeRequest(19, "google", mode.value, null, null, idToken, null, null, null, null)
        val body = payloadFormatter.encodeToString(OAuthExchangeRequestSerializer.INSTANCE as KSerializer<OAuthExchangeRequest>, request)
        // No address is passed with the tokens, unlike signIn and verifyTwoFactor.
        session.storeSignInResponse(client.requestOn(GoogleOAuth(idToken), body, PairResponse.serializer(), null), null)
        authIssue.value = null
        authChanges.value += 1
    }

    /** Creates an account (/v1/auth/register); the backend then asks for the e-mail to be verified. */
    suspend fun createAccount(name: String?, email: String, password: String) {
        // Seen mask: 3 marks email and password, 7 adds name as bit 2; for example a null name
        // gives 3.
        val request = AuthRegisterRequest(if (name == null) 3 else 7, email, password, name)
        // The answer is decoded and discarded; this call stores no session and changes no state.
        client.requestOn(AuthRegister, payloadFormatter.encodeToString(AuthRegisterRequestSerializer.INSTANCE as KSerializer<AuthRegisterRequest>, request), JsonObject.serializer(), null)
    }

    /** Asks the backend to mail a password-reset link to [email] (/v1/auth/reset-request). */
    suspend fun requestPasswordReset(email: String) {
        client.requestOn(AuthResetRequest, buildJsonObject { put("email", JsonPrimitive(email)) }.toString(), EmptyResult, null)
    }

    /** Sets a new password with the reset link's [token] (/v1/auth/reset-confirm). */
    suspend fun recoverPassword(token: String, password: String) {
        // Both values go into one JSON object; the answer is read with EmptyResult and not kept.
        client.requestOn(AuthResetConfirm, buildJsonObject { put("token", JsonPrimitive(token)); put("password", JsonPrimitive(password)) }.toString(), EmptyResult, null)
    }

    /** Whether the signed-in account has a password (/v1/auth/me); null when the backend does not say. */
    suspend fun hasPassword(): Boolean? = client.requestOn(AuthMe, null, AuthMeResponseSerializer.INSTANCE as KSerializer<AuthMeResponse>, null).hasPassword

    /** Deletes the signed-in account (DELETE /v1/auth/me, the password unless it has none), then drops its session. */
    suspend fun deleteAccount(password: String?, confirmation: String) {
        // Seen mask: confirmation is always marked (2); a password adds bit 0, giving 3.
        val body = payloadFormatter.encodeToString(AuthAccountDeleteRequestSerializer.instance as KSerializer<AuthAccountDeleteRequest>,
            AuthAccountDeleteRequest(if (password == null) 2 else 3, password, confirmation))
        client.requestOn(AuthAccountDelete, body, EmptyResult, null)
        // Reached only when the delete request succeeded; a failure propagates and keeps the
        // session.
        session.clearSession()
        authChanges.value += 1
        // Dropped so screens stop showing the deleted account's home.
        boot.value = null
    }

    /** Lists the account's devices (/v1/mobile/devices) into deviceList. */
    suspend fun loadDevices() {
        val answer = client.requestOn(DevicesList, null, JsonObject.serializer(), null)
        // A missing or non-array devices entry gives an empty list; every element must be an
        // object with an integer device_id, or the mapping throws.
        deviceList.value = (answer["devices"] as? kotlinx.serialization.json.JsonArray).orEmpty().map {
            DeviceItem((it as JsonObject).getValue("device_id").jsonPrimitive.int)
        }
    }

    /** Unbinds the device [deviceId] from its binding [bindingId] (/v1/devices/{id}/unbind; a RemovedDevice names both) and drops it from deviceList. */
    suspend fun removeDevice(deviceId: Int, bindingId: Int?, device: DeviceItem?) {
        // binding_id is omitted when null, so the body is then an empty object.
        val body = buildJsonObject { if (bindingId != null) put("binding_id", JsonPrimitive(bindingId)) }
        client.requestOn(RemoveDevice(deviceId), body.toString(), EmptyResult, null)
        // Removes entries that match either the id or the given device object; a failed request
        // throws first and leaves the list unchanged.
        deviceList.value = deviceList.value.filterNot { it.id == deviceId || it == device }
    }

    /** The account's removed devices (/v1/mobile/removed-devices), which the removed devices' page lists. */
    suspend fun loadRemovedDevices(): List<RemovedDevice> {
        val answer = client.requestOn(RemovedDevicesList, null, JsonObject.serializer(), null)
        // Same tolerance as loadDevices for a missing list; each element is decoded as a full
        // RemovedDevice.
        return (answer["devices"] as? kotlinx.serialization.json.JsonArray).orEmpty().map {
            payloadFormatter.decodeFromJsonElement(typed<RemovedDevice>(RemovedDevice.Companion.serializer()), it)
        }
    }

    /** A removed device's readings over [range] (/v1/mobile/removed-devices/{id}/history). */
    suspend fun removedDeviceHistory(deviceId: Int, range: HistoryRange): DeviceHistoryResponse =
        client.requestOn(RemovedDeviceHistory(deviceId, range), null, DeviceHistoryResponse.serializer(), null)

    /** Releases the claim lock that protects the removed device [deviceId] (/v1/devices/{id}/claim-lock/release), naming its binding [leaseId]. */
    suspend fun releaseDevice(deviceId: Int, leaseId: Int) {
        // leaseId is sent as the binding_id field; the answer is discarded.
        client.requestOn(ReleaseClaimLock(deviceId), buildJsonObject { put("binding_id", JsonPrimitive(leaseId)) }.toString(), EmptyResult, null)
    }

    /** The home's approximate place by this phone's address (/v1/mobile/ip-locate), at a city's precision. */
    suspend fun locateByAddress(): LocationSuggestion {
        val place = client.requestOn(IpLocate.INSTANCE, null, typed<IpLocation>(IpLocationSerializer.INSTANCE), null)
        // Source and precision are fixed here, whatever the answer contains.
        return LocationSuggestion(place.lat, place.lon, place.label, place.city, place.regionCode, place.countryCode, LocationSource.Ip, Precision.City)
    }

    /** The places named like [query] (/v1/mobile/geocode-search). */
    suspend fun searchPlaces(query: String): List<PickedLocation> {
        val answer = client.requestOn(GeocodeSearch(query), null, JsonObject.serializer(), null)
        // Missing or non-array results give an empty list; each entry is decoded as a
        // PickedLocation.
        return (answer["results"] as? kotlinx.serialization.json.JsonArray).orEmpty().map { payloadFormatter.decodeFromJsonElement(PickedLocation.serializer(), it) }
    }

    /** Signs out at the backend, then drops the session and the reads that waited for it. */
    suspend fun signOut() {
        // The logout request is sent first, while the session's tokens still exist.
        try {
            client.requestOn(AuthLogout, "{}", EmptyResult, null)
        } finally {
            // The finally block clears local state even when the logout request fails; that
            // failure still propagates afterwards.
            session.clearSession()
            authChanges.value += 1
            isUnverified.value = false
            unverifiedEmail.value = ""
            boot.value = null
            situationsState.value = null
            episodeState.value = null
            accountState = null
            // Does nothing when AppServiceFactory set no clearer.
            pendingReadsClearer?.invoke()
        }
    }

    /** Tells the backend that a tapped push was read. */
    suspend fun markNotificationRead(read: PendingNotificationRead) {
        // The read is encoded with its own companion serializer and sent as is; the answer is
        // discarded.
        client.requestOn(MarkNotificationsRead, payloadFormatter.encodeToString(PendingNotificationRead.Companion.serializer(), read), EmptyResult, null)
    }

    /** The session's access token, refreshed first when it is about to expire. */
    suspend fun fetchSessionToken(): String? = session.ensureFreshToken(clock().now())

    /** fetchSessionToken as a frame calls it (SuspendedCallWrapper): the token, or COROUTINE_SUSPENDED until it resumes [completion]. */
    @JvmName("fetchSessionTokenFrom")
    fun fetchSessionToken(completion: Continuation<Any?>): Any? = suspend { fetchSessionToken() }.startCoroutineUninterceptedOrReturn(completion)

    /** Throws CancellationException when the account that [account] was taken for is no longer signed in. */
    fun ensureSessionCurrent(account: SessionRequest) {
        // Compares the request's token with the session's current cache key; any difference stops
        // the call before it sends anything.
        if (account.token != session.getCacheKey()) throw CancellationException("Another account is signed in")
    }

    /** The signed-in account (StateFlowUpdater's check before push registration); throws when none is. */
    fun verify(): Any = (authStatus() as? SignedInAuth)?.account ?: throw IllegalStateException("No account is signed in")

    /** Registers this device's push token (/v1/mobile/push-tokens). */
    suspend fun submitForm(request: RequestInfo): SessionResponse {
        // The platform is always android; device name and installation id come from the request's
        // source and tag.
        val body = buildJsonObject {
            put("token", JsonPrimitive(request.token))
            put("platform", JsonPrimitive("android"))
            put("device_name", JsonPrimitive(request.source))
            put("installation_id", JsonPrimitive(request.tag))
        }
        // The whole push-tokens answer is kept inside the SessionResponse.
        return SessionResponse(client.requestOn(PushTokens.INSTANCE, body.toString(), JsonObject.serializer(), null))
    }

    /** Saves the preferences (PATCH /v1/mobile/preferences): the notification prefs, a rest schedule given merged into their "rest". */
    suspend fun saveRaw(account: SessionRequest, bundle: PreferenceBundle): PreferenceBundle {
        ensureSessionCurrent(account)
        // A copy, so merging does not change the bundle's map. The rest merge keeps existing keys
        // and lets the schedule win: rest {a:1, b:2} plus {b:3} gives {a:1, b:3}.
        val body = LinkedHashMap(bundle.notificationPrefs.orEmpty())
        (bundle.restPrefs?.get("rest") as? JsonObject)?.let { body["rest"] = JsonObject((body["rest"] as? JsonObject).orEmpty() + it) }
        // The saved answer replaces accountState and the runtime's kept bundle.
        return keepPrefs(client.requestOn(PreferencesKey.INSTANCE, JsonObject(body).toString(), JsonObject.serializer(), null))
    }

    /** Loads the preferences (GET /v1/mobile/preferences) and announces them on prefsChanged. */
    suspend fun refresh(account: SessionRequest) {
        ensureSessionCurrent(account)
        // Unlike saveRaw, the loaded bundle is also announced on prefsChanged.
        prefsChanged.value = keepPrefs(client.requestOn(Event.PREFERENCES_LOAD, null, JsonObject.serializer(), null))
    }

    /** The preferences as the backend answered them: from now on the account's settings. */
    private fun keepPrefs(prefs: JsonObject): PreferenceBundle {
        accountState = AccountState(AccountSettings(prefs))
        // The same JsonObject fills both halves of the bundle, and the runtime keeps it as the
        // last one loaded.
        return PreferenceBundle(prefs, prefs).also { preferenceRuntime.keep(it) }
    }

    /** Sends what the device's contract tells of it as its capabilities (POST /v1/mobile/devices/{id}/capabilities). */
    suspend fun updateDeviceSettings(account: SessionRequest, deviceId: Int, settings: DeviceSettings) {
        ensureSessionCurrent(account)
        // Seen mask 28 is bits 2, 3 and 4 (4 + 8 + 16): schema, contract version and capabilities;
        // the two leading nulls are left unmarked.
        val request = DeviceCapabilitiesUpdateRequest(28, null, null, settings.settingsSchema, settings.contractVersion, settings.capabilities)
        // The answer is decoded as a JsonObject and discarded.
        client.requestOn(UpdateDeviceCapabilities(deviceId), payloadFormatter.encodeToString(DeviceCapabilitiesUpdateRequestSerializer.INSTANCE as KSerializer<DeviceCapabilitiesUpdateRequest>, request), JsonObject.serializer(), null)
    }

    /** Writes the snapshot as the device's settings shadow; the backend's answer is the result. */
    suspend fun sendCommand(account: SessionRequest, deviceId: Int, snapshot: FirmwareSnapshot): Any {
        ensureSessionCurrent(account)
        // One attempt only: a failure is not retried here.
        return ResultEnvelope(fetchSnapshot(client, 1, snapshot))
    }

    /** Places the device [deviceId] in the catalog's room [room] (PUT /v1/mobile/devices/{id}/placement), then loads the boot again. */
    suspend fun savePlacement(deviceId: Int, room: RoomLookup) {
        // The room is encoded as a JSON element and wrapped under setup_taxonomy.
        val taxonomy = payloadFormatter.encodeToJsonElement(RoomLookupSerializer, room)
        client.requestOn(UpdateDevicePlacement(deviceId), JsonObject(mapOf("setup_taxonomy" to taxonomy)).toString(), JsonObject.serializer(), null)
        // Reloaded only after the placement request succeeded; a reload failure propagates even
        // though the placement was saved.
        refreshBoot()
    }

    /** The backend client that device settings snapshots go through (PlaybackLoader). */
    fun connection(): MobileApiClient = client

    /**
     * Uploads [snapshot] through [api] as its device's settings shadow (PUT
     * /v1/mobile/devices/{id}/settings-shadow), trying at most [maxAttempts] times; the answer is the backend's.
     */
    suspend fun fetchSnapshot(api: MobileApiClient, maxAttempts: Int, snapshot: FirmwareSnapshot): JsonObject {
        // The first two fields are left null; the body is encoded once and reused by every
        // attempt.
        val request = DeviceSettingsShadowUpdateRequest(null, null, snapshot.schemaVersion, snapshot.contractVersion, snapshot.device, snapshot.mqtt, snapshot.observedAt)
        val body = payloadFormatter.encodeToString(DeviceShadowUpdateRequestSerializer.INSTANCE as KSerializer<DeviceSettingsShadowUpdateRequest>, request)
        // Retries at once with no delay. Example with maxAttempts 3: attempts 1 and 2 fail and
        // loop, attempt 3 fails and 3 >= 3 rethrows; maxAttempts 1 or less gives a single try.
        var attempt = 1
        while (true) {
            try {
                return api.requestOn(UpdateDeviceSettingsShadow(snapshot.deviceId.toInt()), body, JsonObject.serializer(), null)
            } catch (e: CancellationException) {
                // Cancellation is rethrown at once and never counts as a failed attempt.
                throw e
            } catch (e: Exception) {
                if (attempt++ >= maxAttempts) throw e
            }
        }
    }

    companion object {
        /**
         * Saves [location] as the home's location (PUT /v1/mobile/home-location: its coordinates, label
         * and where it came from) for [account], then loads the boot again, whose outdoor air now knows
         * the home (Today's set-location banner goes).
         */
        @JvmStatic
        suspend fun saveHomeLocation(repository: AccountRepository, location: LocationSuggestion?, account: SessionRequest?): HomeLocationResponse {
            // A null account skips the check, so the save is not bound to any session.
            if (account != null) repository.ensureSessionCurrent(account)
            val place = location ?: throw IllegalArgumentException("No location to save")
            val label = place.resolveLabel()
            // Seen mask: 15 marks all four elements, 11 (bits 0, 1, 3) leaves out the null label;
            // the source enum's name is lowercased.
            val body = HomeLocationBody(if (label == null) 11 else 15, place.latitude, place.longitude, label, place.source.name.lowercase())
            val answer = repository.client.requestOn(HomeLocation.INSTANCE,
                payloadFormatter.encodeToString(typed<HomeLocationBody>(HomeLocationSerializer.INSTANCE), body), JsonObject.serializer(), null)
            // A missing home_location leaves saved null instead of failing.
            val saved = answer["home_location"]?.let { payloadFormatter.decodeFromJsonElement(typed<HomeLocationBody>(HomeLocationSerializer.INSTANCE), it) }
            val version = (answer["schema_version"] as? JsonPrimitive)?.content
            // Reloaded after the save so the boot reflects the home; a reload failure propagates
            // though the location is already saved.
            repository.refreshBoot()
            // Example: version present but no home_location gives mask 1; both present give 3.
            return HomeLocationResponse((if (version != null) 1 else 0) or (if (saved != null) 2 else 0), version, saved)
        }


        /** The Duration that the screens read from the repository's class (into locals that none of them uses). */
        @JvmField val DEFAULT_DURATION: Duration = Duration.ZERO
        /** DEFAULT_DURATION, as the navigation's screens name it. */
        @JvmField val defaultDuration: Duration = DEFAULT_DURATION
        /** DEFAULT_DURATION, as the app shell and the account cards names it. */
        @JvmField val REFRESH_INTERVAL: Duration = DEFAULT_DURATION
    }
}
