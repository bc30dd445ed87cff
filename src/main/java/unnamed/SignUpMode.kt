@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.MutableState

// Whether the sign-in screen's remembered mode is sign-up.
fun isSignUpMode(state: MutableState<*>): Boolean = state.value as Boolean
