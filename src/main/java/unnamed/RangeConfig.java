/*
 * Getters for an integer range's minimum and maximum, its raw attribute map and its AuthProvider
 * listener, plus a reset.
 */
package unnamed;

import java.util.Map;

/**
 * A range's settings: its bounds, its attributes and the listener told of a change.
 */
public interface RangeConfig {
    Map getAttributes();

    void reset();

    int getMaxValue();

    AuthProvider getListener();

    int getMinValue();
}
