/*
 * Holds a decoded barcode result: its text, raw bytes, result points, format and an optional
 * metadata map. The map is created lazily or adopted from a caller, and toString returns the text
 * alone.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.Map;

public final class EnumAttributes {
    public ResultPoint[] values;
    public final BarcodeFormat spec;
    public final String name;
    public final byte[] data;
    /**
     * Stays null until put or putAll supplies entries.
     */
    public Map attributes;

    public EnumAttributes(String name, byte[] data, ResultPoint[] values, BarcodeFormat spec) {
        this(name, data, values, spec, 0);
        System.currentTimeMillis();
    }

    public EnumAttributes(String name, byte[] data, ResultPoint[] values, BarcodeFormat spec, int reserved) {
        this.name = name;
        this.data = data;
        this.values = values;
        this.spec = spec;
        this.attributes = null;
    }

    /**
     * The first non-null map passed in is stored as is, not copied, so later put or putAll calls
     * write into that caller's map. A null argument is ignored.
     */
    public final void putAll(Map attributes) {
        if (attributes != null) {
            Map current = this.attributes;
            if (current == null) {
                this.attributes = attributes;
            } else {
                current.putAll(attributes);
            }

        }
    }

    /**
     * Creates an EnumMap keyed by ResultMetadataType on first use. If putAll already adopted a
     * map, the entry goes into that map instead.
     */
    public final void put(ResultMetadataType key, Object value) {
        if (this.attributes == null) {
            this.attributes = new EnumMap(ResultMetadataType.class);
        }

        this.attributes.put(key, value);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
