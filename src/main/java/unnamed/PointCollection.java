/*
 * Holds an ordered list of points for map geometry. createFeature picks a cluster or multi-point
 * feature from the first element, and getBounds computes a LatLngBounds over the whole list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public final class PointCollection implements PointSource, Boundable {
    public final ArrayList points;

    public PointCollection() {
        this.points = new ArrayList();
    }

    public PointCollection(org.maplibre.android.maps.MapView map) {
        this.points = new ArrayList();
    }

    public PointCollection(ArrayList arrayList) {
        this.points = arrayList;
    }

    @Override
    public final GeometryFeature createFeature() {
        // Only the first element is inspected, so an empty list throws IndexOutOfBoundsException
        // here.
        return ((PointItem) this.points.get(0)).isSinglePoint() ? new ClusterFeature(this.points, 1) : new MultiPointFeature(this.points);
    }

    @Override
    public final List getPoints() {
        return this.points;
    }

    @Override
    public final boolean isSinglePoint() {
        ArrayList arrayList = this.points;
        // True only for exactly one element that itself reports a single point.
        return arrayList.size() == 1 && ((PointItem) arrayList.get(0)).isSinglePoint();
    }

    public final LatLngBounds getBounds() {
        ArrayList points = this.points;
        // Bounds need at least two points. With 0 or 1 it throws BoundsException, whose message is
        // built from the count.
        if (points.size() < 2) {
            throw new BoundsException(FloatUtil.format(points.size(), "Cannot create a LatLngBounds from ", " items"), 0);
        }
        LatLngBounds.Companion.getClass();
        points.getClass();
        int size = points.size();
        // The a() extremes start at 90 and -90 and the b() extremes at the largest and smallest
        // finite double, so the first point replaces whichever extremes it crosses.
        double d = 90.0d;
        double d2 = Double.MAX_VALUE;
        double d3 = -90.0d;
        double d4 = -1.7976931348623157E308d;
        int i = 0;
        while (i < size) {
            LatLng latLng = (LatLng) points.get(i);
            i++;
            double a10 = latLng.a();
            double b10 = latLng.b();
            d = Math.min(d, a10);
            d2 = Math.min(d2, b10);
            d3 = Math.max(d3, a10);
            d4 = Math.max(d4, b10);
        }
        // Arguments go in as max a, max b, min a, min b. Example: points with (a, b) of (10, 20)
        // and (30, -5) give 30, 20, 10, -5.
        return new LatLngBounds(d3, d4, d, d2);
    }

    public final void addPoint(LatLng latLng) {
        latLng.getClass();
        this.points.add(latLng);
    }
}
