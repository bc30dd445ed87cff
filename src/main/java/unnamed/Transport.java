/*
 * A ParseResult for an input/output failure that keeps the IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class Transport implements ParseResult {

	public final IOException cause;

	public Transport(IOException cause) {
		this.cause = cause;
	}

	@Override
	final public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof Transport) {
				Transport that = (Transport) object;
				// Relies on the exception's own equals. IOException does not override Object's
				// equals, so unless a subclass does, only the same instance matches.
				if (this.cause.equals(that.cause)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	final public int hashCode() {
		int result = this.cause.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Transport(cause=" + this.cause + ')';
	}
}
