/*
 * Two depth-stencil formats, each carrying the integer value given by its constant.
 */
package unnamed;

public enum DepthStencilFormat {
    Format16Depth8Stencil(1),
    Format24Depth8Stencil(0);
    int value;

    private DepthStencilFormat(int value) {
        this.value = value;
    }
}
