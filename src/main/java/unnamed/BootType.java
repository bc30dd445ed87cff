/*
 * Enum with exactly three constants: Full, Boot and Unknown.
 */
package unnamed;

public enum BootType {
    Full,
    Boot,
    Unknown
}
