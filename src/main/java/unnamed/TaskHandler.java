/*
 * A single-method callback that receives a Google Play services Task to handle.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskHandler {
    void handle(Task pendingTask);
}
