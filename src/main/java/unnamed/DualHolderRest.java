/*
 * Bundles unrelated helpers that read their inputs from first and second as their constructor left
 * them. They cover a QR alignment-pattern search that walks a BitMatrix for runs of alternating
 * colour and measures module size from those runs, a Messenger binder wrapper, a per-version cache
 * of availability codes, and saved-state restore and save through a Bundle. The rest cover a
 * work-tag query, typeface delivery, text cursor movement, span application and drag interactions.
 * kind records which constructor ran, and among the methods only cancel reads it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import org.maplibre.android.camera.CameraPosition;

/**
 * One holder type for many unrelated roles; kind picks the role, and the meaning and runtime type
 * of first and second depend on which constructor ran. Calling a method meant for another kind
 * fails at the cast.
 * DualHolder's roles that need classes held nowhere (a QR alignment pattern finder, a Messenger client, work tags, saved state, font and span callbacks, a map camera, a drag scope).
 */
public final class DualHolderRest implements TransformSource, InteractionRunner, CursorNavigator, SpanCallback, CancelHandle {
    /**
     * Fixed by the constructor; cancel reads it so that kind 7 can ignore cancellation.
     */
    public int kind;
    public Object first;
    public Object second;

    public DualHolderRest(IBinder binder) throws RemoteException {
        kind = 17;
        // Exactly one of first or second is set: a Messenger for the platform interface, or a
        // MessengerCompat for the compat one. Any other descriptor is logged and rejected.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // Objects.equals tolerates a null descriptor, which then fails the compat check too and is
        // logged as "null".
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            first = new Messenger(binder);
            second = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                // The rejection throws before either slot is set, so no partly built holder is
                // returned.
                throw new RemoteException();
            }
            second = new MessengerCompat(binder);
            first = null;
        }
    }
    public static void updateCameraPosition(DualHolder holder) {
        CameraPosition position = ((org.maplibre.android.maps.MapLibreMap) holder.first).getCameraPosition();
        CameraPosition previous = (CameraPosition) holder.second;
        if (previous == null) {
            holder.second = position;
            double bearing = position.bearing;
            throw null;
        }
        if (position.bearing != previous.bearing) {
            throw null;
        }
        if (position.tilt != previous.tilt) {
            throw null;
        }
        if (position.zoom != previous.zoom) {
            throw new ComponentStateException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.",
                    0);
        }
        holder.second = position;
    }
    @Override
    public Object getResult() {
        // Returns the TrackedSpannable that applySpan creates in first, or whatever first already
        // held; it is null until a span is applied if first started null.
        return (TrackedSpannable) this.first;
    }
    /**
     * Sums the black-white-black run measured both ways along each direction. A finder pattern
     * spans 7 modules, so one direction is divided by 7 and two are averaged by dividing their sum
     * by 14. If one run is NaN, the other is used alone; if both are, the result is NaN.
     */
    public float moduleSizeOneWay(PatternPoint pattern, PatternPoint otherPattern) {
        // Pattern centres are truncated to whole pixels before measuring.
        int fromX = (int) pattern.x;
        int fromY = (int) pattern.y;
        int toX = (int) otherPattern.x;
        int toY = (int) otherPattern.y;
        float size1 = sizeOfBlackWhiteBlackRunBothWays(fromX, fromY, toX, toY);
        // The second run starts at the other pattern and heads back toward this one, so the
        // surroundings of each end are measured.
        float size2 = sizeOfBlackWhiteBlackRunBothWays((int) otherPattern.x, toY, (int) pattern.x, fromY);
        if (Float.isNaN(size1)) {
            return size2 / 7.0f;
        }
        if (Float.isNaN(size2)) {
            return size1 / 7.0f;
        }
        // For example, runs of 21 and 23 px give 44 / 14 ≈ 3.14 px per module; if the second run
        // is NaN, the result is 21 / 7 = 3 px.
        return (size1 + size2) / 14.0f;
    }
    /**
     * Reads the BitMatrix from first and passes second to the finder as its PointCallback.
     */
    public AlignmentPattern findAlignmentPattern(float estimatedModuleSize, int centerX, int centerY, float allowanceFactor) throws NoStackTraceException {
        int offset;
        // The search window is centerX and centerY plus or minus allowance, clipped to the matrix.
        // For example, a factor of 4 with 2.5 px modules gives ±10 px.
        int allowance = (int) (allowanceFactor * estimatedModuleSize);
        int left = Math.max(0, centerX - allowance);
        BitMatrix matrix = (BitMatrix) this.first;
        // The right edge is clipped to width - 1; e.g. centerX 5 and allowance 10 in a 100 px
        // matrix give left 0 and searchWidth min(99, 15) - 0 = 15.
        int searchWidth = Math.min(matrix.width - 1, centerX + allowance) - left;
        float minSize = estimatedModuleSize * 3.0f;
        // The window must be at least three modules wide and tall to hold an alignment pattern.
        if (searchWidth < minSize) {
            throw NoStackTraceException.INSTANCE;
        }
        int top = Math.max(0, centerY - allowance);
        int searchHeight = Math.min(matrix.height - 1, centerY + allowance) - top;
        if (searchHeight < minSize) {
            throw NoStackTraceException.INSTANCE;
        }
        AlignmentPatternFinder finder = new AlignmentPatternFinder(matrix, left, top, searchWidth, searchHeight, estimatedModuleSize, (PointCallback) this.second);
        // The scan below is bounded by the finder's startX, startY, width and height, not by the
        // local window values.
        int finderWidth = finder.width;
        int startX = finder.startX;
        int maxJ = finderWidth + startX;
        int finderHeight = finder.height;
        // For example, a finder height of 20 and startY of 40 make row 50 the middle row.
        int middleI = finderHeight / 2 + finder.startY;
        // stateCount holds the run lengths of black, white and black along the current row.
        int[] stateCount = new int[3];
        for (int iGen = 0; iGen < finderHeight; iGen++) {
            // Rows are scanned alternately below and above the middle row.
            if ((iGen & 1) == 0) {
                offset = (iGen + 1) / 2;
            } else {
                offset = -((iGen + 1) / 2);
            }
            int row = offset + middleI;
            // Counts are cleared for each row, so runs never carry from one row into the next.
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j = startX;
            // Leading white pixels are skipped so that counting starts at the first black pixel.
            while (j < maxJ && !matrix.get(j, row)) {
                j++;
            }
            // A black pixel in state 0 moves straight to state 1 and is counted there, so index 1
            // counts black pixels while indexes 0 and 2 count the white runs on either side. The
            // first candidate in a row starts with stateCount[0] at 0.
            int currentState = 0;
            while (j < maxJ) {
                if (matrix.get(j, row)) {
                    if (currentState == 1) {
                        stateCount[1] = stateCount[1] + 1;
                    } else if (currentState == 2) {
                        if (finder.foundPatternCross(stateCount)) {
                            AlignmentPattern confirmed = finder.handlePossibleCenter(row, j, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        // After a failed candidate, the last black run becomes the first black run
                        // of the next candidate, so overlapping patterns are not missed.
                        stateCount[0] = stateCount[2];
                        // Concretely, the trailing white count moves to index 0 and the current
                        // black pixel starts index 1 at 1, and the scan resumes in state 1.
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        int nextState = currentState + 1;
                        stateCount[nextState] = stateCount[nextState] + 1;
                        currentState = nextState;
                    }
                } else {
                    // A white pixel in state 1 ends the black run by moving to state 2; in states
                    // 0 and 2 it extends the current white count.
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState] = stateCount[currentState] + 1;
                }
                j++;
            }
            // A pattern that ends at the right edge of the window is checked as well.
            if (finder.foundPatternCross(stateCount)) {
                // maxJ, one column past the window, is passed as the end column.
                AlignmentPattern confirmed = finder.handlePossibleCenter(row, maxJ, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        ArrayList possibleCenters = finder.possibleCenters;
        if (possibleCenters.isEmpty()) {
            throw NoStackTraceException.INSTANCE;
        }
        // If no candidate was confirmed twice, the first unconfirmed candidate is returned as a
        // best guess; an empty list means failure.
        return (AlignmentPattern) possibleCenters.get(0);
    }
    /**
     * Runs against the database that kind 0 keeps in first. DISTINCT makes each tag appear once,
     * and workSpecId binds the single placeholder.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        ArrayList arrayList;
        ReusablePoolEntry query = ReusablePoolEntry.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        query.bindString(1, workSpecId);
        WorkDatabase db = (WorkDatabase_Impl) this.first;
        db.b();
        Cursor cursor = db.m(query);
        try {
            // The cursor and the pooled query are always released, even if reading throws.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }
    public float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        BitMatrix matrix = (BitMatrix) this.first;
        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // The run is mirrored through the start point. When the mirrored end falls outside the
        // matrix, it is scaled back toward the start to stay inside.
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            // For example, with fromX 3 and mirrored end -5, scale is 3/8, so the end is clamped
            // to x=0.
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            int width = matrix.width;
            if (otherToX >= width) {
                // For example, width 100, fromX 90 and a mirrored end of 110 give scale (99 - 90)
                // / (110 - 90) = 9/20, clamping the end to x 99.
                scale = (float) (width - 1 - fromX) / (otherToX - fromX);
                otherToX = width - 1;
            } else {
                scale = 1.0f;
            }
        }
        float fromYValue = fromY;
        int scaledY = (int) (fromYValue - (toY - fromY) * scale);
        float scaleY;
        if (scaledY < 0) {
            scaleY = fromYValue / (fromY - scaledY);
        } else {
            int height = matrix.height;
            if (scaledY >= height) {
                scaleY = (float) (height - 1 - fromY) / (scaledY - fromY);
                otherToY = height - 1;
            } else {
                otherToY = scaledY;
                scaleY = 1.0f;
            }
        }
        // The start pixel is counted in both directions, so 1 is subtracted to avoid counting it
        // twice.
        return sizeOfBlackWhiteBlackRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0f;
    }
    public float sizeOfBlackWhiteBlackRun(int startX, int startY, int endX, int endY) {
        // Bresenham walk. The loop steps along the major axis, so steep lines swap x and y.
        boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);
        int fromX;
        int fromY;
        int toX;
        int toY;
        // Steep lines are walked with x and y swapped.
        if (steep) {
            fromX = startY;
            fromY = startX;
            toX = endY;
            toY = endX;
        } else {
            fromX = startX;
            fromY = startY;
            toX = endX;
            toY = endY;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // error starts at -dx/2 so that the minor axis steps at the halfway point of each unit of
        // slope, as in Bresenham's line algorithm.
        int error = -dx / 2;
        int xstep = fromX < toX ? 1 : -1;
        int ystep = fromY < toY ? 1 : -1;
        // xLimit is one step past toX, so the end pixel itself is visited.
        int xLimit = toX + xstep;
        int y = fromY;
        int state = 0;
        for (int x = fromX; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // The state advances at each colour change: black, then white, then black. Reaching
            // the end of the third run returns the distance walked so far.
            if ((state == 1) == ((BitMatrix) this.first).get(realX, realY)) {
                if (state == 2) {
                    return TextSection.distance(x, y, fromX, fromY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // When y would step past toY, the walk stops instead.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // If the line ended while inside the final black run, the run is measured to the end
        // point.
        if (state == 2) {
            return TextSection.distance(xLimit, toY, fromX, fromY);
        }
        // NaN signals that no full black-white-black run was found along the line.
        return Float.NaN;
    }
    /**
     * Both enqueue methods post their task on the MainThreadExecutor that kind 15 keeps in second,
     * rather than running it here; this one also hands the task this holder.
     */
    public void enqueueTask(ValueHolder2 x, DownloadClient es) {
        Objects.requireNonNull(x);
        ((MainThreadExecutor) this.second).execute(new TaskRunnable(this, x, es, 7));
    }
    /**
     * Builds a StopTask from the WorkProcessor that kind 15 keeps in first, with false and i.
     */
    public void enqueueTaskAt(ValueHolder2 x, int i) {
        Objects.requireNonNull(x);
        ((MainThreadExecutor) this.second).execute(new StopTask((WorkProcessor) this.first, x, false, i));
    }
    /**
     * Uses kind 16's slots: the SparseIntArray cache in first and the AvailabilityChecker in
     * second.
     */
    public int getCachedAvailabilityCode(Context context, com.google.android.gms.common.internal.GmsClient client) {
        ModifierInvalidator.checkNotNull(context);
        ModifierInvalidator.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        SparseIntArray sparseIntArray = (SparseIntArray) this.first;
        int cached;
        synchronized (sparseIntArray) {
            // Results are cached per minimum version, and reads of the sparse array happen under
            // its lock.
            cached = sparseIntArray.get(minVersion, -1);
        }
        // -1 is the miss marker, so a cached -1 is looked up again rather than returned.
        if (cached != -1) {
            return cached;
        }
        SparseIntArray cache = (SparseIntArray) this.first;
        synchronized (cache) {
            int result = 0;
            int index = 0;
            while (true) {
                if (index >= cache.size()) {
                    result = -1;
                    break;
                }
                int keyAt = cache.keyAt(index);
                // A cached 0 for any higher minimum version is reused as the result for this lower
                // one without a fresh check.
                if (keyAt > minVersion && cache.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((AvailabilityChecker) this.second).getAvailability(context, minVersion);
            }
            // The result is cached whether it came from the shortcut or from the checker.
            cache.put(minVersion, result);
            return result;
        }
    }
    /**
     * Reads the FontCallback from first and the HandlerExecutor from second; a non-zero result
     * code is passed to TypefaceFailureTask unchanged.
     */
    public void deliverResult(TypefaceResult typefaceResult) {
        FontCallback callback = (FontCallback) this.first;
        int result = typefaceResult.result;
        // A result of 0 delivers the typeface; any other code goes to the failure task. Both are
        // posted on the handler executor.
        if (result == 0) {
            Typeface typeface = typefaceResult.typeface;
            HandlerExecutor e = (HandlerExecutor) this.second;
            e.execute(new TypefaceTask(0, callback, typeface));
        } else {
            HandlerExecutor executor2 = (HandlerExecutor) this.second;
            executor2.execute(new TypefaceFailureTask(callback, result));
        }
    }
    @Override
    public int endOf(int i) {
        // A position is accepted only if cursor movement from it is also valid, so a position that
        // cannot be moved from yields -1.
        int textRunCursor = ((TextPaint) this.second).getTextRunCursor((CharSequence) this.first, 0, ((CharSequence) this.first).length(), false, i, 2);
        // The text comes from first and the TextPaint from second. The whole text is the context
        // range, and the second query repeats the first from the position found.
        if (textRunCursor != -1 && ((TextPaint) this.second).getTextRunCursor((CharSequence) this.first, 0, ((CharSequence) this.first).length(), false, textRunCursor, 2) != -1) {
            return textRunCursor;
        }
        return -1;
    }
    @Override
    public int startOf(int i) {
        // Applies the same two-step check as endOf, with the other cursor option.
        int textRunCursor = ((TextPaint) this.second).getTextRunCursor((CharSequence) this.first, 0, ((CharSequence) this.first).length(), false, i, 0);
        if (textRunCursor != -1 && ((TextPaint) this.second).getTextRunCursor((CharSequence) this.first, 0, ((CharSequence) this.first).length(), false, textRunCursor, 0) != -1) {
            return textRunCursor;
        }
        return -1;
    }
    public void performRestore(Bundle bundle) {
        StateRestorer registry = (StateRestorer) this.first;
        ScopeHolder owner = registry.owner;
        // Attaching happens before the lifecycle check, so it runs even when the restore is then
        // refused.
        if (!registry.attached) {
            registry.performAttach();
        }
        // Restoring is allowed only before the owner reaches STARTED, and only once.
        if (owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!registry.restored) {
                // Only the nested bundle under the registry key is kept. If it is absent,
                // restoredState is null.
                registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? MapUtil.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
                registry.restored = true;
                return;
            }
            Errors.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        Failures.illegalStateFor("performRestore cannot be called when owner is ", owner.getLifecycle().currentState);
    }
    public void performSave(Bundle bundle) {
        StateRestorer registry = (StateRestorer) this.first;
        // State that was restored but never consumed is carried forward first, so live providers
        // overwrite it key by key.
        Bundle components = BundleUtil.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            // Restored keys are copied only at the top level, so a provider with the same key
            // replaces that whole entry.
            components.putAll(restoredState);
        }
        // Every provider's saveState runs while registry.lock is held.
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.components.entrySet()) {
                String key = (String) entry.getKey();
                Bundle saved = ((SavedStateProvider) entry.getValue()).saveState();
                // getClass throws NullPointerException on a null key before anything is stored.
                key.getClass();
                components.putBundle(key, saved);
            }
        }
        // Nothing is written when there is nothing to save, which keeps the outer bundle
        // unchanged.
        if (!components.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        }
    }
    @Override
    public int toLogical(int i) {
        // Unlike endOf, the position found is returned without a second check, so a -1 comes
        // straight from the query.
        return ((TextPaint) this.second).getTextRunCursor((CharSequence) this.first, 0, ((CharSequence) this.first).length(), false, i, 2);
    }
    @Override
    public int following(int i) {
        // Also unchecked, with the same cursor option as startOf.
        return ((TextPaint) this.second).getTextRunCursor((CharSequence) this.first, 0, ((CharSequence) this.first).length(), false, i, 0);
    }
    public DualHolderRest(String[] strArr, SharedFlowHolder sharedFlowHolder) {
        this.kind = 3;
        this.second = sharedFlowHolder;
        this.kind = 3;
        // getClass rejects a null array with NullPointerException; second has already been set by
        // then.
        strArr.getClass();
        this.first = strArr;
    }
    public DualHolderRest(CancelTarget target) {
        this.kind = 10;
        this.first = target;
        // cancel consults this AtomicState, which starts at 0, before cancelling the target held
        // in first.
        this.second = new AtomicState(0);
    }
    public DualHolderRest(ExecutorService executorService) {
        this.kind = 11;
        this.second = new AtomicCounter(0);
        this.first = executorService;
    }
    public DualHolderRest(StateRestorer restorer) {
        this.kind = 12;
        this.first = restorer;
        // second gets a RegistryController over the same restorer that first holds, which
        // performRestore and performSave read.
        this.second = new RegistryController(restorer);
    }
    public DualHolderRest(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.first = workDatabase_Impl;
        // first is the database that getTagsForWorkSpec queries, and second is an InsertAdapter
        // bound to the same database.
        this.second = new InsertAdapter(workDatabase_Impl, 6);
        // The statement object is created without being stored.
        new SharedStatement(workDatabase_Impl, 20);
    }
    public DualHolderRest(DragState dragState) {
        this.kind = 1;
        this.second = dragState;
        // runInteraction reads the DragState back from second; first gets a DragScopeImpl over the
        // same state.
        this.first = new DragScopeImpl(0, dragState);
    }
    public DualHolderRest(int kind) {
        this.kind = kind;
        // Kinds other than 14 and 16 set neither slot here, so any method that casts them gets
        // null.
        switch (kind) {
            case 14:
                // Kind 14 starts with a four-int buffer and an empty builder; most other kinds
                // leave first and second null.
                this.first = new int[4];
                this.second = new StringBuilder();
                return;
            case 16:
                {
                    AvailabilityChecker checker = AvailabilityChecker.DEFAULT;
                    this.first = new SparseIntArray();
                    this.second = checker;
                    return;
                }
            default:
                return;
        }
    }
    public DualHolderRest(BitMatrix matrix) {
        this.kind = 4;
        // Kind 4 sets only first, the matrix that the QR search and the run measurements read.
        this.first = matrix;
    }
    public DualHolderRest(WorkProcessor processor, MainThreadExecutor executor) {
        this.kind = 15;
        // getClass on each argument rejects null with NullPointerException before either is
        // stored.
        processor.getClass();
        executor.getClass();
        this.first = processor;
        this.second = executor;
    }
    public DualHolderRest(org.maplibre.android.maps.MapLibreMap map, ArrayList list) {
        this.kind = 8;
        // These objects are created without being kept.
        new WeakReference<>(this);
        new WeakReference<>(this);
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        // The handlers receive this while the constructor is still running, before first holds the
        // map.
        new CameraMoveHandler(this);
        new CameraIdleHandler(this);
        MapReadyHandler readyHandler = new MapReadyHandler(this);
        this.first = map;
        // Only the ready handler is registered with the list that was passed in.
        list.add(readyHandler);
    }
    @Override
    public ResultHolder apply() {
        return ((ResultFactory) this.first).create(this.second);
    }
    @Override
    public boolean accepts(InputToken token) {
        return true;
    }
    @Override
    public boolean applySpan(CharSequence charSequence, int i, int i2, SpanMetadata metadata) {
        // Metadata with flag 4 set is skipped, while processing continues.
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        if ((TrackedSpannable) this.first == null) {
            // The span holder is created lazily on the first span, and the text is copied into a
            // SpannableString if it is not already spannable.
            this.first = new TrackedSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.second).getClass();
        // getClass only checks the factory in second for null; the span is built directly from
        // metadata.
        MetadataSpan span = new MetadataSpan(metadata);
        ((TrackedSpannable) this.first).setSpan(span, i, i2, 33);
        return true;
    }
    @Override
    public Object runInteraction(DragAction action, Continuation continuation) {
        DragState dragState = (DragState) this.second;
        DragActionWrapper block = new DragActionWrapper(this, action, null);
        // The action runs inside dragState.mutate at UserInput priority, wrapped together with
        // this holder in a DragActionWrapper.
        Object collect = dragState.mutate(MutatePriority.UserInput, block, continuation);
        // While suspended, the suspension marker is returned unchanged, so the caller resumes
        // later.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        // Any other result from mutate is discarded, and Unit is returned.
        return Unit.INSTANCE;
    }
    @Override
    public boolean isEnabled() {
        return true;
    }
    @Override
    public void cancel() {
        switch (this.kind) {
            case 7:
                break;
            default:
                // The target is cancelled only when the state is not already 1; kind 7 ignores
                // cancel.
                if (!((AtomicState) this.second).compareAndSet(1, 1)) {
                    ((CancelTarget) this.first).cancel();
                }
                break;
        }
    }
}
