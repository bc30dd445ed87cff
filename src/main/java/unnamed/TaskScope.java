package unnamed;

/** The scope a TaskQueue belongs to; no built file calls a member of it. */
public interface TaskScope {
}
