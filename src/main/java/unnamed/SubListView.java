package unnamed;

import java.util.List;

/**
 * Read-only view of the index range [fromIndex, toIndex) of a ListSource. Every read is shifted by
 * the start offset into the source, and nested views are built directly on the same source rather
 * than on this view.
 */
public final class SubListView extends BaseList {
   public final ListSource source;
   public final int offset;
   public final int size;

   public SubListView(ListSource source, int fromIndex, int toIndex) {
      super(0);
      this.source = source;
      this.offset = fromIndex;
      // The range is checked against the source's size before the view's size is stored, so an
      // invalid range never yields a view.
      MapUtil.checkRange(fromIndex, toIndex, source.size());
      this.size = toIndex - fromIndex;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      MapUtil.checkIndex(index, this.size);
      // Indices are relative to the view. For example, a view over 2..5 answers get(1) with
      // source.get(3).
      return this.source.get(this.offset + index);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      MapUtil.checkRange(fromIndex, toIndex, this.size);
      ListSource source = this.source;
      int offset = this.offset;
      // Offsets are added so the new view points at the source directly. For example, subList(1,
      // 3) of a view starting at 2 becomes a view over source indices 3..5.
      return new SubListView(source, fromIndex + offset, offset + toIndex);
   }
}
