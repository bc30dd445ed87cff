/*
 * A failed state that carries one message resource id; equality and hash use that id alone, so two
 * failures with the same id are equal.
 */
package unnamed;

/** An export that failed, with the message that says why. */
public final class ExportFailed extends ExportState {
    public final int messageRes;

    public ExportFailed(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExportFailed && ((ExportFailed) other).messageRes == messageRes;
    }

    @Override
    public int hashCode() {
        return messageRes;
    }
}
