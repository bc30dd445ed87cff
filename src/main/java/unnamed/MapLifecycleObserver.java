package unnamed;

// Here are 0 an event handed to a transform and 1 (as the default) a connection closed when the app goes to
// the background; 2 to 4 and the map's own lifecycle are in MapLifecycleObserverRest.
public final class MapLifecycleObserver implements LifecycleEventObserver {
    public final int id;
    public final Object value;

    public MapLifecycleObserver(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final void onStateChanged(ScopeHolder owner, LifecycleEvent event) {
        // id picks which kind of target value holds and how events are handled.
        int kind = this.id;
        Object target = this.value;
        switch (kind) {
            case 0:
                ((Transform) target).invoke(event);
                return;
            default:
                ConnectionController connection = (ConnectionController) target;
                if (event == LifecycleEvent.ON_STOP) {
                    connection.disconnect(DisconnectReason.Background);
                    return;
                }
                return;
        }
    }
}
