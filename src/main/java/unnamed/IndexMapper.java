/*
 * Declares conversion between logical and physical indexes, and the start and end of a physical
 * index.
 */
package unnamed;

public interface IndexMapper {
  int toPhysical(int logicalIndex);

  int toLogical(int physicalIndex);

  int startOf(int physicalIndex);

  int endOf(int physicalIndex);
}
