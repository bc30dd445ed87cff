/*
 * Lists two render modes: redraw only when marked dirty, or redraw continuously.
 */
package unnamed;

public enum RenderMode {
    WHEN_DIRTY,
    CONTINUOUS;

    RenderMode() {
    }
}
