/*
 * Java reads these as static fields, whereas Compose's file class exposes getters such as
 * getLocalContext.
 */
@file:JvmName("AndroidCompositionLocals")

package androidx.compose.ui.platform

import unnamed.Callable2
import unnamed.CompositionLocalKey

/* Stand-in for Jetpack Compose's Android composition locals (Compose comes only from Google's repository), as keys of the app's own runtime. */
/** The Android composition locals that a host view provides to its composition. */
@JvmField
val LocalContext = CompositionLocalKey(Callable2 { error("CompositionLocal LocalContext not present") })

@JvmField
val LocalConfiguration = CompositionLocalKey(Callable2 { error("CompositionLocal LocalConfiguration not present") })

@JvmField
val LocalView = CompositionLocalKey(Callable2 { error("CompositionLocal LocalView not present") })

/** The same locals under the class name that Java and some Kotlin callers give them. */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val LocalContext = androidx.compose.ui.platform.LocalContext

    @JvmField
    val LocalConfiguration = androidx.compose.ui.platform.LocalConfiguration

    @JvmField
    val LocalView = androidx.compose.ui.platform.LocalView
}
