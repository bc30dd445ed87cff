/*
 * Tags what a sensor pairing is claimed for; Default is a single shared object.
 */
package unnamed

/** What a pairing claims a sensor for: a commercial coverage, or [Default], the home. */
interface CommercialKey {
    object Default : CommercialKey
}
