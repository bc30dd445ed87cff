/*
 * Immutable value for one day of outdoor data: a date, high and low values, a weather code and a
 * condition text, each nullable. A presence mask given at construction decides which arguments are
 * kept. equals, hashCode and toString cover all five fields in declaration order.
 */
package unnamed;

import com.caldevik.app.data.api.MobileOutdoorDailyItem$Companion;

public final class MobileOutdoorDailyItem {
    public static final MobileOutdoorDailyItem$Companion Companion = new MobileOutdoorDailyItem$Companion();
    public final String date;
    public final Double hiC;
    public final Double loC;
    public final Integer weatherCode;
    public final String condition;

    /**
     * Each bit of {@code seenMask} marks an argument that was present; fields whose bit is clear stay null.
     */
    public MobileOutdoorDailyItem(int seenMask, String date, Double hiC, Double loC, Integer weatherCode, String condition) {
        // Bits map in declaration order: 1 date, 2 hiC, 4 loC, 8 weatherCode, 0x10 condition. Mask
        // 0x13, for example, keeps date, hiC and condition and leaves loC and weatherCode null
        // even if values were passed.
        if ((seenMask & 1) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seenMask & 2) == 0) {
            this.hiC = null;
        } else {
            this.hiC = hiC;
        }
        if ((seenMask & 4) == 0) {
            this.loC = null;
        } else {
            this.loC = loC;
        }
        if ((seenMask & 8) == 0) {
            this.weatherCode = null;
        } else {
            this.weatherCode = weatherCode;
        }
        if ((seenMask & 0x10) == 0) {
            this.condition = null;
            return;
        }
        this.condition = condition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileOutdoorDailyItem)) {
            return false;
        }
        MobileOutdoorDailyItem item = (MobileOutdoorDailyItem) other;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!UiHelpers.safeEquals(date, item.date)) {
            return false;
        }
        if (!UiHelpers.safeEquals(hiC, item.hiC)) {
            return false;
        }
        if (!UiHelpers.safeEquals(loC, item.loC)) {
            return false;
        }
        if (!UiHelpers.safeEquals(weatherCode, item.weatherCode)) {
            return false;
        }
        if (!UiHelpers.safeEquals(condition, item.condition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String date = this.date;
        // Each step adds one field's hash, counting null as 0, then multiplies by 31 before the
        // next field. If only condition is set, the result is condition.hashCode().
        int result = (date == null ? 0 : date.hashCode()) * 31;
        Double hiC = this.hiC;
        result = (result + (hiC == null ? 0 : hiC.hashCode())) * 31;
        Double loC = this.loC;
        result = (result + (loC == null ? 0 : loC.hashCode())) * 31;
        Integer weatherCode = this.weatherCode;
        result = (result + (weatherCode == null ? 0 : weatherCode.hashCode())) * 31;
        String condition = this.condition;
        return result + (condition != null ? condition.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The condition and the closing parenthesis are passed to HashCombine.finish to complete
        // the text.
        return HashCombine.finish(new StringBuilder("MobileOutdoorDailyItem(date=").append(date).append(", hiC=").append(hiC)
                .append(", loC=").append(loC).append(", weatherCode=").append(weatherCode).append(", condition="), condition, ")");
    }
}
