/*
 * Adds three packed offsets: the density rectangle's x and y, a rounded clock reading that falls
 * back to the previous one, and the offset computed by the source.
 */
package unnamed;

public final class OverscrollOffsetTracker implements FlingOffsetProvider {
  public long lastTimestamp;
  public final OverscrollSource source;
  public final TimeSource clock;

  public OverscrollOffsetTracker(OverscrollSource source, TimeSource clock) {
    this.source = source;
    this.clock = clock;
    this.lastTimestamp = 0L;
  }

  @Override
  public long applyFlingOffset(
    CaptureRect density,
    long velocity,
    LayoutDirection layoutDirection,
    long overscrollAmount
  ) {
    long timestamp = this.clock.now();
    // an unspecified value falls back to the last one seen
    if ((timestamp & 0x7fffffff7fffffffL) == 9205357640488583168L) {
      timestamp = this.lastTimestamp;
    }
    // Storing the value on each call keeps the last usable reading for the next fallback.
    this.lastTimestamp = timestamp;

    long fling = this.source.computeOffset(overscrollAmount, 0L, layoutDirection);
    int x = density.x;
    int y = density.y;
    long rounded = RouteUtils.roundFloatPair(timestamp);

    // x goes in the high 32 bits and y, masked, in the low 32 bits, so a negative y cannot
    // overwrite x.
    return IntOffset.plus(
      IntOffset.plus(
        ((long) x << 32) | ((long) y & 0xffffffffL),
        rounded
      ),
      fling
    );
  }
}
