/*
 * Declaration order fixes the ordinals, so reordering the constants changes which mapped case each
 * one gets.
 */
package unnamed;

/**
 * The two-constant enum whose table EnumSwitchMaps publishes as its ModeType map (ordinals 0 and 1, cases 1
 * and 2). No file names its constants, so they go by position.
 */
public enum OptionType {
    First,
    Second
}
