/*
 * Contract for a value source over time; hasStarted is inclusive, so a time equal to the start
 * time counts as started.
 */
package unnamed;

public interface TimedSource {
    default boolean hasStarted(long j) {
        return j >= getStartTime();
    }

    boolean isActive();

    Object valueAt(long j);

    long getStartTime();

    CallbackPair getCallbacks();

    Object getValue();

    FloatBuffer bufferAt(long j);
}
