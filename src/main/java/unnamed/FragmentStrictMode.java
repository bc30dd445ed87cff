/*
 * Reports an attempt to reuse a fragment under a previous ID as a strict-mode violation. The
 * violation is logged under the FragmentManager tag when StateController.isLoggingEnabled(3)
 * allows it. The code then walks the fragment's parent chain, and findPolicy always returns
 * DEFAULT_POLICY.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentStrictMode {

    public static final CacheRegistry DEFAULT_POLICY = CacheRegistry.INSTANCE;

    public static CacheRegistry findPolicy(LifecycleHost fragment) {
        // Visits the fragment and every ancestor through parent until null. ensureView is called
        // only on those that have a view and are added, and none of this changes the returned
        // policy.
        for (LifecycleHost candidate = fragment; candidate != null; candidate = candidate.parent) {
            if (candidate.view != null && candidate.isAdded) {
                candidate.ensureView();
            }
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(Violation violation) {
        if (StateController.isLoggingEnabled(3)) {
            String tag = "FragmentManager";
            Class<? extends LifecycleHost> fragClass = violation.fragment.getClass();
            Log.d(tag, "StrictMode violation in ".concat(fragClass.getName()), violation);
        }
    }

    public static final void reportReuse(LifecycleHost fragment, String previousFragmentId) {
        // Calling getClass on a null previousFragmentId throws NullPointerException before
        // anything is built or logged.
        previousFragmentId.getClass();
        Violation violation = new Violation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        logViolation(violation);
        findPolicy(fragment).getClass();
    }
}
