package unnamed;

public final class TextSubstitution {
   public final String layoutText;
   public String substitutedText;
   public boolean isShowingSubstitution;
   public LayoutCache layoutCache;

   public TextSubstitution(String layoutText, String substitutedText) {
      this.layoutText = layoutText;
      this.substitutedText = substitutedText;
      // A new instance always starts showing the original text, with no cached layout.
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSubstitution)) {
         return false;
      } else {
         TextSubstitution substitution = (TextSubstitution)other;
         // All four fields take part, so two substitutions with the same texts but different flags
         // or caches are not equal.
         if (!Objects2.safeEquals(this.layoutText, substitution.layoutText)) {
            return false;
         } else if (!Objects2.safeEquals(this.substitutedText, substitution.substitutedText)) {
            return false;
         } else if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
            return false;
         } else if (!Objects2.safeEquals(this.layoutCache, substitution.layoutCache)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // layoutText's hash is dereferenced directly, so layoutText must be non-null.
      // substitutedText and the flag are mixed in after it with multiplier 31.
      int hash = AnimatedWeight.combine(AnimatedWeight.combineString(this.layoutText.hashCode() * 31, 31, this.substitutedText), 31, this.isShowingSubstitution);
      LayoutCache cache = this.layoutCache;
      int cacheHash;
      // A null cache adds 0, so an instance with no cached layout hashes from the texts and flag
      // alone.
      if (cache == null) {
         cacheHash = 0;
      } else {
         cacheHash = cache.hashCode();
      }

      return hash + cacheHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the cache and the flag are printed; neither text appears in the output.
      builder.append("TextSubstitution(layoutCache=");
      builder.append(this.layoutCache);
      builder.append(", isShowingSubstitution=");
      builder.append(this.isShowingSubstitution);
      builder.append(")");
      return builder.toString();
   }
}
