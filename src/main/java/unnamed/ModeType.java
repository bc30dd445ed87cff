/*
 * Five constants known only by position. Their order fixes each ordinal, so inserting or moving a
 * constant shifts every later case in the table.
 */
package unnamed;

/**
 * The five-constant enum that EnumSwitchMaps' ModeType table is sized by (ordinals 0 to 4, cases 1 to 5 in
 * order). No file names its constants, so they go by position.
 */
public enum ModeType {
    First,
    Second,
    Third,
    Fourth,
    Fifth
}
