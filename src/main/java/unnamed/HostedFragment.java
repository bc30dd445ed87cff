package unnamed;

/** A fragment hosted in the app's screens, the owner of a FragmentRecord. */
public interface HostedFragment {
}
