package unnamed;

/**
 * Where the app opens: a screen that a deep link, a device link or a push payload names.
 */
public abstract class Route {
}
