package unnamed;

public final class Gate {

	public final ProviderHolder currentRef;

	public final TaskRunner delegate;

	public Gate(ProviderHolder currentRef, TaskRunner delegate) {
		this.currentRef = currentRef;
		this.delegate = delegate;
	}

	// Forwards only while this gate is still the current one.
	public final void forward(ResultHolder event, ResultHolder from) {
		// Compares against the provider's current value, so a replaced gate silently drops late
		// events.
		if (UiHelpers.safeEquals((Gate) currentRef.provider.get(), this)) {
			delegate.update(event, from);
		}
	}
}
