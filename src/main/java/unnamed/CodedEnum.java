/*
 * Lets callers read any constant's numeric code through one interface, whatever the enum.
 */
package unnamed;

/** An enum whose constants carry a stable numeric code. */
public interface CodedEnum {
    int getCode();
}
