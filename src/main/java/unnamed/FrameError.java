package unnamed;

/** Why a device frame was rejected. */
public interface FrameError {
}
