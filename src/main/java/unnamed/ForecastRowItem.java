package unnamed;

/** An item of a forecast list that DividerRow.s draws as a row (its label and time come with it). */
public final class ForecastRowItem {
}
