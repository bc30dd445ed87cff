/*
 * A RecordResult that pairs a receipt with an episode snapshot, compared, hashed and printed by
 * both parts.
 */
package unnamed;

public final class Recorded implements RecordResult {

	public final Receipt receipt;

	public final EpisodeSnapshot episode;

	public Recorded(Receipt receipt, EpisodeSnapshot episode) {
		// Rejects a null receipt up front with a NullPointerException. The episode is stored
		// without any check.
		receipt.getClass();
		this.receipt = receipt;
		this.episode = episode;
	}

	@Override
	final public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof Recorded) {
				Recorded that = (Recorded) object;
				if (UiHelpers.safeEquals(this.receipt, that.receipt) && this.episode.equals(that.episode)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	final public int hashCode() {
		int result = this.receipt.hashCode();
		// The hash is the receipt's hash times 31 plus the episode's hash, covering the same pair
		// that equals compares.
		result = result * 31 + this.episode.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Recorded(receipt=" + this.receipt + ", episode=" + this.episode + ')';
	}
}
