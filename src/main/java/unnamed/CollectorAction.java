/*
 * Adapts a cancel-signal listener into a value transform that forwards each value and returns
 * Unit. Mode 0 treats the value as progress and calls onProgress with its a field and
 * ProgressSource.h. Every other mode treats it as a seek event, passes MaskUtil.J(event, false) to
 * onSeek, then calls the event's a().
 */
package unnamed;

public final class CollectorAction implements ValueTransform {
    public final CancelSignalListener target;

    public final int mode;

    public CollectorAction(CancelSignalListener cancelSignalListener, int mode) {
        this.mode = mode;
        this.target = cancelSignalListener;
    }

    @Override
    public final Object transform(Object value) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CancelSignalListener cancelSignalListener = this.target;
        // Only mode 0 is special: mode 1 and any other number take the same seek path.
        switch (i) {
            case 0:
                cancelSignalListener.onProgress(((ProgressValue) value).a, ProgressSource.h);
                return unit;
            case 1:
                SeekEvent seekEvent = (SeekEvent) value;
                cancelSignalListener.onSeek(MaskUtil.J(seekEvent, false));
                // a() runs on the event only after the listener has received the converted value.
                seekEvent.a();
                return unit;
            default:
                SeekEvent seekEvent2 = (SeekEvent) value;
                cancelSignalListener.onSeek(MaskUtil.J(seekEvent2, false));
                seekEvent2.a();
                return unit;
        }
    }
}
