package unnamed;

import java.util.ArrayDeque;

/** The runnables a dispatcher has queued, first in, first out. */
public final class RunnableQueue extends ArrayDeque<Runnable> {
}
