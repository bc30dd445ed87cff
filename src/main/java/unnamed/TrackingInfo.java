/*
 * Wraps a four-argument function. render passes it the column scope, summary, composer and change
 * flags in that order and discards its result.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

/** The episode screen's tracking section: a renderer of the evaluated episode in a column (OverlayLambda). */
public final class TrackingInfo {
    public final Function4 renderer;

    public TrackingInfo(Function4 renderer) {
        this.renderer = renderer;
    }

    public void render(Object columnScope, EpisodePresentation summary, Composer composer, int changed) {
        renderer.invoke(columnScope, summary, composer, changed);
    }
}
