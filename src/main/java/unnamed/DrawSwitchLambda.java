/*
 * A placement lambda that positions one node on a DrawTarget and picks the method by kind. Every
 * kind but 4 calls placeLeft or placeRight at offset (0, 0), while kind 4 computes an x offset
 * from the layout direction and the widths.
 */
package unnamed;

import kotlin.Unit;

public final class DrawSwitchLambda implements ValueTransform {

  public final int kind;

  public final Buffer2 node;

  public DrawSwitchLambda(final Buffer2 node, final int kind) {
    this.kind = kind;
    this.node = node;
  }

  @Override
  public final Object transform(final Object target) {
    final Unit unit = Unit.INSTANCE;

    final Buffer2 node = this.node;
    final DrawTarget $this$place = (DrawTarget) target;

    switch (kind) {
      case 0 -> DrawTarget.placeLeft($this$place, node, 0, 0);
      case 1 -> DrawTarget.placeRight($this$place, node, 0, 0);
      case 2 -> DrawTarget.placeLeft($this$place, node, 0, 0);
      case 3 -> DrawTarget.placeLeft($this$place, node, 0, 0);
      case 4 -> {
        // LTR layouts and zero-width targets put the node at x = 0. Otherwise it is right-aligned,
        // with x equal to the target width minus the node width.
        if ($this$place.getLayoutDirection() == LayoutDirection.Ltr || $this$place.getWidth() == 0) {
          final long offsetBase = 0L;
          DrawTarget.placeStart($this$place, node);
          node.placeAt(IntOffset.plus(offsetBase, node.offset), 0.0F, null);
        } else {
          // x sits in the high 32 bits of the packed offset, with y = 0 below. A target width of
          // 300 and a node width of 100 give 200L << 32, which is then added to the node's own
          // offset.
          final long offsetBase = (long) ($this$place.getWidth() - node.width) << 32;
          DrawTarget.placeStart($this$place, node);
          node.placeAt(IntOffset.plus(offsetBase, node.offset), 0.0F, null);
        }
      }
      case 5 -> DrawTarget.placeRight($this$place, node, 0, 0);
      case 6 -> DrawTarget.placeLeft($this$place, node, 0, 0);
      case 7 -> DrawTarget.placeRight($this$place, node, 0, 0);
      case 8 -> DrawTarget.placeRight($this$place, node, 0, 0);
      case 9 -> DrawTarget.placeRight($this$place, node, 0, 0);
      case 10 -> DrawTarget.placeLeft($this$place, node, 0, 0);
      case 11 -> DrawTarget.placeRight($this$place, node, 0, 0);
      default -> DrawTarget.placeLeft($this$place, node, 0, 0);
    }

    return unit;
  }
}
