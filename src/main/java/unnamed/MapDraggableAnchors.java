/*
 * Maps anchor keys to float offsets and answers lookups over them: the key nearest a position, the
 * nearest key ahead in a direction, the smallest offset, and a key's offset. Lookups scan entries
 * in the map's iteration order, so ties go to the entry met first. An empty map or a missing key
 * yields a null key or a NaN offset. Equality and hashing delegate to the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Linear scan that keeps the entry with the smallest absolute distance; only a strictly
     * smaller distance replaces it. Example: anchors {A=0, B=100} and f=60 give distances 60 and
     * 40, so B.
     */
    public final Object closestKey(float f) {
        Object next;
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float abs = Math.abs(f - ((Number) ((Map.Entry) next).getValue()).floatValue());
                do {
                    Object next2 = it.next();
                    float abs2 = Math.abs(f - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                    if (Float.compare(abs, abs2) > 0) {
                        next = next2;
                        abs = abs2;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        return entry != null ? entry.getKey() : null;
    }

    /**
     * With z true it looks at anchors at or above f, and with z false at or below. Example: {A=0,
     * B=100, C=200} and f=120 give C for z true (distances inf, inf, 80) and B for z false (120,
     * 20, inf). When every anchor lies behind, all distances are infinite and the first entry is
     * returned.
     */
    public final Object closestKeyInDirection(float f, boolean z) {
        Object next;
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                float f2 = z ? floatValue - f : f - floatValue;
                // Anchors behind the given direction never win
                if (f2 < 0.0f) {
                    f2 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it.next();
                    float floatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float f3 = z ? floatValue2 - f : f - floatValue2;
                    if (f3 < 0.0f) {
                        f3 = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(f2, f3) > 0) {
                        next = next2;
                        f2 = f3;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        return entry != null ? entry.getKey() : null;
    }

    /**
     * An empty map gives NaN rather than throwing.
     */
    public final float minValue() {
        Float t;
        Iterable iterable = (Iterable) this.anchors.values();
        iterable.getClass();
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            t = null;
        } else {
            float floatValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
            }
            t = Float.valueOf(floatValue);
        }
        return t != null ? t.floatValue() : Float.NaN;
    }

    /**
     * A missing key gives NaN. Values must be Float, so another Number type fails the cast.
     */
    public final float offsetOf(Object obj) {
        Float f = (Float) this.anchors.get(obj);
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDraggableAnchors)) {
            return false;
        }
        return UiHelpers.safeEquals(this.anchors, ((MapDraggableAnchors) obj).anchors);
    }

    @Override
    public final int hashCode() {
        // Multiplies the map's hash by 31.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
