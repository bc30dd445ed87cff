@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.MutableState

// Whether the sign-in screen's remembered mode is sign-up (moved out of FloatChecks.kt).
fun isSignUpMode(state: MutableState<*>): Boolean = state.value as Boolean
