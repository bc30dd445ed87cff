package unnamed;

public interface Transformer {
  /**
   * Maps an input to a task that completes later.
   */
  public abstract PendingTask transform(Object obj);
}
