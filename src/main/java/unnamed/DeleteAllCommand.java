/*
 * Edit command that empties an EditingBuffer; all instances compare equal.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void execute(EditingBuffer buffer) {
        int length = buffer.content.length();
        // Replaces the whole range from 0 to length, so an empty buffer gets replace(0, 0, "").
        buffer.replace(0, length, "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ReflectionHelper.classOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
