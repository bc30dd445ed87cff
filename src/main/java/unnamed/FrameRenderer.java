/*
 * Stores one set of arguments for ContentRenderer.render and replays them whenever invoked. Each
 * call casts the first argument to a Composer, hands the nine stored values and that Composer to
 * render, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class FrameRenderer implements Function2 {
    public final Modifier context;
    public final String label;
    public final String subtitle;
    public final String caption;
    public final ThemeConfig style;
    public final ValueTransform painter;
    public final Callable2 layout;
    public final long timestamp;
    public final RenderOptions options;

    public FrameRenderer(Modifier modifierChain, String str, String str2, String str3, ThemeConfig themeConfig, ValueTransform painter, Callable2 callable2, long j, RenderOptions renderOptions, int i) {
        this.context = modifierChain;
        this.label = str;
        this.subtitle = str2;
        this.caption = str3;
        this.style = themeConfig;
        this.painter = painter;
        this.layout = callable2;
        this.timestamp = j;
        this.options = renderOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from a fixed constant run through MaskUtil.updateChangedFlags, so
        // every call passes the same value.
        int changed = MaskUtil.updateChangedFlags(12582913);
        ContentRenderer.render(this.context, this.label, this.subtitle, this.caption, this.style, this.painter, this.layout, this.timestamp, this.options, composer, changed);
        return Unit.INSTANCE;
    }
}
