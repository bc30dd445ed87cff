/*
 * Two label placements, with ordinals Inset 0 and Centered 1.
 */
package unnamed;

/** Where a chart's value labels sit: inside at the top and bottom edges, else centred on their line; or all centred. */
public enum LabelMode {
    Inset,
    Centered
}
