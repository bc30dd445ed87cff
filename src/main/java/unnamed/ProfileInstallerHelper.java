/*
 * Static helpers cover several jobs: a byte-level binary search of a newline-separated sorted
 * table, filtering and length-prefix encoding of protocol lists, typeface creation, enum lookup by
 * trimmed wire name, a VM name check, and alert parsing. encodeProtocolList feeds its list through
 * toProtocolNames before writing. Both constructors hand an int to ProfileInstallReporter; the map
 * constructor always passes 6.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.Protocol;

/**
 * Bundles unrelated callback roles in one class; apiLevel is the only state, and only the profile
 * install log methods read it.
 */
// Here are its static helpers, its constructors and its profile-install log; its hit-test, index-mapping,
// bounds and waiter roles are in ProfileInstallerHelperRest.
public class ProfileInstallerHelper extends ProfileInstallReporter implements ProfileInstallListener {
    /*
     * Binary search over a newline-separated, sorted table of suffixes; returns the
     * matching entry for the labels starting at labelIndex, or null.
     */
    public static final String binarySearchLabels(byte[] database, byte[][] labels, int labelIndex) {
        int high = database.length;
        int low = 0;
        while (low < high) {
            // The scan backs up to the newline before the midpoint, so start is the first byte of
            // a line. When mid reaches -1, the first line starts at 0.
            int mid = (low + high) / 2;
            // back up to the start of the line holding the midpoint
            while (mid > -1 && database[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            int lineLength = 1;
            // Scanning starts one byte past start and stops at the next byte 10. The table must
            // therefore end with a newline, and every line needs at least one byte.
            while (database[start + lineLength] != 10) {
                lineLength++;
            }
            int end = start + lineLength;
            int suffixLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int suffixByte = 0;
            int compare;
            // Labels are compared as one string with a dot (46) inserted between them, so labels
            // {"a","b"} are matched against "a.b".
            while (true) {
                int labelValue;
                if (expectDot) {
                    labelValue = 46;
                    expectDot = false;
                } else {
                    labelValue = labels[currentLabel][labelByte] & 255;
                }
                compare = labelValue - (database[start + suffixByte] & 255);
                if (compare != 0) {
                    break;
                }
                suffixByte++;
                labelByte++;
                if (suffixByte == suffixLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Setting -1 lets the dot step's increment bring labelByte to 0 for the next
                // label.
                labelByte = -1;
                expectDot = true;
            }
            // A positive difference means the key sorts after this line, so the search continues
            // past its newline; a negative one falls through to high = mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // When all compared bytes match, remaining lengths decide. Equal lengths return
                // the line, and more key bytes send the search right. Fewer key bytes send it
                // left: key "ab" against line "abc" leaves 0 key bytes and 1 line byte, so high =
                // mid.
                int suffixBytesLeft = suffixLength - suffixByte;
                int labelBytesLeft = labels[currentLabel].length - labelByte;
                for (int next = currentLabel + 1; next < labels.length; next++) {
                    labelBytesLeft += labels[next].length;
                }
                if (labelBytesLeft >= suffixBytesLeft) {
                    if (labelBytesLeft <= suffixBytesLeft) {
                        return new String(database, start, suffixLength, StandardCharsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    public static ArrayList toProtocolNames(List protocols) {
        ArrayList kept = new ArrayList();
        for (Object item : protocols) {
            Protocol protocol = (Protocol) item;
            // HTTP_1_0 entries are dropped; the others keep their order.
            if (protocol != Protocol.HTTP_1_0) {
                kept.add(item);
            }
        }
        ArrayList names = new ArrayList(CollectionSizes.sizeOrDefault(kept, 10));
        Iterator it = kept.iterator();
        while (it.hasNext()) {
            // OkHttp's Protocol.toString yields wire names such as "h2" or "http/1.1".
            names.add(((Protocol) it.next()).toString());
        }
        return names;
    }

    public static Typeface createTypeface(String family, FontWeight weight, int style) {
        Typeface typeface;
        Typeface DEFAULT;
        // Style 0 with Normal weight and a null or empty family returns Typeface.DEFAULT without
        // creating anything.
        if (style == 0 && UiHelpers.safeEquals(weight, FontWeight.Normal)) {
            if (family == null || family.length() == 0) {
                DEFAULT = Typeface.DEFAULT;
                return DEFAULT;
            }
        }
        if (family == null) {
            typeface = Typeface.DEFAULT;
        } else {
            typeface = Typeface.create(family, 0);
        }
        // Style 1 requests italic. Any other style is upright, with the numeric weight taken from
        // FontWeight.
        Typeface result = Typeface.create(typeface, weight.weight, style == 1);
        return result;
    }

    public static EnumByName findByName(String wire) {
        if (wire != null) {
            // Leading and trailing whitespace is trimmed, and the first entry whose wireName
            // matches exactly is returned. A null input or no match gives null.
            String trimmed = StringUtils.trim(wire).toString();
            IndexedIterator it = new IndexedIterator(0, EnumByName.entries);
            while (it.hasNext()) {
                Object next = it.next();
                if (((EnumByName) next).wireName.equals(trimmed)) {
                    return (EnumByName) next;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    private final void noOpInit() {
    }

    private final void noOpLog(int i, Object value) {
    }

    /** Parses a push payload; see AlertDataParser.parse. */
    public static AlertData parseAlert(HashMap meta, String titleOverride, String bodyOverride, String extra) {
        return AlertDataParser.parse(meta, titleOverride, bodyOverride, extra);
    }

    /**
     * The map argument is ignored.
     */
    public ProfileInstallerHelper(org.maplibre.android.maps.MapView map) {
        super(6);
    }

    public ProfileInstallerHelper(int i) {
        super(i);
    }

    public static byte[] encodeProtocolList(List list) throws EOFException {
        okio.Buffer buffer = new okio.Buffer();
        Iterator it = toProtocolNames(list).iterator();
        while (it.hasNext()) {
            String protocol = (String) it.next();
            // writeByte keeps only the low 8 bits, and length() counts chars. The prefix therefore
            // equals the byte count only for names up to 255 ASCII chars; for example, "h2"
            // becomes 0x02 'h' '2'.
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }
        // All buffered bytes are drained into a single array.
        return buffer.readByteArray(buffer.size());
    }

}
