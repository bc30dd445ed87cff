package unnamed;

/**
 * Shape element that builds a new ListenerBinding for each session. The name passed to the
 * constructor is not stored.
 */
public final class SessionFactory implements ShapeElement {
    public final EventHandler handler;

    public SessionFactory(String name, TypedEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final ShapeContent createSession(DrawContext drawContext, ShapeContext shapeContext, ShapeTransform shapeTransform) {
        // shapeContext is ignored; each call returns a new binding that refers back to this
        // factory.
        return new ListenerBinding(drawContext, shapeTransform, this);
    }
}
