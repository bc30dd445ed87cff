/*
 * Immutable record of an air-quality reading with thirteen optional fields: a score and band,
 * descriptive strings, a confidence value, a ranged flag, device identifiers and counts, and an
 * index with its color. The constructor takes a presence bit mask alongside every value. It keeps
 * an argument only when that argument's bit is set, and otherwise stores null or a fixed default,
 * so callers must set both the bit and the value. Equality, hashing and the text form all cover
 * the same thirteen fields, so equal records behave alike as map keys or set members.
 */
package unnamed;

import kotlin.collections.SetsKt;

import com.caldevik.app.data.api.AirScore$Companion;

public final class AirScore {
    public static final AirScore$Companion Companion = new AirScore$Companion();
    public final Double score;
    public final Integer band;
    public final String word;
    public final String driver;
    public final String homeState;
    public final double confidence;
    public final boolean ranged;
    public final String moldSignal;
    public final Integer driverDeviceId;
    public final Integer deviceCount;
    public final Integer scoredDeviceCount;
    public final Integer index;
    public final String indexColor;

    /**
     * Bits map to fields in declaration order, from 1 for score up to 4096 for indexColor. For
     * example, presenceMask 5 (bits 1 and 4) keeps score and word and ignores every other
     * argument: band and driver become null, homeState becomes "UNKNOWN", confidence 0.0 and
     * ranged false, even if other values were passed.
     */
    public AirScore(int presenceMask, Double score, Integer band, String word, String driver, String homeState, double confidence, boolean ranged, String moldSignal, Integer driverDeviceId, Integer deviceCount, Integer scoredDeviceCount, Integer index, String indexColor) {
        if ((presenceMask & 1) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        if ((presenceMask & 2) == 0) {
            this.band = null;
        } else {
            this.band = band;
        }
        if ((presenceMask & 4) == 0) {
            this.word = null;
        } else {
            this.word = word;
        }
        if ((presenceMask & 8) == 0) {
            this.driver = null;
        } else {
            this.driver = driver;
        }
        // A clear bit never leaves homeState null, unlike the nullable fields, but a set bit with
        // a null argument still stores null.
        if ((presenceMask & 16) == 0) {
            this.homeState = "UNKNOWN";
        } else {
            this.homeState = homeState;
        }
        // Primitive fields cannot hold null, so a clear bit falls back to 0.0 and false, which
        // cannot be told apart from those values passed explicitly.
        if ((presenceMask & 32) == 0) {
            this.confidence = 0.0d;
        } else {
            this.confidence = confidence;
        }
        if ((presenceMask & 64) == 0) {
            this.ranged = false;
        } else {
            this.ranged = ranged;
        }
        if ((presenceMask & 128) == 0) {
            this.moldSignal = null;
        } else {
            this.moldSignal = moldSignal;
        }
        if ((presenceMask & 256) == 0) {
            this.driverDeviceId = null;
        } else {
            this.driverDeviceId = driverDeviceId;
        }
        if ((presenceMask & 512) == 0) {
            this.deviceCount = null;
        } else {
            this.deviceCount = deviceCount;
        }
        if ((presenceMask & 1024) == 0) {
            this.scoredDeviceCount = null;
        } else {
            this.scoredDeviceCount = scoredDeviceCount;
        }
        if ((presenceMask & 2048) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        if ((presenceMask & 4096) == 0) {
            this.indexColor = null;
        } else {
            this.indexColor = indexColor;
        }
    }

    static {
        SetsKt.setOf(new String[]{"co2", "iaq", "voc", "nox"});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirScore)) {
            return false;
        }
        AirScore airScore = (AirScore) obj;
        // The nullable fields go through null-tolerant comparison, while confidence uses
        // Double.compare, so two NaN confidences count as equal and 0.0 differs from -0.0,
        // matching Double.hashCode in hashCode.
        if (!UiHelpers.safeEquals(this.score, airScore.score) || !UiHelpers.safeEquals(this.band, airScore.band) || !UiHelpers.safeEquals(this.word, airScore.word) || !UiHelpers.safeEquals(this.driver, airScore.driver) || !UiHelpers.safeEquals(this.homeState, airScore.homeState) || Double.compare(this.confidence, airScore.confidence) != 0 || this.ranged != airScore.ranged || !UiHelpers.safeEquals(this.moldSignal, airScore.moldSignal) || !UiHelpers.safeEquals(this.driverDeviceId, airScore.driverDeviceId) || !UiHelpers.safeEquals(this.deviceCount, airScore.deviceCount) || !UiHelpers.safeEquals(this.scoredDeviceCount, airScore.scoredDeviceCount) || !UiHelpers.safeEquals(this.index, airScore.index) || !UiHelpers.safeEquals(this.indexColor, airScore.indexColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double score = this.score;
        // Folds the fields in the same order as equals with the usual multiply-by-31 step,
        // treating each null as 0; adding or removing a field means updating equals, hashCode and
        // toString together.
        int hashCode = (score == null ? 0 : score.hashCode()) * 31;
        Integer band = this.band;
        int hashCode2 = (hashCode + (band == null ? 0 : band.hashCode())) * 31;
        String word = this.word;
        int hashCode3 = (hashCode2 + (word == null ? 0 : word.hashCode())) * 31;
        String driver = this.driver;
        int combineBoolean = HashBuilder.combineBoolean((Double.hashCode(this.confidence) + HashBuilder.combineString((hashCode3 + (driver == null ? 0 : driver.hashCode())) * 31, 31, this.homeState)) * 31, 31, this.ranged);
        String moldSignal = this.moldSignal;
        int hashCode4 = (combineBoolean + (moldSignal == null ? 0 : moldSignal.hashCode())) * 31;
        Integer driverDeviceId = this.driverDeviceId;
        int hashCode5 = (hashCode4 + (driverDeviceId == null ? 0 : driverDeviceId.hashCode())) * 31;
        Integer deviceCount = this.deviceCount;
        int hashCode6 = (hashCode5 + (deviceCount == null ? 0 : deviceCount.hashCode())) * 31;
        Integer scoredDeviceCount = this.scoredDeviceCount;
        int hashCode7 = (hashCode6 + (scoredDeviceCount == null ? 0 : scoredDeviceCount.hashCode())) * 31;
        Integer index = this.index;
        int hashCode8 = (hashCode7 + (index == null ? 0 : index.hashCode())) * 31;
        String indexColor = this.indexColor;
        return hashCode8 + (indexColor != null ? indexColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces AirScore(score=..., band=..., ...) with every field labelled in declaration
        // order, null ones included, ending with indexColor and a closing parenthesis.
        StringBuilder sb = new StringBuilder("AirScore(score=");
        sb.append(this.score);
        sb.append(", band=");
        sb.append(this.band);
        sb.append(", word=");
        HashBuilder.appendFields(sb, this.word, ", driver=", this.driver, ", homeState=");
        sb.append(this.homeState);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", ranged=");
        sb.append(this.ranged);
        sb.append(", moldSignal=");
        sb.append(this.moldSignal);
        sb.append(", driverDeviceId=");
        sb.append(this.driverDeviceId);
        sb.append(", deviceCount=");
        sb.append(this.deviceCount);
        sb.append(", scoredDeviceCount=");
        sb.append(this.scoredDeviceCount);
        sb.append(", index=");
        sb.append(this.index);
        return HashCombine.appendTail(sb, ", indexColor=", this.indexColor, ")");
    }
}
