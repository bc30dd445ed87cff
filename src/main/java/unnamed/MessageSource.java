package unnamed;

/**
 * The common base of the app's single-method callback interfaces (SupplierLike, MessageSink, StateListener, FrameHandler ...).
 */
public interface MessageSource {
}
