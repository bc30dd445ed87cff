/*
 * Only the constants' positions matter here; reordering them shifts every ordinal the switch table
 * maps.
 */
package unnamed;

/**
 * The seven-constant enum that EnumSwitchMaps' StateType table is sized by (ordinals 0 to 6, cases 1 to 7 in
 * order). No file names its constants, so they go by position.
 */
public enum StateType {
    First,
    Second,
    Third,
    Fourth,
    Fifth,
    Sixth,
    Seventh
}
