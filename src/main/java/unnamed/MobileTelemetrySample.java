/*
 * Holds one telemetry sample: a receive time and twelve optional Double readings (CO2, four
 * particulate sizes, temperature, humidity, VOC and NOx indices, IAQ, pressure and light). A
 * bitmask-driven constructor fills each field or leaves it null. equals, hashCode and toString
 * cover all thirteen fields in declaration order, so adding a field means updating all four
 * members and assigning the next mask bit.
 */
package unnamed;

import com.caldevik.app.data.api.MobileTelemetrySample$Companion;

import java.time.Instant;

public final class MobileTelemetrySample {

    public static final MobileTelemetrySample$Companion Companion = new MobileTelemetrySample$Companion();
    /**
     * Each field is null when its bit in the constructor mask was clear, whatever value was passed
     * for it.
     */
    public final Instant tsReceived;
    public final Double co2Ppm;
    public final Double pm1p0;
    public final Double pm2p5;
    public final Double pm4p0;
    public final Double pm10p0;
    public final Double temperatureC;
    public final Double humidityPct;
    public final Double vocIndex;
    public final Double noxIndex;
    public final Double iaq;
    public final Double bmpPressureHpa;
    public final Double lux;

    /**
     * Bit k of i (value 1<<k) marks argument k+1 as present: bit 0 for instant and bits 1 to 12
     * for d through d12. For example, i=3 keeps tsReceived and co2Ppm and nulls the other eleven,
     * and i=8191 keeps all thirteen.
     */
    public MobileTelemetrySample(int i, Instant instant, Double d, Double d2, Double d3, Double d4, Double d5, Double d6, Double d7, Double d8, Double d9, Double d10, Double d11, Double d12) {
        if ((i & 1) == 0) {
            this.tsReceived = null;
        } else {
            this.tsReceived = instant;
        }
        if ((i & 2) == 0) {
            this.co2Ppm = null;
        } else {
            this.co2Ppm = d;
        }
        if ((i & 4) == 0) {
            this.pm1p0 = null;
        } else {
            this.pm1p0 = d2;
        }
        if ((i & 8) == 0) {
            this.pm2p5 = null;
        } else {
            this.pm2p5 = d3;
        }
        if ((i & 16) == 0) {
            this.pm4p0 = null;
        } else {
            this.pm4p0 = d4;
        }
        if ((i & 32) == 0) {
            this.pm10p0 = null;
        } else {
            this.pm10p0 = d5;
        }
        if ((i & 64) == 0) {
            this.temperatureC = null;
        } else {
            this.temperatureC = d6;
        }
        if ((i & 128) == 0) {
            this.humidityPct = null;
        } else {
            this.humidityPct = d7;
        }
        if ((i & 256) == 0) {
            this.vocIndex = null;
        } else {
            this.vocIndex = d8;
        }
        if ((i & 512) == 0) {
            this.noxIndex = null;
        } else {
            this.noxIndex = d9;
        }
        if ((i & 1024) == 0) {
            this.iaq = null;
        } else {
            this.iaq = d10;
        }
        if ((i & 2048) == 0) {
            this.bmpPressureHpa = null;
        } else {
            this.bmpPressureHpa = d11;
        }
        if ((i & 4096) == 0) {
            this.lux = null;
        } else {
            this.lux = d12;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTelemetrySample)) {
            return false;
        }
        MobileTelemetrySample qVar = (MobileTelemetrySample) obj;
        // Compares all thirteen fields in declaration order through the shared helper and stops at
        // the first one that differs.
        return UiHelpers.safeEquals(this.tsReceived, qVar.tsReceived) && UiHelpers.safeEquals(this.co2Ppm, qVar.co2Ppm) && UiHelpers.safeEquals(this.pm1p0, qVar.pm1p0) && UiHelpers.safeEquals(this.pm2p5, qVar.pm2p5) && UiHelpers.safeEquals(this.pm4p0, qVar.pm4p0) && UiHelpers.safeEquals(this.pm10p0, qVar.pm10p0) && UiHelpers.safeEquals(this.temperatureC, qVar.temperatureC) && UiHelpers.safeEquals(this.humidityPct, qVar.humidityPct) && UiHelpers.safeEquals(this.vocIndex, qVar.vocIndex) && UiHelpers.safeEquals(this.noxIndex, qVar.noxIndex) && UiHelpers.safeEquals(this.iaq, qVar.iaq) && UiHelpers.safeEquals(this.bmpPressureHpa, qVar.bmpPressureHpa) && UiHelpers.safeEquals(this.lux, qVar.lux);
    }

    @Override
    public final int hashCode() {
        Instant instant = this.tsReceived;
        // Each step adds the next field's hash (0 for null) and then multiplies by 31. With only
        // co2Ppm set, to hash h, the result is h*31^11, wrapping on int overflow.
        int iHashCode = (instant == null ? 0 : instant.hashCode()) * 31;
        Double d = this.co2Ppm;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.pm1p0;
        int iHashCode3 = (iHashCode2 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.pm2p5;
        int iHashCode4 = (iHashCode3 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.pm4p0;
        int iHashCode5 = (iHashCode4 + (d4 == null ? 0 : d4.hashCode())) * 31;
        Double d5 = this.pm10p0;
        int iHashCode6 = (iHashCode5 + (d5 == null ? 0 : d5.hashCode())) * 31;
        Double d6 = this.temperatureC;
        int iHashCode7 = (iHashCode6 + (d6 == null ? 0 : d6.hashCode())) * 31;
        Double d7 = this.humidityPct;
        int iHashCode8 = (iHashCode7 + (d7 == null ? 0 : d7.hashCode())) * 31;
        Double d8 = this.vocIndex;
        int iHashCode9 = (iHashCode8 + (d8 == null ? 0 : d8.hashCode())) * 31;
        Double d9 = this.noxIndex;
        int iHashCode10 = (iHashCode9 + (d9 == null ? 0 : d9.hashCode())) * 31;
        Double d10 = this.iaq;
        int iHashCode11 = (iHashCode10 + (d10 == null ? 0 : d10.hashCode())) * 31;
        Double d11 = this.bmpPressureHpa;
        int iHashCode12 = (iHashCode11 + (d11 == null ? 0 : d11.hashCode())) * 31;
        Double d12 = this.lux;
        // The last field is added without a final multiply.
        return iHashCode12 + (d12 != null ? d12.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null readings appear as the text null through string concatenation.
        return "MobileTelemetrySample(tsReceived=" + this.tsReceived + ", co2Ppm=" + this.co2Ppm + ", pm1p0=" + this.pm1p0 + ", pm2p5=" + this.pm2p5 + ", pm4p0=" + this.pm4p0 + ", pm10p0=" + this.pm10p0 + ", temperatureC=" + this.temperatureC + ", humidityPct=" + this.humidityPct + ", vocIndex=" + this.vocIndex + ", noxIndex=" + this.noxIndex + ", iaq=" + this.iaq + ", bmpPressureHpa=" + this.bmpPressureHpa + ", lux=" + this.lux + ")";
    }
}
