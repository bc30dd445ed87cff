/*
 * Reads colors, points and single numbers from a streaming JsonReader. A point may be an array, an
 * object with x and y keys, or two numbers in a container already open, and both coordinates are
 * multiplied by the scale. parsePoints opens one inner array per point, and parseFloat takes a
 * plain number or an array's first number. An unrecognized token logs a warning and yields null or
 * 0.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PathJsonParser {
    public static final JsonNames NAMES = JsonNames.of("x", "y");

    public static int parseColor(JsonReader jsonReader) {
        jsonReader.beginArray();
        // Each channel is a 0 to 1 fraction scaled by 255 and truncated, so 0.5 becomes 127 and
        // 1.0 becomes 255.
        int nextDouble = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble2 = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble3 = (int) (jsonReader.nextDouble() * 255.0d);
        // Any further elements, such as a fourth alpha entry, are skipped so endArray finds the
        // close; alpha is always 255.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }

    public static PointF parsePoint(JsonReader jsonReader, float f) {
        int tokenIndex = KeyedRowHelper.tokenIndex(jsonReader.peek());
        if (tokenIndex != 0) {
            if (tokenIndex != 2) {
                if (tokenIndex == 6) {
                    float nextDouble = (float) jsonReader.nextDouble();
                    float nextDouble2 = (float) jsonReader.nextDouble();
                    // This branch reads from the container the caller already opened and skips the
                    // rest of it, so the caller closes it, as parsePoints does.
                    while (jsonReader.hasNext()) {
                        jsonReader.skipValue();
                    }
                    return new PointF(nextDouble * f, nextDouble2 * f);
                }
                Errors.warn("Unknown point starts with ".concat(FloatUtil.describe(jsonReader.peek())));
                return null;
            }
            jsonReader.beginObject();
            // A missing x or y key leaves that coordinate at 0 before scaling.
            float f3 = 0.0F;
            float f4 = 0.0F;
            while (jsonReader.hasNext()) {
                // selectName gives the key's position in NAMES, 0 for x and 1 for y; any other key
                // is skipped along with its value.
                int selectName = jsonReader.selectName(NAMES);
                if (selectName == 0) {
                    f3 = parseFloat(jsonReader);
                } else if (selectName != 1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    f4 = parseFloat(jsonReader);
                }
            }
            jsonReader.endObject();
            // Both coordinates are scaled: x 10 and y 4 with scale 2 give (20, 8).
            return new PointF(f3 * f, f4 * f);
        }
        jsonReader.beginArray();
        float nextDouble3 = (float) jsonReader.nextDouble();
        float nextDouble4 = (float) jsonReader.nextDouble();
        while (jsonReader.peek() != 2) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return new PointF(nextDouble3 * f, nextDouble4 * f);
    }

    public static ArrayList parsePoints(JsonReader jsonReader, float f) {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static float parseFloat(JsonReader jsonReader) {
        int peek = jsonReader.peek();
        int tokenIndex = KeyedRowHelper.tokenIndex(peek);
        if (tokenIndex != 0) {
            if (tokenIndex == 6) {
                return (float) jsonReader.nextDouble();
            }
            Errors.warn("Unknown value for token of type ".concat(FloatUtil.describe(peek)));
            return 0.0F;
        }
        jsonReader.beginArray();
        float nextDouble = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return nextDouble;
    }
}
