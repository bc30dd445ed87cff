/*
 * Collects filled paths and turns them into a VectorIcon. The constructor applies the defaults
 * bits once, addPath appends a FilledPath with its own copy of the nodes, and build snapshots the
 * path list, so paths added later do not reach icons already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a vector icon from its name, size, viewport and filled paths. */
public class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final ArrayList<FilledPath> paths = new ArrayList<>();

    /** Bit 5 of defaults leaves the tint unspecified, bit 6 the blend mode at its default, bit 7 mirroring off. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        // For example, defaults 0xE0 gives an unspecified tint, blend mode 5 and no mirroring
        // whatever values were passed; defaults 0 keeps all three as passed.
        this.tintColor = (defaults & 0x20) != 0 ? ColorUtil.UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 0x40) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (defaults & 0x80) == 0 && autoMirror;
    }

    /** Adds a path of the given nodes, filled with fill. */
    public static void addPath(ImageVectorBuilder builder, List nodes, SolidColorBrush fill) {
        // The nodes are copied into a new ArrayList, so later changes to the caller's list do not
        // alter this path.
        builder.paths.add(new FilledPath(new ArrayList<String>(nodes), fill));
    }

    /**
     * Other name for addPath.
     */
    public static void a(ImageVectorBuilder builder, List nodes, SolidColorBrush fill) {
        addPath(builder, nodes, fill);
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, autoMirror, new ArrayList<>(paths));
    }

    /**
     * Other name for build.
     */
    public VectorIcon b() {
        return build();
    }

    /** One path of an icon: its nodes and its fill. */
    public static final class FilledPath {
        public final List<String> nodes;
        public final SolidColorBrush fill;

        FilledPath(List<String> nodes, SolidColorBrush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }
}
