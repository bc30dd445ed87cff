package unnamed;

/** The semantics block of a room row (kind 3): the row reads as the room's name, its details and its status. */
public final class RoomCardCallback implements AuthProvider {
    private final RoomDevice device;
    private final String details;
    private final String status;
    private final int kind;

    public RoomCardCallback(RoomDevice device, String details, String status, int kind) {
        this.device = device;
        this.details = details;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).contentDescription = device.roomName + ", " + details + ", " + status;
        return kotlin.Unit.INSTANCE;
    }
}
