/*
 * Abstract Executor that adds no members; subclasses must implement execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorBase implements Executor {
}
