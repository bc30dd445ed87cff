/*
 * A CallOutcome for a refused call that holds the numeric status and a RefusalCode. Two instances
 * are equal only when both parts match.
 */
package unnamed;

public final class Refused3 implements CallOutcome {

	public final int statusCode;

	public final RefusalCode code;

	public Refused3(int statusCode, RefusalCode code) {
		this.statusCode = statusCode;
		this.code = code;
	}

	@Override
	final public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof Refused3) {
				Refused3 that = (Refused3) object;
				if (this.statusCode == that.statusCode && this.code.equals(that.code)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	final public int hashCode() {
		// The hash is 31 times the status hash plus the code hash. For example, status 403
		// contributes 403*31 = 12493 before the code's hash is added.
		int result = Integer.hashCode((int) statusCode);
		result = result * 31 + this.code.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Refused(statusCode=" + this.statusCode + ", code=" + this.code + ')';
	}
}
