package unnamed;

import java.util.concurrent.CancellationException;

/**
 * {@link CancellationException} that carries an int code.
 */
public final class CodedCancellationException extends CancellationException {

	/**
	 * Code set at construction and never changed.
	 */
	public final int code;

	public CodedCancellationException(int code) {
		this.code = code;
	}

}
