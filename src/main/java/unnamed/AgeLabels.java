package unnamed;

import com.caldevik.app.R;

/** An age as short text: its amount and unit, e.g. "5 min ago". */
public final class AgeLabels {
    private AgeLabels() {
    }

    public static String ageText(ParticleAge age, Composer composer) {
        int id;
        switch (age.unit) {
            case Seconds:
                id = R.string.age_seconds_ago;
                break;
            case Minutes:
                id = R.string.age_minutes_ago;
                break;
            case Hours:
                id = R.string.age_hours_ago;
                break;
            default:
                id = R.string.age_days_ago;
                break;
        }
        return StringResolver.stringResource(id, new Object[]{age.amount}, composer);
    }
}
