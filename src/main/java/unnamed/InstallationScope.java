package unnamed;

/** The scope an installation's refresh step runs in. */
public interface InstallationScope {
}
