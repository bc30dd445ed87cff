/*
 * Unchecked, so suspend callers need not declare it; subclasses pass their message up.
 */
package unnamed;

/**
 * A failed Bluetooth LE operation, with its message.
 */
public abstract class BleException extends RuntimeException {
    public BleException(String message) {
        super(message);
    }
}
