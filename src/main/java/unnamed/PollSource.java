package unnamed;

/** A service API that a provider key names. */
public interface PollSource {
}
