/*
 * Fills BANDS once at class load from AirQualityUtils.SCORE_THRESHOLDS: n thresholds yield n+1
 * rows, each a band index with a low-to-high label.
 */
package unnamed;

import java.util.ArrayList;

/** The air index's bands as the index reference lists them: each band and its score range. */
public final class ReferenceItems {
    public static final ArrayList BANDS = new ArrayList();

    static {
        double[] thresholds = AirQualityUtils.SCORE_THRESHOLDS;
        // A score equal to a threshold stays in the lower band, so each band starts one above it.
        for (int band = 0; band <= thresholds.length; band++) {
            int low = band == 0 ? 0 : (int) thresholds[band - 1] + 1;
            // With thresholds 25 and 50 the rows read 0-25, 26-50 and 51-100; the int casts drop
            // any fraction.
            int high = band < thresholds.length ? (int) thresholds[band] : 100;
            BANDS.add(new BandRow(band, low + "\u2013" + high));
        }
    }

    private ReferenceItems() {
    }
}
