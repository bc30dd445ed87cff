/*
 * ValueTransform that places the stored Buffer2 on the given DrawTarget, negating the offset on
 * one axis chosen by mode.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws the target shifted up (mode 0) or left (other modes) by the offset.
 */
public final class ShiftAction implements ValueTransform {
  public final int mode;
  public final Buffer2 target;
  public final int offset;

  public ShiftAction(int offset, int mode, Buffer2 target) {
    this.mode = mode;
    this.target = target;
    this.offset = offset;
  }

  @Override
  public final Object transform(Object obj) {
    int mode = this.mode;
    switch (mode) {
      case 0: {
        // For example, offset 12 places the target at (0, -12); a negative offset moves it the
        // other way.
        int offset = this.offset;
        DrawTarget.placeRelative((DrawTarget) obj, this.target, 0, -offset);
        return Unit.INSTANCE;
      }
      // Every mode other than 0 moves along x.
      default: {
        int offset = this.offset;
        DrawTarget.placeRelative((DrawTarget) obj, this.target, -offset, 0);
        return Unit.INSTANCE;
      }
    }
  }
}
