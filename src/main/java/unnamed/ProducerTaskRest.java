/*
 * Runs one of many small jobs chosen by kind and returns its result, or Unit for jobs that only
 * act. Each branch casts payload to its own type, so kind and payload must be created together.
 * Kinds without their own case fall to the default, which computes from a lazy value. Nothing is
 * cached between calls; every run repeats its branch's work.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.caldevik.app.MainActivity;
import com.caldevik.app.features.widgets.IndoorWidgetConfigureActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Dispatches on kind to one of several small jobs; payload must be of the type that kind's branch
 * casts it to, or the cast throws ClassCastException.
 */
// ProducerTask's other bodies (it holds 1, 4, 7, 9, 15, 26); they need what the build does not
// hold.
public final class ProducerTaskRest implements Callable2 {
    public final int kind;
    /**
     * Typed only as Object; its real type is fixed by kind.
     */
    public final Object payload;

    public ProducerTaskRest(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        // Branches that only act store Unit.INSTANCE here, so they still hand back a non-null
        // result.
        Object unit;
        switch (kind) {
            case 0:
                ClickableHelper.clear((TouchState) payload);
                unit = Unit.INSTANCE;
                break;
            case 2:
                // Returns the context of the repository's context holder.
                unit = ((PairingRepository) payload).context.getContext();
                break;
            case 13:
                // Picks the selected sample (or the first one), maps its value to a bucket 0..12
                // and groups all samples by bucket.
                SampleSet sampleSet = (SampleSet) payload;
                // Throws NullPointerException here if the sample set is null, before its items are
                // read.
                sampleSet.getClass();
                List<Sample> list = sampleSet.items;
                Iterator<Sample> it = list.iterator();
                Object candidate;
                // The first selected sample wins; any later selected samples are ignored.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((Sample) next).selected) {
                            candidate = next;
                            break;
                        }
                    } else {
                        candidate = null;
                        break;
                    }
                }
                Sample sample = (Sample) candidate;
                // No selected sample falls back to the first sample; an empty list leaves sample
                // null and the bucket at 0.
                if (sample == null) {
                    sample = (Sample) ListUtil.first((List) list);
                }
                int intValue;
                if (sample != null) {
                    float rawValue = sample.value;
                    // Out-of-range values such as -0.2 or 1.4 are clamped to 0 and 1 before
                    // scaling, so they land in buckets 0 and 12.
                    float clamped = RouteUtils.coerceInFloat(rawValue, 0.0f, 1.0f);
                    // Value is clamped to 0..1, then scaled to 0..12 and rounded, e.g. 0.5 gives 6
                    // and 0.54 gives round(6.48) = 6.
                    intValue = RouteUtils.coerceInInt(SatelliteMapKt.roundToInt(clamped * 12.0f), 0, 12);
                } else {
                    intValue = 0;
                }
                // The clamp above keeps intValue in 0..12, so the error branch below is not
                // reached from it.
                if (0 <= intValue && intValue < 13) {
                    // LinkedHashMap keeps buckets in the order samples first reach them; for
                    // example, values 0.5, 0.02 and 0.51 give keys 6 then 0, with bucket 6 holding
                    // two samples.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object element : list) {
                        // Each sample is bucketed with the same clamp and rounding as the chosen
                        // one, so the chosen bucket is one of the map's keys whenever the list is
                        // non-empty.
                        Integer value = Integer.valueOf(RouteUtils.coerceInInt(SatelliteMapKt.roundToInt(RouteUtils.coerceInFloat(((Sample) element).value, 0.0f, 1.0f) * 12), 0, 12));
                        // Gets the bucket's list, or creates and stores an empty one for the first
                        // sample that lands there.
                        Object obj = linkedHashMap.get(value);
                        if (obj == null) {
                            ArrayList arrayList = new ArrayList();
                            linkedHashMap.put(value, arrayList);
                            obj = arrayList;
                        }
                        ((List) obj).add(element);
                    }
                    List list2 = (List) linkedHashMap.get(Integer.valueOf(intValue));
                    if (list2 != null) {
                        Sample sample2 = (Sample) ListUtil.first((List) list2);
                    }
                    // The result carries only the chosen bucket index.
                    unit = new BucketIndex(intValue);
                } else {
                    CoroutineErrors.reportError(HashCombine.format(intValue, "bucket ", " outside 0..12"));
                    unit = null;
                }
                break;
            case 23:
                // Interpolates between 24 and 16 by the state, e.g. a state of 0.5 gives 20.
                unit = new FloatUtils(IconRes.lerp(24.0f, 16.0f, ((ParentFloatState) payload).getState()));
                break;
            case 6:
                ((BluetoothPermissions) payload).request("android.permission.BLUETOOTH_CONNECT");
                unit = Unit.INSTANCE;
                break;
            case 25:
                // Full alpha only once progress reaches 1; any lower progress, NaN included, gives
                // 0.3.
                unit = !(((Progress) payload).getProgress() >= 1.0f) ? 0.3f : 1.0f;
                break;
            case 20:
                ((Refreshable) payload).refresh();
                unit = Unit.INSTANCE;
                break;
            case 14:
                // Reads the state flow's current value once; later changes are not followed.
                unit = (SearchState) ((SearchViewModel) payload).stateFlow.getValue();
                break;
            case 11:
                unit = ((ScopeState) payload).getScope();
                break;
            case 8:
                ModifierNode hostNode = (HostNode) payload;
                // Launches the work on the node's own scope and returns at once, without waiting
                // for it.
                Coroutines.launch(hostNode.getCoroutineScope(), null, null, new DispatchingSuspendLambda(hostNode, null, 0), 3);
                unit = Unit.INSTANCE;
                break;
            case 24:
                unit = LazyFunctionsKt.toSelection((Selection2) payload);
                break;
            case 10:
                Scope scope = (Scope) payload;
                // Each call builds a new cursor with 0 as its starting float.
                unit = new ProgressCursor(scope, 0.0f);
                break;
            case 27:
                byte[] bytes = ((EncodedPayload) payload).data;
                // Decodes the payload's bytes as UTF-8 into a new String on every call.
                unit = new String(bytes, Utf8Charsets.UTF_8);
                break;
            case 21:
                ((ServiceHolder) payload).manager.stop();
                unit = Unit.INSTANCE;
                break;
            case 12:
                ((Resource) payload).close();
                unit = Unit.INSTANCE;
                break;
            case 28:
                // The same PollSource view field is cast to AccountRepository here and to View in
                // kind 17, so each kind needs a source whose view has that type.
                unit = ((AccountRepository) ((PollSource) payload).view).currentContext();
                break;
            case 3:
                unit = ((RemoteSessionClient) payload).sendRequest.getContext();
                break;
            case 18:
                unit = ((EditorHolder) payload).getEditor().target;
                break;
            case 5:
                // Zero is skipped so that every returned id is non-zero.
                AtomicLong atomicLong = ((AnalysisParams) payload).idCounter;
                // getAndIncrement returns the value before adding one; for example, a counter at 0
                // gives 0, which is skipped, then 1, leaving the counter at 2.
                long andIncrement = atomicLong.getAndIncrement();
                // Loops only if the counter wraps round to zero, since the counter is never reset
                // in this method.
                while (andIncrement == 0) {
                    andIncrement = atomicLong.getAndIncrement();
                }
                // Boxed to a Long for the Object result.
                unit = andIncrement;
                break;
            case 22:
                // The setting's value must be a Number; for example, an Integer 3 becomes 3.0f.
                unit = ((Number) ((SettingsSynchronizer) payload).getValue()).floatValue();
                break;
            case 17:
                View view = (View) ((PollSource) payload).view;
                // The string is the input method service name, which is why the result is cast to
                // InputMethodManager.
                Object systemService = view.getContext().getSystemService("input_method");
                // Throws NullPointerException if the input method service is not available.
                systemService.getClass();
                unit = (InputMethodManager) systemService;
                break;
            case 16:
                // Masks the state the provider supplies at the moment of the call.
                unit = MaskUtil.mask(((StateProvider2) payload).provideState());
                break;
            case 19:
                ConnectionState connectionState = (ConnectionState) payload;
                // Returns directly, not through unit; false asks for a connection without full
                // editor behaviour.
                return new BaseInputConnection(connectionState.view, false);
            default:
                // Every kind without its own case, including out-of-range values, ends here, so
                // its payload must be a LazyValue.
                LazyValue lazyValue = (LazyValue) payload;
                Initializer initializer = lazyValue.initializer;
                Object currentValue = lazyValue.value;
                // Computing from an uninitialized lazy value is reported through fail instead of
                // being passed to the initializer.
                if (currentValue != null) {
                    // The initializer receives both the lazy value and its current value.
                    unit = initializer.compute(lazyValue, currentValue);
                    break;
                } else {
                    CoroutineErrors.fail("Value should be initialized");
                    unit = null;
                    break;
                }
        }
        // Every branch but kind 19 reaches here with its result in unit.
        return unit;
    }

}
