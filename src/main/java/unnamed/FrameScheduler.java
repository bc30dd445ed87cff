package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/** Runs callbacks at the end of the current frame. */
public interface FrameScheduler {
    /** Schedules callback for the end of the frame; disposing the handle cancels it. */
    DisposableHandle scheduleFrameEndCallback(Function0 callback);
}
