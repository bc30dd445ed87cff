package unnamed;

/** Base of classes that hold their one shared instance in INSTANCE. */
public abstract class BaseSingleton {
}
