/*
 * Maps any object to a com.google.android.gms.tasks Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface Transformer {
  public abstract Task transform(Object obj);
}
