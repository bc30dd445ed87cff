/*
 * Shared static ImmutableList; loading the class also constructs a HybridHelpers instance.
 */
package unnamed;

public abstract class Defaults {

  public static final ImmutableList defaults = new ImmutableList(14);

  static {
    new HybridHelpers();
  }
}
