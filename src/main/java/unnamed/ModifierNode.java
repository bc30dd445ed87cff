package unnamed;

/**
 * The node that a modifier element creates for a layout node and keeps up to date (the files in
 * the build call no member of the base itself).
 */
public abstract class ModifierNode {
}
