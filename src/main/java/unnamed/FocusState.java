/*
 * Focus states, with the unfocused case split by whether the content is empty.
 */
package unnamed;

public enum FocusState {
   Focused,
   UnfocusedEmpty,
   UnfocusedNotEmpty;
}
