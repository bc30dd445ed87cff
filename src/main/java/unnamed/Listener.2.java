package unnamed;

/**
 * Source that can be told an update happened.
 */
public interface Listener extends MessageSource {
    void notifyUpdate();
}
