/*
 * Declares a float range: endpoints, curve shape, emptiness and membership checks.
 */
package unnamed;

public interface FloatCurve {
   float getStart();

   boolean containsValue(float value);

   float getEnd();

   CurveShape getCurve();

   boolean containsExclusive(float value);

   boolean isEmpty();
}
