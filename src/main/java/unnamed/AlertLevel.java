/*
 * Five alert levels, declared in order Good, Watch, Attention, Urgent and Muted.
 */
package unnamed;

public enum AlertLevel {
    Good,
    Watch,
    Attention,
    Urgent,
    Muted
}
