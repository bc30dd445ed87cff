/*
 * Emits surface nodes into the composition. Surface opens a restart group and creates or reuses
 * one node tagged by SURFACE_APPLIER. It then sets the node's modifier, runs the content inside it
 * and registers a block that reruns it with the same arguments. render and surface forward to
 * Surface unchanged. applySurface builds a drawing modifier, and resolveColor returns a color.
 */
package unnamed;

/** Surfaces: a node with a shape, colors and elevation that holds content. */
public abstract class SurfaceComposable {
    static final LayoutApplier SURFACE_APPLIER = new LayoutApplier("Surface");

    /**
     * Shows content on a surface. The shape, colors, elevations and border only shape drawing,
     * which the node tree stand-in leaves out; bit 1 of defaults leaves the modifier out.
     */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, MemoizedLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        // Bit 1 of defaults replaces modifier with Modifier.INSTANCE. The restart block still
        // passes the original modifier and defaults, so the same choice is made on every rerun.
        Modifier used = (defaults & 1) != 0 ? Modifier.INSTANCE : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(SURFACE_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, used);
        // (changed >> 21) & 14 hands bits 22 to 24 of changed to the content as its bits 1 to 3.
        // Example: changed with only bit 22 set gives 2.
        content.invoke(composer, (changed >> 21) & 14);
        composer.endGroup(true);
        composer.endRestartGroup().block = (next, flags) -> {
            // The rerun sets the lowest bit of changed; every other argument goes back as
            // captured.
            Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, (Composer) next, changed | 1, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The colour a surface shows at a tonal elevation: the app's theme tints no surface, so it is the colour given. */
    public static long resolveColor(long color, float tonalElevation, Composer composer) {
        return color;
    }

    /** A surface's look on its node: the border when there is one, the background and the clip to its shape. */
    public static Modifier applySurface(Modifier modifier, Shape shape, long color, OutlineStroke border, float shadowElevation) {
        // The border wraps the given modifier first, then the background wraps that result, then
        // the clip to shape wraps it. With no border that first step is left out.
        Modifier bordered = border != null ? Backgrounds.border(modifier, border.width, border.color, shape) : modifier;
        return ShapeModifiers.clip(Backgrounds.background(bordered, color, shape), shape);
    }

    public static void render(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, MemoizedLambda content, Composer composer, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, MemoizedLambda content, Composer composer, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
