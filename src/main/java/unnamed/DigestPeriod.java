/*
 * Two values in fixed order: Digest has ordinal 0 and Morning ordinal 1.
 */
package unnamed;

public enum DigestPeriod {
    Digest,
    Morning
}
