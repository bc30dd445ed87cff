/*
 * Gives read and write access to an int value, a mode and a count, plus a read-only enabled flag.
 */
package unnamed;

public interface ProgressState {

    void setValue(int count);

    int getValue();

    boolean isEnabled();

    void setMode(int state);

    int getMode();

    int getCount();

    void setCount(int state);
}
