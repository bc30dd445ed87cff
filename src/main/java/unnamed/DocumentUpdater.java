/*
 * Applies one of two updates to a SemanticsReceiver through LogWriter, chosen by mode. The
 * constructor fixes the mode: the (String, String, boolean) form sets 0 and the (boolean, String,
 * String) form sets 1. transform always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class DocumentUpdater implements ValueTransform {
    public final int mode;
    public final String first;
    public final String second;
    public final boolean flag;

    public DocumentUpdater(String first, String second, boolean flag) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
    public DocumentUpdater(boolean flag, String first, String second) {
        this.mode = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object obj) {
        switch (mode) {
            case 0: {
                SemanticsReceiver entry = (SemanticsReceiver) obj;
                LogWriter.setFirst(entry, first);
                LogWriter.setSecond(entry, second);
                if (!flag) {
                    LogWriter.finish(entry);
                }
                return Unit.INSTANCE;
            }
            default: {
                SemanticsReceiver state = (SemanticsReceiver) obj;
                // Mode 1 writes only one string through setSecond: first when flag is true,
                // otherwise second.
                String text = flag ? first : second;
                LogWriter.setSecond(state, text);
                return Unit.INSTANCE;
            }
        }
    }
}
