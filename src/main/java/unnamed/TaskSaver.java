package unnamed;

/**
 * Where a task queue may save its pending tasks (TaskQueue2).
 */
public interface TaskSaver {
}
