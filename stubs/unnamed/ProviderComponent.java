// Stand-in for a Firebase app component (see AppRuntime), which ships in Google's Firebase SDK and can't
// be had here: it hands out the app's info provider.
package unnamed;

public final class ProviderComponent {
    public final InfoProvider b;

    public ProviderComponent(InfoProvider infoProvider) {
        this.b = infoProvider;
    }
}
