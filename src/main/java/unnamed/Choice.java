/*
 * Constants are referenced by ordinal, so reordering them would swap the table's two cases.
 */
package unnamed;

/**
 * The two-constant enum of ChoiceSwitchMapHolder's table (ordinal 1 is case 1, ordinal 0 case 2). No file
 * names its constants, so they go by position.
 */
public enum Choice {
    First,
    Second
}
