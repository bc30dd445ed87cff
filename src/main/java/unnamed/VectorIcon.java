/*
 * Adds a mirroring flag and a path list to ImageVector's name and size. The list is stored as
 * given, so later changes made by whoever holds that list show here too.
 */
package unnamed;

import java.util.List;

/** A built vector icon: its name, size and filled paths (ImageVectorBuilder makes it). */
public final class VectorIcon extends ImageVector {
    public final boolean autoMirror;
    public final List<ImageVectorBuilder.FilledPath> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, boolean autoMirror, List<ImageVectorBuilder.FilledPath> paths) {
        super(name, defaultWidth, defaultHeight);
        this.autoMirror = autoMirror;
        this.paths = paths;
    }
}
