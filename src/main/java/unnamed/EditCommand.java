/*
 * Lets input-method edits be applied one at a time to a shared EditingBuffer.
 */
package unnamed;

/** One edit that the input method asks of a text field's buffer. */
public interface EditCommand {
    void execute(EditingBuffer buffer);
}
