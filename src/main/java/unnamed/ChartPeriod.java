/*
 * Each span carries the pattern for its axis labels: hour and minute for Day, short weekday name
 * for Week.
 */
package unnamed;

/** The span a chart covers, and how its time axis is labelled. */
public enum ChartPeriod {
    Day("HH:mm"),
    Week("EEE");

    public final String labelPattern;

    ChartPeriod(String labelPattern) {
        this.labelPattern = labelPattern;
    }
}
