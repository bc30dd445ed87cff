/*
 * A PayloadResult that carries the Throwable from a failed operation. It equals another Failed2
 * only when the two errors are equal by their own equals.
 */
package unnamed;

public final class Failed2 extends PayloadResult {

	public final Throwable error;

	public Failed2(Throwable error) {
		this.error = error;
	}

	@Override
	final public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof Failed2) {
				Failed2 that = (Failed2) object;
				// Throwable does not override equals, so unless the error's type does, only the
				// very same instance matches.
				if (this.error.equals(that.error)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	final public int hashCode() {
		int result = this.error.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Failed(error=" + this.error + ')';
	}
}
