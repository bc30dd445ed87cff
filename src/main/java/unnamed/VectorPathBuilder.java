/*
 * Records path commands as text nodes in the order they are called, and each call returns this so
 * calls can be chained. The named, lettered and shorter methods all end in add, which writes the
 * command letter followed by its comma-separated numbers. Uppercase letters take absolute
 * coordinates and lowercase letters take offsets from the current point, as SVG paths define them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the path of a vector icon as its commands (SVG path syntax, one node a command). The
 * screens call the commands by name, by letter (c close ... o verticalLineToRelative) and by
 * shorter names (lineBy, curveBy ...).
 */
public class VectorPathBuilder {
    /**
     * This is the only storage: a and pathNodes are this same list, not copies, so appending
     * through any one of the names shows under all three.
     */
    public final ArrayList<String> nodes = new ArrayList<>();
    public final List<String> a = nodes;
    public final List<String> pathNodes = nodes;

    public VectorPathBuilder() {
    }

    /**
     * The argument is ignored, so this builds the same empty path as the no-argument constructor.
     */
    public VectorPathBuilder(int defaults) {
    }

    /**
     * No separator comes before the first value, and floats print through StringBuilder. For
     * example, moveTo(1f, 2.5f) adds "M1.0,2.5", and close() adds a bare "Z".
     */
    private VectorPathBuilder add(char command, float... values) {
        StringBuilder node = new StringBuilder().append(command);
        for (int i = 0; i < values.length; i++) {
            node.append(i == 0 ? "" : ",").append(values[i]);
        }
        nodes.add(node.toString());
        return this;
    }

    public VectorPathBuilder close() {
        return add('Z');
    }

    /**
     * M starts a new subpath at the point without drawing a line to it.
     */
    public VectorPathBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public VectorPathBuilder lineTo(float x, float y) {
        return add('L', x, y);
    }

    public VectorPathBuilder lineToRelative(float dx, float dy) {
        return add('l', dx, dy);
    }

    /**
     * H changes only x and keeps the current y, and V below does the reverse.
     */
    public VectorPathBuilder horizontalLineTo(float x) {
        return add('H', x);
    }

    public VectorPathBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public VectorPathBuilder verticalLineTo(float y) {
        return add('V', y);
    }

    public VectorPathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    /**
     * Takes two control points and then the end point. For example, curveTo(0, 0, 1, 1, 2, 0) adds
     * "C0.0,0.0,1.0,1.0,2.0,0.0".
     */
    public VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    public VectorPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * S takes the second control point and the end point, and its first control point is the
     * reflection of the previous curve's second one.
     */
    public VectorPathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add('S', x1, y1, x2, y2);
    }

    public VectorPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add('s', dx1, dy1, dx2, dy2);
    }

    /**
     * The letters follow the alphabetical order of the full names, skipping m, so j is moveTo and
     * h is lineTo, not the SVG letters of those commands.
     */
    public VectorPathBuilder c() {
        return close();
    }

    public VectorPathBuilder d(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public VectorPathBuilder e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder f(float x) {
        return horizontalLineTo(x);
    }

    public VectorPathBuilder g(float dx) {
        return horizontalLineToRelative(dx);
    }

    public VectorPathBuilder h(float x, float y) {
        return lineTo(x, y);
    }

    public VectorPathBuilder i(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public VectorPathBuilder j(float x, float y) {
        return moveTo(x, y);
    }

    public VectorPathBuilder k(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public VectorPathBuilder l(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public VectorPathBuilder n(float y) {
        return verticalLineTo(y);
    }

    public VectorPathBuilder o(float dy) {
        return verticalLineToRelative(dy);
    }

    /**
     * The By, Relative and relative-prefixed names all reach the lowercase commands, so they take
     * offsets rather than absolute points.
     */
    public VectorPathBuilder lineBy(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public VectorPathBuilder horizontalLineBy(float dx) {
        return horizontalLineToRelative(dx);
    }

    public VectorPathBuilder horizontalLineRelative(float dx) {
        return horizontalLineToRelative(dx);
    }

    public VectorPathBuilder verticalLineBy(float dy) {
        return verticalLineToRelative(dy);
    }

    public VectorPathBuilder verticalLineRelative(float dy) {
        return verticalLineToRelative(dy);
    }

    public VectorPathBuilder relativeVerticalLineTo(float dy) {
        return verticalLineToRelative(dy);
    }

    public VectorPathBuilder curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder smoothCurveTo(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** A reflective curve under the name lineTo, as some icons call it with its four coordinates. */
    public VectorPathBuilder lineTo(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** A line under the name smoothCurveTo, as some icons call it with its two coordinates. */
    public VectorPathBuilder smoothCurveTo(float x, float y) {
        return lineTo(x, y);
    }

    /**
     * Emits lowercase s, the relative form of the S that the four-float smoothCurveTo emits.
     */
    public VectorPathBuilder smoothCurveBy(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
