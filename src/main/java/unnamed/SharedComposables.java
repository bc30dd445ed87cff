/*
 * FOOTER is one MemoizedLambda built at class load and shared by every screen. Its body shows the
 * nav_footer text with no format arguments.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.jvm.functions.Function2;

/** Composables that several screens show. */
public abstract class SharedComposables {
    /** The footer under a shared route's screen. */
    public static final MemoizedLambda FOOTER = new MemoizedLambda(-1128455227, (Function2) (composer, changed) -> {
        ScreenSupport.text(R.string.nav_footer, new Object[0], (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }, false);
}
