package unnamed;

/** What a TaskQueue hands its tasks to; no built file calls a member of it. */
public interface TaskDispatcher {
}
