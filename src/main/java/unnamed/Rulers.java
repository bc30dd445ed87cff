/*
 * Set of four side rulers, built either from a text label or by combining several Rulers.
 * Combining gathers the same side from every member and merges left and right through RulerMerge,
 * top and bottom through RulerCombine. Flag 0 goes to left and top, flag 1 to right and bottom. A
 * label-built set has side lines with no inner source, and toString uses kind to choose how the
 * source is printed.
 */
package unnamed;

import java.io.Serializable;

public final class Rulers {
   // 0 when combined from other rulers, 1 when built from a label
   public final int kind;
   public final Serializable source;
   public final RulerLine leftRulers;
   public final RulerLine topRulers;
   public final RulerLine rightRulers;
   public final RulerLine bottomRulers;

   public Rulers(Rulers[] rulerSets) {
      this.kind = 0;
      this.source = rulerSets;
      int length = rulerSets.length;
      // Each side array is indexed like the input, so slot i holds member i's ruler; an empty
      // input gives empty arrays.
      RulerLine[] lefts = new RulerLine[length];
      for (int i = 0; i < length; i++) {
         lefts[i] = ((Rulers[])this.source)[i].leftRuler();
      }
      RulerMerge leftMerge = new RulerMerge(lefts, 0);
      // Left and right lines are tagged 1 and top and bottom 0, the same tags the label
      // constructor uses.
      this.leftRulers = new RulerLine(1, leftMerge);
      int topLength = ((Rulers[])this.source).length;
      RulerLine[] tops = new RulerLine[topLength];
      for (int i = 0; i < topLength; i++) {
         tops[i] = ((Rulers[])this.source)[i].topRuler();
      }
      this.topRulers = new RulerLine(0, new RulerCombine(tops, 0));
      int rightLength = ((Rulers[])this.source).length;
      RulerLine[] rights = new RulerLine[rightLength];
      for (int i = 0; i < rightLength; i++) {
         rights[i] = ((Rulers[])this.source)[i].rightRuler();
      }
      RulerMerge rightMerge = new RulerMerge(rights, 1);
      this.rightRulers = new RulerLine(1, rightMerge);
      int bottomLength = ((Rulers[])this.source).length;
      RulerLine[] bottoms = new RulerLine[bottomLength];
      for (int i = 0; i < bottomLength; i++) {
         bottoms[i] = ((Rulers[])this.source)[i].bottomRuler();
      }
      this.bottomRulers = new RulerLine(0, new RulerCombine(bottoms, 1));
   }

   public Rulers(String label) {
      this.kind = 1;
      this.source = label;
      this.leftRulers = new RulerLine(1, null);
      this.topRulers = new RulerLine(0, null);
      this.rightRulers = new RulerLine(1, null);
      this.bottomRulers = new RulerLine(0, null);
   }

   /**
    * kind is read but not used; the stored line is returned for both kinds.
    */
   public final RulerLine bottomRuler() {
      int kind = this.kind;
      return this.bottomRulers;
   }

   public final RulerLine leftRuler() {
      int kind = this.kind;
      return this.leftRulers;
   }

   public final RulerLine rightRuler() {
      int kind = this.kind;
      return this.rightRulers;
   }

   public final RulerLine topRuler() {
      int kind = this.kind;
      return this.topRulers;
   }

   @Override
   public final String toString() {
      int kind = this.kind;
      Serializable source = this.source;
      switch (kind) {
         case 0:
            // Kind 0 casts source back to the member array; every other kind casts it to the label
            // string.
            return ArrayMath.join(57, (Rulers[])source);
         default:
            return "RectRulers(" + (String)source + ")";
      }
   }
}
