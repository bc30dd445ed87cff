/*
 * Four start modes; declaration order fixes each ordinal, so reordering changes ordinal() and
 * values().
 */
package unnamed;

public enum CoroutineStart {

    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
