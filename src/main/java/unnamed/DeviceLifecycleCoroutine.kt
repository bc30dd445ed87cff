/*
 * Runs suspend steps against an AccountRepository and reports their progress, results and errors
 * by writing into mutable states owned by the caller. Each step wraps its repository call in
 * runCatching and turns a failure into a message built with the given Resources. The secondary
 * constructor captures one removal's arguments so the object can be started as a coroutine body
 * through invoke, while load and signIn are called directly.
 */
package unnamed

import android.content.res.Resources
import com.caldevik.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.MutableState as BooleanState

class DeviceLifecycleCoroutine(
    private val repository: AccountRepository,
    private val resources: Resources,
) : (Any?, Continuation<Any?>) -> Any? {
    /** OwnershipVerifier's frame: the removal it launches once the device's ownership is confirmed. */
    private var removal: (suspend () -> Unit)? = null

    constructor(
        isLoading: BooleanState, errorMessage: BooleanState, repository: AccountRepository, binding: DeviceBinding,
        navigate: Function2<Any?, Any?, Any?>, selectedDeviceId: BooleanState, resources: Resources, completion: Continuation<*>?,
    ) : this(repository, resources) {
        // Only this constructor sets the removal, so an instance built with the primary
        // constructor fails in invoke.
        removal = { remove(isLoading, errorMessage, binding, navigate, selectedDeviceId) }
    }

    /** Runs the removal as the launched coroutine's body (the scope is its receiver). */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        checkNotNull(removal) { "Not a removal frame" }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun remove(
        isLoading: BooleanState,
        errorMessage: BooleanState,
        target: DeviceTarget,
        navigate: Function2<Any?, Any?, Any?>,
        selectedDeviceId: BooleanState,
    ) {
        // Loading is raised and the old error cleared before the call, and loading is lowered
        // afterwards whichever way the call ends.
        isLoading.value = true
        errorMessage.value = null
        runCatching {
            repository.removeDevice(target.primaryId, target.secondaryId, target.device)
        }
            .onSuccess {
                // The removed device can no longer be selected, so the selection is dropped before
                // navigating to SettingsRoute.SettingsDevices.
                selectedDeviceId.value = null
                navigate.invoke(SettingsRoute.SettingsDevices, null)
            }
            .onFailure { errorMessage.value = ApiErrorMessages.toMessage(it, resources, R.string.device_lifecycle_remove_error) }
        isLoading.value = false
    }

    suspend fun load(state: BooleanState, selectedDeviceId: BooleanState, selection: BooleanState) {
        val previous = state.value as DevicesState
        // A loaded list stays in place during a refresh, and only other states switch to
        // DevicesLoading.
        if (previous !is DevicesLoaded) {
            state.value = DevicesLoading
        }
        // Success reads the repository's deviceList after loadDevices returns, while a failure
        // keeps the previous state's devices inside DevicesError.
        val next = runCatching {
            repository.loadDevices()
        }.fold(
            onSuccess = {
                val devices = repository.deviceList.value as List<DeviceItem>
                if (devices.isEmpty()) DevicesEmpty else DevicesLoaded(devices)
            },
            onFailure = {
                val msg = ApiErrorMessages.toMessage(it, resources, R.string.device_lifecycle_loading_devices)
                DevicesError(msg, previous.devices)
            },
        )
        state.value = next
        // Clear the selection once the selected device is no longer listed.
        if ((selectedDeviceId.value as Int?) != null) {
            // For example, with selected id 7 and listed ids 3 and 5, nothing matches, so the id
            // becomes null and selection becomes SelectionCleared.
            val devices = (state.value as DevicesState).devices
            if (devices.none { it.id == selectedDeviceId.value as Int? }) {
                selectedDeviceId.value = null
                selection.value = SelectionCleared
            }
        }
    }

    suspend fun signIn(
        email: BooleanState,
        password: BooleanState,
        displayName: BooleanState,
        createAccount: BooleanState,
        message: BooleanState,
        isBusy: BooleanState,
    ) {
        // The email is trimmed on both paths and the password is passed as typed, while a blank
        // trimmed display name is sent as null.
        val cleanEmail = (email.value as String).trim()
        runCatching {
            if (StateFlags.isSet(createAccount)) {
                val name = (displayName.value as String).trim()
                repository.createAccount(if (name.isBlank()) null else name, cleanEmail, password.value as String)
            } else {
                repository.signIn(cleanEmail, password.value as String)
            }
        }
            .onSuccess {
                val msg = if (StateFlags.isSet(createAccount)) {
                    R.string.auth_msg_account_created
                } else {
                    R.string.auth_msg_signed_in
                }
                // Success shows a string resource with no arguments, and a failure uses the
                // create-account or sign-in error text chosen by the same flag.
                message.value = ResourceErrorMessage(arrayOf<Any>().toList(), msg)
            }
            .onFailure {
                val texts = if (StateFlags.isSet(createAccount)) {
                    R.string.auth_err_create_account
                } else {
                    R.string.auth_err_sign_in
                }
                message.value = ApiErrorMessages.toErrorMessage(texts, it)
            }
        isBusy.value = false
    }
}
