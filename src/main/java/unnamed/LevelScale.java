/*
 * Six ordered levels from None to VeryHigh, with ordinal() running from 0 to 5 in declaration
 * order.
 */
package unnamed;

public enum LevelScale {
    None,
    VeryLow,
    Low,
    Moderate,
    High,
    VeryHigh;
}
