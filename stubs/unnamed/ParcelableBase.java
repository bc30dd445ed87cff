/* Stand-in: Play services' base of its safe parcelables under another name that some of its classes give it (AbstractSafeParcelable). */
package unnamed;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
