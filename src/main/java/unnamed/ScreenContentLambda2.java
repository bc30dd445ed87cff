package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;
import com.caldevik.app.data.api.RemovedDevice$Companion;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One Compose content lambda class serving three screens; kind picks the body in invoke and
 * decides how the five captures are cast.
 * Here is kind 0 (created by no file); kinds 1 and 2 wait in ScreenContentLambda2Rest.
 */
public final class ScreenContentLambda2 implements ComposableFunction3 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Kind 0 is the air reference card; the second capture is the placeholder text shown for any
     * missing reading.
     */
    public ScreenContentLambda2(String str, AirSnapshot airSnapshot, String str2, Callable2 callable2, Locale locale) {
        this.kind = 0;
        this.firstCapture = str;
        this.thirdCapture = airSnapshot;
        this.secondCapture = str2;
        this.fourthCapture = callable2;
        this.fifthCapture = locale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        String str2;
        String listFilterNotNull;
        String str3;
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Object obj5 = this.fifthCapture;
        Object obj6 = this.fourthCapture;
        Object obj7 = this.thirdCapture;
        Object obj8 = this.secondCapture;
        Object obj9 = this.firstCapture;
        switch (i) {
            default:
            case 0:
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Bit 0 and bits 0 and 4 of changedFlags decide whether to run; otherwise the
                // group is skipped and the previous output is kept.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    CoordinateUtils.showTitle(StringResolver.stringResource(R.string.air_reference_title, composer), composer, 0);
                    ContentSurface.StyledText(StringResolver.stringResource(R.string.air_reference_copy, composer), null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(13), null, null, 0L, null, HomeUiHelpers.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    long j = ColorTokens.tertiaryText;
                    ContentSurface.StyledText((String) obj9, null, j, null, HomeUiHelpers.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    String strResolve = StringResolver.stringResource(R.string.air_reference_aqi, composer);
                    AirSnapshot airSnapshot = (AirSnapshot) obj7;
                    Integer num = airSnapshot.aqi;
                    // A missing AQI falls back to the placeholder, so the row always has a value.
                    if (num == null || (str3 = String.valueOf(num.intValue())) == null) {
                        str3 = (String) obj8;
                    }
                    Number number = airSnapshot.aqiLabelRes;
                    // Both branches open and close a replace group with distinct keys, so the slot
                    // table matches whether or not a label resource exists.
                    if (number == null) {
                        composer.startReplaceableGroup(711667433);
                        composer.endGroup(false);
                        str = null;
                    } else {
                        composer.startReplaceableGroup(711667434);
                        str = StringResolver.stringResource(number.intValue(), composer);
                        composer.endGroup(false);
                    }
                    if (str == null) {
                        str = (String) obj8;
                    }
                    Number pm25 = airSnapshot.pm25;
                    CoordinateUtils.showRow(strResolve, str3, str, j, null, composer, 0);
                    // PM2.5 uses the captured locale with one decimal, so 12.345 shows as "12.3
                    // µg/m³", or "12,3 µg/m³" under a comma-decimal locale.
                    CoordinateUtils.showRow(StringResolver.stringResource(R.string.air_reference_pm25, composer), pm25 != null ? String.format((Locale) obj5, "%.1f µg/m³", Arrays.copyOf(new Object[]{Double.valueOf(pm25.doubleValue())}, 1)) : (String) obj8, StringResolver.stringResource(R.string.air_reference_pm25, composer), j, null, composer, 0);
                    CoordinateUtils.showRow(StringResolver.stringResource(R.string.air_reference_pollen, composer), airSnapshot.pollen == null ? (String) obj8 : airSnapshot.pollen, StringResolver.stringResource(R.string.air_reference_pollen, composer), j, null, composer, 0);
                    String strResolve2 = StringResolver.stringResource(R.string.air_reference_weather, composer);
                    Number number2 = airSnapshot.temperature;
                    if (number2 != null) {
                        double dDoubleValue = number2.doubleValue();
                        Set set = UnitUtils.FAHRENHEIT_COUNTRIES;
                        str2 = HashBuilder.append(UnitUtils.toDisplayTemperature(dDoubleValue, airSnapshot.unitPreference), "°");
                    } else {
                        str2 = null;
                    }
                    Number number3 = airSnapshot.humidity;
                    // Null parts are dropped before joining with " / ", e.g. temperature 21°,
                    // humidity 40% RH and no conditions gives "21° / 40% RH".
                    listFilterNotNull = ListUtil.join(ArrayMath.toList(new String[]{str2, number3 != null ? HashBuilder.append(CoordinateUtils.formatNumber(number3.doubleValue()), "% RH") : null, airSnapshot.conditions}), " / ", null, null, null, 62);
                    // If every weather part is null the joined text is blank and the placeholder
                    // is shown instead.
                    CoordinateUtils.showRow(strResolve2, StringUtils.isBlank(listFilterNotNull) ? (String) obj8 : listFilterNotNull, StringResolver.stringResource(R.string.air_reference_weather, composer), j, null, composer, 0);
                    BooleanUtil.showFooter((Callable2) obj6, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
