package unnamed;

/** The outcome of checking a device frame: valid, or failed with a reason. */
public interface FrameDecoder {
}
