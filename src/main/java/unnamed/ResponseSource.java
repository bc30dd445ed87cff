/*
 * Declares a dispatcher accessor plus two lookups keyed by NodeCoordinates.
 */
package unnamed;

public interface ResponseSource {
    TextContextMenuData getDispatcher();

    long contentLength(NodeCoordinates dataSource);

    Rect2 createCall(NodeCoordinates key);
}
