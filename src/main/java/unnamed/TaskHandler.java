package unnamed;

/**
 * Callback that receives each pending task.
 */
public interface TaskHandler {
    void handle(PendingTask pendingTask);
}
