package unnamed;

/** Places content of a given size within a target along one axis. */
public interface AlignmentStrategy {
    /** The offset of content contentSize wide within the target (its width in the low 32 bits of targetSize). */
    int calculateOffset(CaptureRect layoutDirection, long targetSize, int contentSize);
}
