/*
 * Mutable shape description made of an optional start point, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF startPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData(PointF startPoint, boolean closed, List curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // The list is copied, so later changes to the caller's list do not reach this shape.
        this.curves = new ArrayList(curves);
    }

    public ShapeData() {
        // With this constructor, startPoint stays null and closed stays false until they are set.
        this.curves = new ArrayList();
    }

    public final void moveTo(float x, float y) {
        // The point is created lazily, and later calls mutate that same PointF in place.
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() +
                "closed=" + this.closed +
                '}';
    }
}
