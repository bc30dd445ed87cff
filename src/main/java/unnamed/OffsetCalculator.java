/*
 * Maps a Handle to a position value in one of two modes, chosen by type. Mode 0 wraps the offset
 * in a PackedSize: for ordinal 0 it passes the offset through the start node's anchor transform,
 * for ordinal 2 through the end node's, and for ordinal 1 it leaves it unchanged. Any other mode
 * returns an IntOffset: for ordinal 2 it is the gap between projecting the offset and its
 * transformed size in the target and source coordinates, and in every other case it is zero.
 */
package unnamed;

public final class OffsetCalculator extends LambdaBase implements ValueTransform {
   /**
    * 0 selects the PackedSize mapping; any other value selects the IntOffset delta.
    */
   public final int type;
   public final OffsetHost host;
   public final long offset;

   public OffsetCalculator(OffsetHost host, long offset, int type) {
      super(1);
      this.type = type;
      this.host = host;
      this.offset = offset;
   }

   @Override
   public final Object transform(Object value) {
      int type = this.type;
      Object result = null;
      OffsetHost host = this.host;
      switch(type) {
         case 0: {
            int ordinal = ((Handle) value).ordinal();
            long offset = this.offset;
            // Ordinal 1 skips both anchor branches, so its result is the offset unchanged.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Logger2.logUnreachable();
                     // Ordinals above 2 are logged as unreachable and yield null.
                     return result;
                  }
                  Anchor anchor = host.endNode.anchors.anchor;
                  // If the node has no anchor or the anchor has no transform, the offset passes
                  // through unchanged.
                  if (anchor != null) {
                     ValueTransform transform = anchor.transform;
                     if (transform != null) {
                        offset = ((PackedSize) transform.transform(new PackedSize(offset))).packed;
                     }
                  }
               }
            } else {
               Anchor anchor = host.startNode.anchors.anchor;
               if (anchor != null) {
                  ValueTransform transform = anchor.transform;
                  if (transform != null) {
                     offset = ((PackedSize) transform.transform(new PackedSize(offset))).packed;
                  }
               }
            }
            result = new PackedSize(offset);
            return result;
         }
         default: {
            Handle handle = (Handle) value;
            long delta;
            // A delta is computed only when both coordinate sets exist and differ. Otherwise the
            // handles do not move relative to each other, so the result is zero.
            if (host.sourceCoords != null && host.targetCoords() != null && !PlatformAppearance.safeEquals(host.sourceCoords, host.targetCoords())) {
               int ordinal = handle.ordinal();
               // Ordinals 0 and 1 give a zero delta in this mode.
               if (ordinal != 0 && ordinal != 1) {
                  if (ordinal != 2) {
                     Logger2.logUnreachable();
                     return result;
                  }
                  Anchor anchor = host.endNode.anchors.anchor;
                  if (anchor != null && anchor.transform != null) {
                     long start;
                     // The end anchor's transform turns the stored offset into the size used for
                     // both projections.
                     long size = ((PackedSize) anchor.transform.transform(new PackedSize(start = this.offset))).packed;
                     LayoutCoords target = host.targetCoords();
                     target.getClass();
                     LayoutDirection direction = LayoutDirection.Ltr;
                     // Both projections use left-to-right direction, so the difference depends
                     // only on the two coordinate sets.
                     long targetPosition = target.project(start, size, direction);
                     LayoutCoords source = host.sourceCoords;
                     source.getClass();
                     // The result is the target position minus the source position, giving how far
                     // the target sits from the source.
                     delta = IntOffset.minus(targetPosition, source.project(start, size, direction));
                  } else {
                     delta = 0L;
                  }
               } else {
                  delta = 0L;
               }
            } else {
               delta = 0L;
            }
            result = new IntOffset(delta);
            return result;
         }
      }
   }
}
