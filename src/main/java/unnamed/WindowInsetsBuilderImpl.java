/*
 * Builds a WindowInsetsCompat through the platform WindowInsets.Builder. Each setter converts
 * compat Insets to platform Insets and passes them on. build() first applies the base class
 * fields, then wraps the platform result and sets overridden insets from insetsArray.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends BaseBuilderImpl {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    /**
     * The builder starts from the given insets when they convert to a platform object, and from an
     * empty builder when the conversion gives null.
     */
    public WindowInsetsBuilderImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets platform = windowInsetsCompat.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsCompat build() {
        // applyFields runs before builder.build(), so the platform object is built only after the
        // base class fields are applied.
        applyFields();
        WindowInsetsCompat fromPlatform = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
        // After wrapping, the overridden insets are set on the result's mImpl from the base class
        // insetsArray.
        fromPlatform.mImpl.setOverriddenInsets(this.insetsArray);
        return fromPlatform;
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
