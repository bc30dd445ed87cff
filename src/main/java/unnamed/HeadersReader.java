/*
 * Both methods work on the same offset field and read source differently: computeOverscroll treats
 * it as an optional Orientation, readHeaders casts it to BufferSource. Overscroll offsets are two
 * floats packed in a long, x in the high 32 bits and y in the low 32 bits, and getComponent picks
 * one half by orientation.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;

/**
 * Tracks an accumulated offset along an optional orientation; with a buffered source it also reads
 * header lines, using the offset as the remaining byte limit.
 */
public final class HeadersReader {
    public Object source;
    public long offset;

    public HeadersReader(Orientation source, int mask) {
        // Bit 1 of mask drops the orientation, leaving a null source that makes computeOverscroll
        // measure the whole vector.
        this(0L, (mask & 1) != 0 ? null : source);
    }

    public HeadersReader(long offset, Orientation source) {
        this.source = source;
        this.offset = offset;
    }

    /**
     * Leaves source null and offset zero; readHeaders then throws on its call to the null source
     * until a BufferSource is assigned.
     */
    public HeadersReader() {}

    public long computeOverscroll(float maxMagnitude, long delta, boolean consume) {
        long newOffset;

        // consume stores the summed offset so later calls build on it; without it the sum is only
        // previewed and offset stays unchanged.
        if (consume) {
            long addResult = OffsetMath.addOffsets(this.offset, delta);
            this.offset = addResult;
            newOffset = addResult;
        } else {
            newOffset = OffsetMath.addOffsets(this.offset, delta);
        }

        float valueForLimit;
        if (this.source == null) {
            valueForLimit = OffsetMath.magnitude(newOffset);
        } else {
            valueForLimit = Math.abs(getComponent(newOffset));
        }

        // Returned unchanged when the measured value stays below maxMagnitude.
        long scaledOverscroll = 9205357640488583168L;

        if (valueForLimit >= maxMagnitude) {
            Object selectedOrientation = this.source;
            int axis;
            if (selectedOrientation == null) {
                float length = OffsetMath.magnitude(newOffset);
                // Dividing both halves by the vector length gives a unit direction, which is
                // scaled to maxMagnitude and combined with newOffset through offsetBy.
                float normalizedX = Float.intBitsToFloat((int) (newOffset >> 32)) / length;
                float normalizedY = Float.intBitsToFloat((int) (newOffset & 0xffffffffL)) / length;

                long xBits = (long) Float.floatToRawIntBits(normalizedX);
                long yBits = (long) Float.floatToRawIntBits(normalizedY) & 0xffffffffL;

                long normalizedOffset = (xBits << 32) | yBits;

                scaledOverscroll = OffsetMath.scaleOffset(maxMagnitude, normalizedOffset);
                return OffsetMath.offsetBy(newOffset, scaledOverscroll);
            }

            float selectedComponent = getComponent(newOffset);
            float directionSign = Math.signum(getComponent(newOffset));
            // The excess past the limit keeps the component's sign: 130 with limit 100 gives 30,
            // and -130 gives -30.
            float overscrollDelta = selectedComponent - directionSign * maxMagnitude;

            Object storedOrientation = this.source;
            Orientation horizontal = Orientation.Horizontal;

            // The cross axis is carried over from the new offset untouched.
            if (storedOrientation == horizontal) {
                axis = (int) (newOffset & 0xffffffffL);
            } else {
                axis = (int) (newOffset >> 32);
            }

            float remainingComponent = Float.intBitsToFloat(axis);

            if (this.source == horizontal) {
                long overscrollBits = Float.floatToRawIntBits(overscrollDelta);
                int remainingBits = Float.floatToRawIntBits(remainingComponent);
                scaledOverscroll = ((overscrollBits << 32) | ((long) remainingBits & 0xffffffffL));
            } else {
                long remainingBits = Float.floatToRawIntBits(remainingComponent);
                int overscrollBits = Float.floatToRawIntBits(overscrollDelta);
                scaledOverscroll = (remainingBits << 32) | ((long) overscrollBits & 0xffffffffL);
            }
        }

        return scaledOverscroll;
    }

    public float getComponent(long extendedOffset) {
        Object selectedOrientation = this.source;
        int extractedComponent;

        if (selectedOrientation == Orientation.Horizontal) {
            extractedComponent = (int) (extendedOffset >> 32);
        } else {
            extractedComponent = (int) (extendedOffset & 0xffffffffL);
        }

        return Float.intBitsToFloat(extractedComponent);
    }

    public Headers readHeaders() throws EOFException {
        ArrayList<String> components = new ArrayList<>(20);
        while (true) {
            BufferSource selectedSource = (BufferSource) this.source;
            String line = selectedSource.readLineAt(this.offset);
            // Each line's length is subtracted before the next readLineAt, so later lines are read
            // with a smaller limit.
            this.offset -= line.length();
            // An empty line ends the header block, which also means charAt(0) below is reached
            // only on non-empty lines.
            if (line.isEmpty()) {
                String[] headerArray = components.toArray(new String[0]);
                return new Headers(headerArray);
            }
            int colonIndex = StringUtils.indexOfChar(line, ':', 1, 4);
            // Names and values alternate in components: Content-Type: text/html adds Content-Type
            // and then the trimmed text/html.
            if (colonIndex != -1) {
                String fieldName = line.substring(0, colonIndex);
                String rawValue = line.substring(colonIndex + 1);
                components.add(fieldName);
                components.add(StringUtils.trim(rawValue).toString());
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                components.add("");
                components.add(StringUtils.trim(value).toString());
            } else {
                components.add("");
                components.add(StringUtils.trim(line).toString());
            }
        }
    }
}
