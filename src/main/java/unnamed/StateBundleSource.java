/*
 * Builds a saved-state Bundle for one of five targets picked by kind: an activity's result
 * registry, a registry of lists, a sign-in activity, a listener thread, or a style builder's
 * values. The target is cast to the type its kind needs, so a mismatch throws ClassCastException
 * when state is saved. Kind 4 and every other unmatched kind take the style builder branch.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateBundleSource implements SavedStateProvider {
    public final int kind;
    public final Object target;

    public StateBundleSource(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) obj;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry = componentActivity.activityResultRegistry;
                // Codes and keys are saved as two lists taken from the same map's values() and
                // keySet(), whose orders match, so entry n of one pairs with entry n of the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry.keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(activityResultRegistry.keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.launchedKeys));
                // The pending results go into a new Bundle built from the registry's, so later
                // puts to the registry's bundle do not change the saved one.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.pendingResults));
                return bundle;
            case 1:
                MapRegistry mapRegistry = (MapRegistry) obj;
                Map map = mapRegistry.toMap();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    List value = (List) entry.getValue();
                    ArrayList arrayList;
                    // putParcelableArrayList takes only an ArrayList, so any other list is copied
                    // into one; the elements must be Parcelable for the bundle to be written.
                    if (value instanceof ArrayList) {
                        arrayList = (ArrayList) value;
                    } else {
                        arrayList = new ArrayList(value);
                    }
                    bundle2.putParcelableArrayList((String) entry.getKey(), arrayList);
                }
                return bundle2;
            case 2:
                SignInHubActivity signInHubActivity = (SignInHubActivity) obj;
                // The empty loop calls k on the pending state again and again until it returns
                // false.
                while (SignInHubActivity.k(((ApiClientState) signInHubActivity.w.g).pending)) {
                }
                // This kind saves no data: after dispatching ON_STOP it returns an empty bundle.
                signInHubActivity.x.d(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 3:
                return ((ListenerThread) obj).toBundle();
            default:
                StyleBuilder styleBuilder = (StyleBuilder) obj;
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtil.snapshot((LinkedHashMap) styleBuilder.states).entrySet()) {
                    styleBuilder.put((String) entry2.getKey(), ((MutableStateFlow) entry2.getValue()).getValue());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapUtil.snapshot((LinkedHashMap) styleBuilder.providers).entrySet()) {
                    styleBuilder.put((String) entry3.getKey(), ((SavedStateProvider) entry3.getValue()).saveState());
                }
                LinkedHashMap map2 = (LinkedHashMap) styleBuilder.values;
                KeyValuePair[] pairs;
                // An empty values map gives zero pairs and so an empty bundle.
                if (map2.isEmpty()) {
                    pairs = new KeyValuePair[0];
                } else {
                    ArrayList list = new ArrayList(map2.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) map2.entrySet()) {
                        list.add(new KeyValuePair((String) entry4.getKey(), entry4.getValue()));
                    }
                    pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
                }
                return BundleBuilder.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
