package androidx.compose.ui.platform;

import unnamed.CompositionLocalKey;

/** The Android composition locals that a host view provides to its composition. */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey LocalContext = new CompositionLocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final CompositionLocalKey LocalConfiguration = new CompositionLocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final CompositionLocalKey LocalView = new CompositionLocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    public static CompositionLocalKey getLocalContext() {
        return LocalContext;
    }

    public static CompositionLocalKey getLocalConfiguration() {
        return LocalConfiguration;
    }
}
