package unnamed;

/**
 * Supplies a dispatcher, plus a length and a call for given bounds.
 */
public interface ResponseSource {
    TextContextMenuData getDispatcher();

    long contentLength(Bounds dataSource);

    Rect2 createCall(Bounds key);
}
