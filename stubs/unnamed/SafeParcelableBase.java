/* Stand-in: Play services' base of its safe parcelables under the other name that some of its classes give it (AbstractSafeParcelable). */
package unnamed;

public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
