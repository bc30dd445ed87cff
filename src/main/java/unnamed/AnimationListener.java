package unnamed;

/** Told of each step an animation driver makes. */
public interface AnimationListener {
}
