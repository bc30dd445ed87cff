/*
 * Finds an Aztec-style bullseye in a BitGrid and decodes its mode message. detect estimates the
 * center twice, from four corners given by CornerDetector or by edge tracing when that throws. It
 * then walks outward ring by ring with findEdge while scoreTransition and a size ratio keep
 * accepting rings. With 5 or 7 rings it reads the four sides with sampleLine, matches them to
 * sidePatterns for rotation, corrects the mode message with Reed-Solomon and samples the full
 * grid. detect writes the public fields below, and getDimension reads compact and layers, so it
 * depends on detect having set them.
 */
package unnamed;

import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrDetector {
    public final BitGrid image;

    public QrDetector(BitGrid image) {
        this.image = image;
    }

    /**
     * Set by detect: centerLayers counts the accepted rings and compact is true for 5 of them.
     * layers and dataBlocks come from the corrected mode message, and rotation is the index of the
     * matching sidePatterns entry.
     */
    public int centerLayers;
    public boolean compact;
    public int layers;
    public int dataBlocks;
    public int rotation;

    /**
     * mirror swaps corners 0 and 2 before the sides are read. These checks all end in
     * NoStackTraceException.INSTANCE: a ring count other than 5 or 7, a corner that rounds off the
     * image, no orientation match, or an uncorrectable mode message.
     */
    public final DetectionResult detect(boolean mirror) throws NoStackTraceException {
        QrPoint ptl;
        QrPoint ptr;
        QrPoint pbr;
        QrPoint pbl;

        {
            QrPoint[] pins;
            try {
                pins = new CornerDetector(image).detectCorners();
                ptl = pins[0];
                ptr = pins[1];
                pbr = pins[2];
                pbl = pins[3];
            } catch (NoStackTraceException noStackTraceException) {
                // trace the edges outward from around the image center instead
                int midx = image.width / 2;
                int midy = image.height / 2;
                // Each start sits 7 pixels diagonally off the middle, and findEdge walks along the
                // given diagonal over pixels equal to false, so the four results bound that region
                // on four sides.
                ptl = findEdge(new BlockGroup(midx + 7, midy - 7, 1), false, 1, -1).toPoint();
                ptr = findEdge(new BlockGroup(midx + 7, midy + 7, 1), false, 1, 1).toPoint();
                pbr = findEdge(new BlockGroup(midx - 7, midy + 7, 1), false, -1, 1).toPoint();
                pbl = findEdge(new BlockGroup(midx - 7, midy - 7, 1), false, -1, -1).toPoint();
            }
        }

        // The center is the rounded mean of the four corners; for example, x values 10, 12, 30 and
        // 32 give 84 / 4 = 21.
        int centx = FloatChecks.roundHalfAway((ptl.x + pbl.x + ptr.x + pbr.x) / 4);
        int centy = FloatChecks.roundHalfAway((ptl.y + pbl.y + ptr.y + pbr.y) / 4);

        QrPoint ctl;
        QrPoint ctr;
        QrPoint cbr;
        QrPoint cbl;
        {
            try {
                // Second pass, with the extra arguments 15, centx and centy, refines the center;
                // its fallback repeats the edge tracing around the first center instead of the
                // image middle.
                QrPoint[] pins = new CornerDetector(image, 15, centx, centy).detectCorners();
                ctl = pins[0];
                ctr = pins[1];
                cbr = pins[2];
                cbl = pins[3];
            } catch (NoStackTraceException noStackTraceException) {
                int midx = centx;
                int midy = centy;
                ctl = findEdge(new BlockGroup(midx + 7, midy - 7, 1), false, 1, -1).toPoint();
                ctr = findEdge(new BlockGroup(midx + 7, midy + 7, 1), false, 1, 1).toPoint();
                cbr = findEdge(new BlockGroup(midx - 7, midy + 7, 1), false, -1, 1).toPoint();
                cbl = findEdge(new BlockGroup(midx - 7, midy - 7, 1), false, -1, -1).toPoint();
            }
        }

        int pcentx = FloatChecks.roundHalfAway((ctl.x + cbl.x + ctr.x + cbr.x) / 4);
        int pcenty = FloatChecks.roundHalfAway((ctl.y + cbl.y + ctr.y + cbr.y) / 4);

        BlockGroup c0 = new BlockGroup(pcentx, pcenty, 1);

        // All four tracers start on the refined center pixel; a steps by (1,-1), b by (1,1), c by
        // (-1,1) and d by (-1,-1).
        BlockGroup a = c0;
        BlockGroup b = c0;
        BlockGroup c = c0;
        BlockGroup d = c0;

        // positions of a and d before the latest ring step
        int ax;
        int ay;
        int dx;
        int dy;
        centerLayers = 1;
        {
            // step ring by ring outward while the rings keep their proportions and colors
            boolean mini = true;
            // Each pass first saves a and d, so after any break ax, ay, dx and dy still hold the
            // last accepted ring even though a and d have already moved; at most 9 rings are
            // counted, and the color starts at true.
            while (true) {
                dy = d.y;
                dx = d.x;
                ay = a.y;
                ax = a.x;
                if (centerLayers >= 9) break;
                a = findEdge(a, mini, 1, -1);
                int nay = a.y;
                int nax = a.x;
                BlockGroup nextB = findEdge(b, mini, 1, 1);
                BlockGroup nextC = findEdge(c, mini, -1, 1);
                d = findEdge(d, mini, -1, -1);
                int ndy = d.y;
                int ndx = d.x;

                if (centerLayers > 2) {
                    // From the third ring on, the a-to-d diagonal must grow in proportion: ratio =
                    // newLen * n / (oldLen * (n + 2)). For example, n = 3, old 30 and new 50 give
                    // 150 / 150 = 1.0, which is accepted; anything outside 0.75 to 1.25 ends the
                    // walk.
                    double ratio = FloatChecks.pointDistanceInt(ndx, ndy, nax, nay) * centerLayers
                            / (FloatChecks.pointDistanceInt(dx, dy, ax, ay) * (centerLayers + 2));
                    if (ratio < 0.75 || ratio > 1.25) break;
                    // Each point sits 3 pixels back along its tracer's diagonal from the new
                    // corner. scoreTransition must give the same non-zero value on all four sides
                    // between them, so each side must be one solid color.
                    BlockGroup oda = new BlockGroup(nax - 3, nay + 3, 1);
                    BlockGroup odb = new BlockGroup(nextB.x - 3, nextB.y - 3, 1);
                    BlockGroup obc = new BlockGroup(nextC.x + 3, nextC.y - 3, 1);
                    BlockGroup ocd = new BlockGroup(ndx + 3, ndy + 3, 1);

                    int s0 = scoreTransition(ocd, oda);
                    if (s0 == 0 ||
                            scoreTransition(oda, odb) != s0 ||
                            scoreTransition(odb, obc) != s0 ||
                            scoreTransition(obc, ocd) != s0) break;
                }
                // Only an accepted ring flips the color, counts, and advances b and c; a and d
                // already advanced above.
                mini = !mini;
                centerLayers++;
                c = nextC;
                b = nextB;
            }
        }
        // Only 5 rings (compact) or 7 rings (full) are accepted; any other count throws.
        if (centerLayers == 5 || centerLayers == 7) {
            compact = centerLayers == 5;
            // Each saved ring corner is pushed half a pixel outward along its tracer's diagonal.
            QrPoint[] corners = {
                    new QrPoint(ax + 0.5f, ay - 0.5f),
                    new QrPoint(b.x + 0.5f, b.y + 0.5f),
                    new QrPoint(c.x - 0.5f, c.y + 0.5f),
                    new QrPoint(dx - 0.5f, dy - 0.5f),
            };
            // Scales the ring of size 2n - 3 up to 2n so the corners enclose the orientation
            // marks; for example, n = 5 maps 7 to 10, a half-diagonal factor of 10 / 14.
            QrPoint[] best = transformCorners(corners, 2 * centerLayers - 3, 2 * centerLayers);

            if (mirror) {
                QrPoint corner = best[0];
                best[0] = best[2];
                best[2] = corner;
            }

            // sampleLine reads pixels between these corners, so each corner must round to a valid
            // point or detection stops here.
            for (QrPoint corner : best) {
                if (!isInImage(corner)) throw NoStackTraceException.INSTANCE;
            }

            // Each side yields 2n bits with the first pixel as the top bit; n = 5 gives 10 bits
            // per side.
            int[] sides = {
                    sampleLine(best[0], best[1], 2 * centerLayers),
                    sampleLine(best[1], best[2], 2 * centerLayers),
                    sampleLine(best[2], best[3], 2 * centerLayers),
                    sampleLine(best[3], best[0], 2 * centerLayers),
            };

            int format = 0;
            {
                // From each side this keeps its two leading bits and its last bit, 3 bits per
                // side, packing 12 bits. For example, n = 5 and side 0b1100000001 give (3 << 1) +
                // 1 = 7.
                for (int i = 0; i < 4; i++) {
                    int side = sides[i];
                    format = (format << 3) + ((side >> (2 * centerLayers - 2) << 1) + (side & 1));
                }
            }
            // Rotates the 12-bit word right by one, moving the lowest bit to bit 11.
            format = ((format & 0x01) << 11) + (format >> 1);

            // The first of the four sidePatterns within two differing bits wins, and its index
            // becomes rotation.
            int shift = 0;
            while (shift < 4) {
                if (Integer.bitCount(sidePatterns[shift] ^ format) <= 2) break;
                shift++;
            }
            if (shift == 4) throw NoStackTraceException.INSTANCE;
            rotation = shift;

            long big = 0;
            {
                // Sides are read starting from the one at rotation. Compact takes the 7 bits
                // between the two leading bits and the last, 28 in all. Full takes 10 bits per
                // side with the side's two leading bits, its last bit and the one bit at its
                // middle left out, 40 in all.
                for (int i = 0; i < 4; i++) {
                    int side = sides[(i + rotation) % 4];
                    if (compact) {
                        big <<= 7;
                        big += (side >> 1) & 0x7f;
                    } else {
                        big <<= 10;
                        big += (side >> 2) & 0x3e0;
                        big += (side >> 1) & 0x1f;
                    }
                }
            }

            // dataSize is passed as the second argument of rs.decode, and the leading n - dataSize
            // words hold the metadata: 2 words for compact, 4 for full.
            int msgSize = (compact) ? 7 : 10;
            int n = msgSize;
            int dataSize = msgSize - (compact ? 2 : 4);
            int[] msg = new int[msgSize];

            // Splits the gathered bits into 4-bit words, with the last word taken from the lowest
            // bits.
            for (int i = n - 1; i >= 0; i--) {
                msg[i] = (int) big & 0x0f;
                big >>= 4;
            }

            ReedSolomonCorrector rs = new ReedSolomonCorrector(GenericGF.AZTEC_PARAM);
            try {
                rs.decode(msg, dataSize);
            } catch (ReedSolomonException e) {
                throw NoStackTraceException.INSTANCE;
            }

            int metadata = 0;
            for (int i = 0; i < (n - dataSize); i++) {
                metadata = (metadata << 4) + msg[i];
            }
            // Compact metadata has 8 bits: the top 2 are layers - 1 and the low 6 are dataBlocks -
            // 1. Full metadata has 16 bits split 5 and 11. For example, compact metadata 69 gives
            // layers 2 and dataBlocks 6.
            if (compact) {
                layers = (metadata >> 6) + 1;
                dataBlocks = (metadata & 0x3f) + 1;
            } else {
                layers = (metadata >> 11) + 1;
                dataBlocks = (metadata & 0x7ff) + 1;
            }

            {
                // Reorders the corners so p0 is the corner at rotation.
                QrPoint p0 = best[rotation % 4];
                QrPoint p1 = best[(rotation + 1) % 4];
                QrPoint p2 = best[(rotation + 2) % 4];
                QrPoint p3 = best[(rotation + 3) % 4];

                // The bullseye corners map to grid cells gridsize / 2 ± n; for example, compact
                // with 2 layers gives gridsize 19, so the range is 9.5 ± 5 = 4.5 to 14.5.
                int gridsize = getDimension();
                float vhgrid = gridsize / 2f;
                float vcorr = centerLayers;
                float low = vhgrid - vcorr;
                float high = vhgrid + vcorr;

                BitGrid grid = ClickableHelper.sample(image, gridsize, gridsize,
                        PerspectiveTransform.quadrilateralToQuadrilateral(
                                low, low,
                                high, low,
                                high, high,
                                low, high,
                                p0.x, p0.y,
                                p1.x, p1.y,
                                p2.x, p2.y,
                                p3.x, p3.y
                        ));

                // Scales the corners out from the 2n ring to the full symbol size for the result.
                QrPoint[] nb = transformCorners(best, 2 * centerLayers, getDimension());

                return new DetectionResult(grid, nb, compact, dataBlocks, layers);
            }
        } else throw NoStackTraceException.INSTANCE;
    }

    // 0 for a mixed line, 1 if the line keeps the start color, -1 if it is mostly the other color
    public final int scoreTransition(BlockGroup a, BlockGroup b) {
        int ax = a.x, ay = a.y, bx = b.x, by = b.y;
        float distance = FloatChecks.pointDistanceInt(ax, ay, bx, by);
        float mx = (bx - ax) / distance;
        float my = (by - ay) / distance;
        float x = ax;
        float y = ay;

        boolean last = image.get(ax, ay);
        int changes = 0;

        // Takes ceil(distance) unit steps from a and counts pixels that differ from a's color; a
        // change rate above 0.1 and below 0.9 counts as mixed.
        int max = (int) Math.ceil(distance);
        for (int i = 0; i < max; i++) {
            x += mx;
            y += my;
            if (image.get(
                    FloatChecks.roundHalfAway(x),
                    FloatChecks.roundHalfAway(y)
            ) != last) changes++;
        }
        float p = changes / distance;
        if (p > 0.1f && p < 0.9f) return 0;
        // Traced case by case, the result is 1 when the line is mostly true pixels and -1 when
        // mostly false, whatever the start color.
        boolean isBlack = p <= 0.1f;
        return (isBlack == last) ? 1 : -1;
    }

    /**
     * Walks diagonally by (df, db) over pixels equal to color, then slides along x only, then
     * along y only. The result is the last matching pixel reached; an invalid point stops a walk
     * just as a color change does.
     */
    public final BlockGroup findEdge(BlockGroup start, boolean color, int df, int db) {
        int bx = start.x;
        int by = start.y;

        // Each loop overshoots to the first non-matching or invalid point, so each one is followed
        // by a one-step back-off.
        for (bx += df, by += db; isValidPoint(bx, by) && image.get(bx, by) == color; bx += df, by += db) ;

        bx -= df;
        by -= db;

        for (; isValidPoint(bx, by) && image.get(bx, by) == color; bx += df) ;

        bx -= df;

        for (; isValidPoint(bx, by) && image.get(bx, by) == color; by += db) ;

        by -= db;

        return new BlockGroup(bx, by, 1);
    }

    public final boolean isValidPoint(int x, int y) {
        if (x < 0 || x >= image.width) return false;
        if (y <= 0 || y >= image.height) return false;
        return true;
    }

    public final boolean isInImage(QrPoint p) {
        int x = FloatChecks.roundHalfAway(p.x);
        int y = FloatChecks.roundHalfAway(p.y);
        return isValidPoint(x, y);
    }

    /**
     * For example, full with 12 layers gives 15 + 48 + 2 * 2 = 67, while compact with 2 layers
     * gives 19.
     */
    public final int getDimension() {
        if (compact) return 11 + 4 * layers;
        if (layers <= 4) return 15 + 4 * layers;
        return 15 + 4 * layers + 2 * ((layers - 4) / 8 + 1);
    }

    /**
     * Takes size evenly spaced samples one module apart from p1, stopping one module short of p2;
     * sample i sets bit size - 1 - i. For example, size 10 with only sample 0 set gives 512.
     */
    public final int sampleLine(QrPoint p1, QrPoint p2, int size) {
        int result = 0;

        float dist = FloatChecks.pointDistance(p1.x, p1.y, p2.x, p2.y);
        float moduleSize = dist / size;
        float xstep = (p2.x - p1.x) * moduleSize / dist;
        float ystep = (p2.y - p1.y) * moduleSize / dist;

        for (int i = 0; i < size; i++) {
            int x = FloatChecks.roundHalfAway(p1.x + xstep * i);
            int y = FloatChecks.roundHalfAway(p1.y + ystep * i);

            if (image.get(x, y))
                result |= (1 << (size - i - 1));
        }
        return result;
    }

    /**
     * Orientation words compared against the 12-bit format word in detect; the matching index
     * becomes rotation.
     */
    public static final int[] sidePatterns = {3808, 476, 2107, 1799};

    /**
     * Treats corners 0 and 2, and 1 and 3, as diagonals and moves each pair symmetrically about
     * its midpoint, scaling the diagonal by target / dimension. For example, (0,0) and (10,10)
     * with dimension 5 and target 10 become (-5,-5) and (15,15).
     */
    public static QrPoint[] transformCorners(QrPoint[] points, int dimension, int target) {
        QrPoint[] result = new QrPoint[4];
        float scale_factor = target / (dimension * 2f);

        {
            float p1x = points[0].x;
            float p1y = points[0].y;
            float p2x = points[2].x;
            float p2y = points[2].y;

            float midx = (p1x + p2x) / 2;
            float midy = (p1y + p2y) / 2;

            float dx = (p1x - p2x) * scale_factor;
            float dy = (p1y - p2y) * scale_factor;

            QrPoint ccw = new QrPoint(midx + dx, midy + dy);
            QrPoint cw = new QrPoint(midx - dx, midy - dy);

            result[0] = ccw;
            result[2] = cw;
        }

        {
            float p1x = points[1].x;
            float p1y = points[1].y;
            float p2x = points[3].x;
            float p2y = points[3].y;

            float midx = (p1x + p2x) / 2;
            float midy = (p1y + p2y) / 2;

            float dx = (p1x - p2x) * scale_factor;
            float dy = (p1y - p2y) * scale_factor;

            QrPoint ccw = new QrPoint(midx + dx, midy + dy);
            QrPoint cw = new QrPoint(midx - dx, midy - dy);

            result[1] = ccw;
            result[3] = cw;
        }
        return result;
    }
}
