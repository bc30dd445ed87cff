package unnamed;

/** The arguments a provider-created WidgetSupport is made with; it carries none yet. */
public final class ProviderArgs {
}
