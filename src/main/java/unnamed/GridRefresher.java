/*
 * Recomposes the outdoor fit grid with the tiles and modifier it captured when it last ran, so the
 * runtime can restart that composable on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the outdoor fit grid (kind 0): composes it again with its tiles and modifier. */
public final class GridRefresher implements Function2 {
    public final java.util.List tiles;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public GridRefresher(java.util.List tiles, Modifier modifier, int changed, int kind) {
        this.tiles = tiles;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved flags get their lowest bit set and pass through MaskUtil.updateChangedFlags,
        // and the composer the caller passes in is the one used, not a stored one.
        OutdoorFitTiles.OutdoorFitGrid(tiles, modifier, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
