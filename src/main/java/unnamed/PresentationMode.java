/*
 * Two modes declared in order: Prominent first, then Muted.
 */
package unnamed;

/** How loudly the outdoor air is shown: muted during quiet hours, prominent otherwise. */
public enum PresentationMode {
    Prominent,
    Muted
}
