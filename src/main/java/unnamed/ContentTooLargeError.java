/*
 * DocumentContent outcome carrying an over-limit length; equality and hash depend only on that
 * length.
 */
package unnamed;

public final class ContentTooLargeError implements DocumentContent {
  public final long declaredLength;

  public ContentTooLargeError(long declaredLength) {
    this.declaredLength = declaredLength;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ContentTooLargeError)) return false;
    ContentTooLargeError that = (ContentTooLargeError) obj;
    if (this.declaredLength != that.declaredLength) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(declaredLength);
  }

  @Override
  public final String toString() {
    // Prints under the name TooLarge, for example TooLarge(declaredOrReadLength=5000000).
    return "TooLarge(declaredOrReadLength=" + declaredLength + ")";
  }
}
