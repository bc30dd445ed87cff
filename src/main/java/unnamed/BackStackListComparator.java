/*
 * Prepares a back-stack pop for a ConfigOwner and reports whether one happened. areListsEqual
 * takes the owner's top record and flags the fragments in its ops as back-stack pending. It then
 * asks popBackStackInternal to fill the two output lists. Afterwards, if the owner has pending
 * actions and records were produced, it gathers the fragments of those records and walks the
 * actions.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BackStackListComparator implements ListComparator {
    public final ConfigOwner owner;

    public BackStackListComparator(ConfigOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean areListsEqual(ArrayList<BackStackRecord> backStackRecords, ArrayList<Boolean> booleans) {
        ConfigOwner owner = this.owner;
        ArrayList<Runnable> mPendingActions = owner.pendingActions;
        // This is verbose logging only, gated on level 2, and it does not affect the result.
        if (ConfigOwner.isLoggingEnabled(2)) {
            String name = owner.name;
            Log.v("FragmentManager",
                    "FragmentManager has the following pending actions inside of prepareBackStackState: " + name);
        }

        boolean isPop;
        // With an empty back stack nothing is popped and isPop is false.
        if (owner.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
            isPop = false;
        } else {
            // The top record is kept on owner.topRecord. Its fragments are marked backStackPending
            // before the pop, so they carry the flag while popBackStackInternal runs.
            owner.topRecord = owner.backStack.get(owner.backStack.size() - 1);
            ArrayList<FragmentRecord> mOps = owner.topRecord.ops;
            for (FragmentRecord op : mOps) {
                Fragment fragment = op.owner;
                if (fragment != null) {
                    fragment.backStackPending = true;
                }
            }
            isPop = owner.popBackStackInternal(backStackRecords, booleans, -1, 0);
        }

        if (!mPendingActions.isEmpty()) {
            if (backStackRecords.size() > 0) {
                boolean isPopBoolean = booleans.get(backStackRecords.size() - 1);

                Set<Fragment> affectedFragments = new LinkedHashSet<>();
                for (BackStackRecord record : backStackRecords) {
                    Set<Fragment> fragments = ConfigOwner.fragmentsOf(record);
                    affectedFragments.addAll(fragments);
                }

                // A null action throws NullPointerException as soon as the affected set holds a
                // fragment. A non-null action calls CoroutineErrors.fail(), and the method then
                // returns false.
                for (Runnable action : mPendingActions) {
                    if (action == null) {
                        for (Fragment affectedFragment : affectedFragments) {
                            throw new NullPointerException();
                        }
                    } else {
                        CoroutineErrors.fail();
                        return false;
                    }
                }
            }
        }

        return isPop;
    }
}
