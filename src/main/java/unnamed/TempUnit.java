/*
 * Two temperature units, Celsius and Fahrenheit, chosen by account settings.
 */
package unnamed;

/** The temperature unit that the account's settings pick. */
public enum TempUnit {
    Celsius,
    Fahrenheit
}
