/*
 * Two operation kinds whose value is the lowercase text "read" or "write".
 */
package unnamed;

public enum GattOperation {
    Read("read"),
    Write("write");

    public final String value;

    GattOperation(String value) {
        this.value = value;
    }
}
