/*
 * Holds a list of items together with a flag saying whether they are enabled.
 */
package unnamed;

import java.util.List;

public final class ItemsState {
  public final boolean isEnabled;
  public final List items;

  public ItemsState(final List items, final boolean isEnabled) {
    this.items = items;
    this.isEnabled = isEnabled;
  }
}
