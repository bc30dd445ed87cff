/*
 * Two directions of change: Worsening and Improving.
 */
package unnamed;

public enum Trend {
    Worsening,
    Improving;

    Trend() {
    }
}
