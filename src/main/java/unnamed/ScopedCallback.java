/*
 * Implements one ValueTransform whose transform method branches on an integer kind and reads the
 * three captured objects as differently typed inputs for each branch, casting them on every call.
 * The branches handle map touch hit-testing, temperature formatting, integer stepping of a
 * converter, log-event text and success flags, a filter combiner factory, gate results, editor key
 * actions with undo and redo, a text context menu, bounds and camera state updates, creating a
 * MapLibre map view, timestamp logging, and turning a pointer x position into an instant. Kind 12
 * delegates to createView, which builds MapOptions in three layers: defaults, then themed
 * attributes, then fixed overrides. It then registers listeners on the new view. If a kind is
 * paired with captured values of the wrong types, a ClassCastException is thrown at the first cast
 * that does not match.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.caldevik.app.R;

import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.maplibre.android.MapLibre;
import org.maplibre.android.camera.CameraPosition;

/* Shared callback whose behaviour is selected by {@code kind}; the three captured values depend on it. */
public final class ScopedCallback implements ValueTransform {
    /**
     * Selects the branch in transform. Kinds 0 to 13 have their own cases, and any other value,
     * negative ones included, reaches the default pointer-to-instant branch. The casts of first,
     * second and third depend on this value, so a kind must always be paired with values of the
     * types its branch expects.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind: a FeatureHitTester for kind 0, a
     * MapController for kind 12, and a TimeTicker that must also be a Viewport for the default
     * branch.
     */
    public final Object first;
    /**
     * Second captured value. For kind 1 it is the key checked against ConversionRules, for kind 2
     * the Integer target, and for kind 12 the MapStateCallback given to the new PendingFocus.
     */
    public final Object second;
    /**
     * Third captured value, often a callback or state holder that receives a branch's outcome.
     * Examples are the ValueTransform called by kind 2, the one passed into FilterCombiner by kind
     * 6, and the BooleanState wrapped in PendingOptions by kind 12.
     */
    public final Object third;

    /**
     * Takes kind last even though the field list starts with it. Nothing is checked here, so a
     * value of the wrong type only fails later, at the cast inside transform.
     */
    public ScopedCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /* Builds the map view once; a second call on the same controller fails. */
    private final Object createView(Object obj) {
        MapController mapController = (MapController) this.first;
        MapStateCallback stateCallback = (MapStateCallback) this.second;
        BooleanState booleanState = (BooleanState) this.third;
        Context context = (Context) obj;
        // Both pending fields are written before the mapView check, so they are assigned on every
        // call. The PendingOptions created here is the one whose state becomes Creating at the end
        // of a successful call.
        mapController.pendingFocus = new PendingFocus(24, stateCallback);
        mapController.pendingOptions = new PendingOptions(booleanState, 6);
        // mapController.mapView is assigned only near the end of this method. A non-null value
        // here therefore means a view was already stored, for example by an earlier completed
        // call.
        if (mapController.mapView != null) {
            CoroutineErrors.fail("createView called twice");
            // Reached only if fail returns normally; the caller then gets null instead of a view.
            return null;
        }
        // MapLibre is initialised with the application context before any MapView is constructed
        // further down.
        MapLibre.getInstance(context.getApplicationContext());
        // With a null AttributeSet and zero for both default style attribute and default style
        // resource, the TypedArray holds only values the context's theme resolves for
        // MapViewStyleable.attributes. Each get call below falls back to its default when the
        // theme leaves that index unset.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(null, MapViewStyleable.attributes, 0, 0);
        // The assignments before the density line form a baseline. Each field later read from the
        // TypedArray uses the same value as its default when the attribute is absent. The block
        // after the finally then forces several fields whatever was read.
        MapOptions mapOptions = new MapOptions();
        mapOptions.compassEnabled = true;
        mapOptions.compassFadeFacingNorth = true;
        mapOptions.compassGravity = 8388661;
        mapOptions.logoEnabled = true;
        mapOptions.logoGravity = 8388691;
        mapOptions.attributionTintColor = -1;
        mapOptions.attributionEnabled = true;
        mapOptions.attributionGravity = 8388691;
        mapOptions.minZoom = 0.0d;
        mapOptions.maxZoom = 25.5d;
        mapOptions.minPitch = 0.0d;
        mapOptions.maxPitch = 60.0d;
        mapOptions.rotateGesturesEnabled = true;
        mapOptions.zoomGesturesEnabled = true;
        mapOptions.scrollGesturesEnabled = true;
        mapOptions.tiltGesturesEnabled = true;
        mapOptions.doubleTapGesturesEnabled = true;
        mapOptions.quickZoomGesturesEnabled = true;
        mapOptions.flingAnimationEnabled = true;
        mapOptions.prefetchesTiles = true;
        mapOptions.prefetchZoomDelta = 4;
        mapOptions.localIdeographFontFamilyEnabled = false;
        mapOptions.foregroundLoadingEnabled = true;
        mapOptions.fadeRenderableTilesEnabled = true;
        mapOptions.renderCacheEnabled = false;
        mapOptions.localCacheDirectoryPath = "";
        // 1048576 bytes is 1 MiB, the same value used as the default when index 2 is read later.
        mapOptions.cacheSizeInBytes = 1048576L;
        mapOptions.diskCacheTimeoutInSeconds = 5L;
        mapOptions.diskCacheRetentionInSeconds = 60;
        mapOptions.mipmapEnabled = false;
        mapOptions.backgroundSurfaceEnabled = false;
        // density converts the dp margin defaults into pixels. At density 2.0, 4 dp becomes 8.0
        // before the int cast, and the 92 dp attribution default becomes 184.
        float density = context.getResources().getDisplayMetrics().density;
        // Replaces the path set a few lines above with the absolute path of the app's files
        // directory; no attribute read changes it afterwards.
        mapOptions.localCacheDirectoryPath = context.getFilesDir().getAbsolutePath();
        // The finally block recycles the TypedArray even if a read or FontFamilyParser throws, and
        // the array is not touched after the recycle.
        try {
            // TypedArrayReader reads the camera target, zoom, tilt and bearing from the same
            // array; the fifth CameraPosition argument is passed as null.
            TypedArrayReader cameraReader = new TypedArrayReader(typedArrayObtainStyledAttributes);
            mapOptions.camera = new CameraPosition(cameraReader.target, cameraReader.zoom, cameraReader.tilt, cameraReader.bearing, null);
            // The style string at index 5 is the fallback. A non-empty string at index 4 replaces
            // it, while a null or empty one keeps index 5's value, which may itself be null.
            mapOptions.styleUrl = typedArrayObtainStyledAttributes.getString(5);
            String thisConstructor = typedArrayObtainStyledAttributes.getString(4);
            if (!TextUtils.isEmpty(thisConstructor)) {
                mapOptions.styleUrl = thisConstructor;
            }
            // Each gesture flag defaults to true when the theme leaves its index unset. Rotate and
            // tilt are forced off after the finally block, whatever is read here.
            mapOptions.doubleTapGesturesEnabled = typedArrayObtainStyledAttributes.getBoolean(58, true);
            mapOptions.zoomGesturesEnabled = typedArrayObtainStyledAttributes.getBoolean(56, true);
            mapOptions.scrollGesturesEnabled = typedArrayObtainStyledAttributes.getBoolean(47, true);
            mapOptions.rotateGesturesEnabled = typedArrayObtainStyledAttributes.getBoolean(55, true);
            mapOptions.tiltGesturesEnabled = typedArrayObtainStyledAttributes.getBoolean(57, true);
            mapOptions.quickZoomGesturesEnabled = typedArrayObtainStyledAttributes.getBoolean(46, true);
            mapOptions.flingAnimationEnabled = typedArrayObtainStyledAttributes.getBoolean(54, true);
            // The zoom and pitch limits are read as floats and widened to double. The zoom range
            // is replaced by a fixed 1.0 to 14.0 after the finally block, while the pitch range
            // read here is kept.
            mapOptions.maxZoom = typedArrayObtainStyledAttributes.getFloat(17, 25.5f);
            mapOptions.minZoom = typedArrayObtainStyledAttributes.getFloat(18, 0.0f);
            mapOptions.maxPitch = typedArrayObtainStyledAttributes.getFloat(10, 60.0f);
            mapOptions.minPitch = typedArrayObtainStyledAttributes.getFloat(11, 0.0f);
            // compassEnabled is overwritten with false after the finally block, but the gravity,
            // margins, fade flag and image read here still reach MapOptions.
            mapOptions.compassEnabled = typedArrayObtainStyledAttributes.getBoolean(38, true);
            mapOptions.compassGravity = typedArrayObtainStyledAttributes.getInt(41, 8388661);
            // Margins are read from indices 43, 45, 44 and 42, in that array order. Each defaults
            // to 4 dp scaled by density and is truncated by the int cast, so 4 × 2.625 = 10.5
            // becomes 10.
            mapOptions.compassMargins = new int[]{(int) typedArrayObtainStyledAttributes.getDimension(43, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(45, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(44, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(42, 4.0f * density)};
            mapOptions.compassFadeFacingNorth = typedArrayObtainStyledAttributes.getBoolean(40, true);
            // When the theme supplies no compass drawable, the bundled maplibre_compass_icon is
            // loaded through Resources.getDrawable with a null theme.
            Drawable compassImage = typedArrayObtainStyledAttributes.getDrawable(39);
            if (compassImage == null) {
                Resources resources = context.getResources();
                ThreadLocal typedValues = ResourceLoader.typedValue;
                compassImage = resources.getDrawable(R.drawable.maplibre_compass_icon, null);
            }
            mapOptions.compassImage = compassImage;
            // Logo settings follow the compass pattern, with margins read from 51, 53, 52 and 50;
            // logoEnabled is forced to false after the finally block.
            mapOptions.logoEnabled = typedArrayObtainStyledAttributes.getBoolean(48, true);
            mapOptions.logoGravity = typedArrayObtainStyledAttributes.getInt(49, 8388691);
            mapOptions.logoMargins = new int[]{(int) typedArrayObtainStyledAttributes.getDimension(51, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(53, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(52, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(50, 4.0f * density)};
            // The attribution tint defaults to -1. The first attribution margin defaults to 92 dp
            // and the other three to 4 dp. attributionEnabled is forced off after the finally
            // block.
            mapOptions.attributionTintColor = typedArrayObtainStyledAttributes.getColor(37, -1);
            mapOptions.attributionEnabled = typedArrayObtainStyledAttributes.getBoolean(31, true);
            mapOptions.attributionGravity = typedArrayObtainStyledAttributes.getInt(32, 8388691);
            mapOptions.attributionMargins = new int[]{(int) typedArrayObtainStyledAttributes.getDimension(34, 92.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(36, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(35, 4.0f * density), (int) typedArrayObtainStyledAttributes.getDimension(33, 4.0f * density)};
            // The debug logging value read here is overwritten with true after the finally block;
            // the tile boundary flag keeps the value read.
            mapOptions.debugLoggingEnabled = typedArrayObtainStyledAttributes.getBoolean(29, false);
            mapOptions.debugTileBoundariesEnabled = typedArrayObtainStyledAttributes.getBoolean(30, false);
            // Tile prefetching defaults to on with a zoom delta of 4, matching the baseline set
            // before the try.
            mapOptions.prefetchesTiles = typedArrayObtainStyledAttributes.getBoolean(20, true);
            mapOptions.prefetchZoomDelta = typedArrayObtainStyledAttributes.getInt(28, 4);
            mapOptions.localIdeographFontFamilyEnabled = typedArrayObtainStyledAttributes.getBoolean(21, false);
            mapOptions.foregroundLoadingEnabled = typedArrayObtainStyledAttributes.getBoolean(24, true);
            // A string-array resource at index 25 takes precedence; getResourceId returns 0 when
            // none is set. Only in that case is the single string at index 26 parsed, with
            // "sans-serif" used when that string is also null.
            int resourceId = typedArrayObtainStyledAttributes.getResourceId(25, 0);
            if (resourceId != 0) {
                mapOptions.fontFamilies = FontFamilyParser.parse(context.getResources().getStringArray(resourceId));
            } else {
                String string = typedArrayObtainStyledAttributes.getString(26);
                if (string == null) {
                    string = "sans-serif";
                }
                mapOptions.fontFamilies = FontFamilyParser.parse(string);
            }
            // The ideograph font size defaults to 0.0 and the foreground loading colour to -988703
            // when the theme sets neither.
            mapOptions.localIdeographFontFamilySize = typedArrayObtainStyledAttributes.getFloat(27, 0.0f);
            mapOptions.foregroundLoadColor = typedArrayObtainStyledAttributes.getInt(23, -988703);
            mapOptions.fadeRenderableTilesEnabled = typedArrayObtainStyledAttributes.getBoolean(19, true);
            // Indices 0, 2, 1 and 3 supply the render cache flag, cache size, disk timeout and
            // retention, each with the baseline value as default. getInteger returns an int, which
            // widens where the field is a long.
            mapOptions.renderCacheEnabled = typedArrayObtainStyledAttributes.getBoolean(0, false);
            mapOptions.cacheSizeInBytes = typedArrayObtainStyledAttributes.getInteger(2, 1048576);
            mapOptions.diskCacheTimeoutInSeconds = typedArrayObtainStyledAttributes.getInteger(1, 5);
            mapOptions.diskCacheRetentionInSeconds = typedArrayObtainStyledAttributes.getInteger(3, 60);
            mapOptions.mipmapEnabled = typedArrayObtainStyledAttributes.getBoolean(6, false);
            mapOptions.backgroundSurfaceEnabled = typedArrayObtainStyledAttributes.getBoolean(22, false);
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        // These fixed values override the theme: debug logging on; compass, logo, attribution,
        // rotation and tilt off; zoom range set to 1.0 through 14.0. Changing the matching
        // attributes therefore has no effect on these fields.
        mapOptions.debugLoggingEnabled = true;
        mapOptions.compassEnabled = false;
        mapOptions.logoEnabled = false;
        mapOptions.attributionEnabled = false;
        mapOptions.rotateGesturesEnabled = false;
        mapOptions.tiltGesturesEnabled = false;
        mapOptions.minZoom = 1.0d;
        mapOptions.maxZoom = 14.0d;
        // The MapView is built from the finished options. Listeners are registered on it before
        // the controller stores it.
        org.maplibre.android.maps.MapView mapView = new org.maplibre.android.maps.MapView(context, mapOptions);
        // The result, style and click listeners are each constructed with mapController and added
        // to separate lists of the registry taken from mapView.f.
        ResultFuture resultFuture = new ResultFuture(mapController);
        MapListenerRegistry listeners = mapView.f;
        listeners.resultListeners.add(resultFuture);
        MapStyleListener mapStyleListener = new MapStyleListener(mapController);
        listeners.styleListeners.add(mapStyleListener);
        MapClickListener mapClickListener = new MapClickListener(mapController);
        listeners.clickListeners.add(mapClickListener);
        // The move listener needs a MapLibreMap. If mapView.j is already set, the listener
        // attaches to it at once; otherwise it is added to mapView.g.a instead.
        MapMoveListener mapMoveListener = new MapMoveListener(mapController);
        org.maplibre.android.maps.MapLibreMap map = mapView.j;
        if (map == null) {
            mapView.g.a.add(mapMoveListener);
        } else {
            mapMoveListener.attach(map);
        }
        // Storing the view here is what makes a later call on the same controller fail the check
        // at the top of this method.
        mapController.mapView = mapView;
        // pendingOptions is read again from the controller rather than reused from a local. Its
        // state moves to Creating only if it is still non-null.
        PendingOptions pendingOptions = mapController.pendingOptions;
        if (pendingOptions != null) {
            pendingOptions.setState(MapViewState.Creating);
        }
        // Returned as Object so transform can pass the view straight back to its caller for kind
        // 12.
        return mapView;
    }

    /**
     * Dispatches on kind, and each branch casts the captured fields and obj to the types it needs.
     * Most branches return Unit.INSTANCE. Kind 1 returns whatever the formatter returns, kind 2 a
     * boxed Boolean, kind 6 a new FilterCombiner, kind 12 the created view, and the editor default
     * branch returns null.
     */
    @Override // unnamed.ValueTransform
    public final Object transform(Object obj) {
        // result stays null except in the undo and redo actions of kind 8, and it is also what the
        // editor's default branch returns.
        Object result = null;
        // changed stays false unless kind 2 invokes its callback; kinds 4 and 5 use it as the
        // false outcome of their success flags.
        boolean changed = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                FeatureHitTester featureHitTester = (FeatureHitTester) first;
                FeatureQuery featureQuery = (FeatureQuery) second;
                EventFlag eventFlag = (EventFlag) third;
                MapTouchEvent mapTouchEvent = (MapTouchEvent) obj;
                // When the touch point hits a feature matching the query, the event's default
                // handling is prevented and the shared EventFlag is marked handled. Otherwise both
                // are left untouched.
                if (featureHitTester.hitTest(mapTouchEvent.screenPoint, featureQuery)) {
                    mapTouchEvent.preventDefault();
                    eventFlag.handled = true;
                }
                return unit;
            }
            case 1: {
                SensorHistorySeries series = (SensorHistorySeries) first;
                String key = (String) second;
                String suffix = (String) third;
                // obj must be a Double; unboxing a null throws NullPointerException before any
                // conversion or formatting.
                double value = (Double) obj;
                // For a series not in Celsius and a non-exempt key, the value goes through x * 9 / 5 + 32
                // before formatting, e.g. 20.0 becomes 68.0. Otherwise it is formatted unchanged.
                return ValueFormatting.format(series.temperatureUnit != TemperatureUnit.Celsius && !ConversionRules.isExempt(key) ? value * 9.0 / 5.0 + 32.0 : value, suffix);
            }
            // Moves the converter's integer anchor toward the float f. The third callback is
            // called, and true returned, when the resulting anchor does not equal target.
            case 2: {
                Converter converter = (Converter) first;
                Integer target = (Integer) second;
                ValueTransform valueTransform = (ValueTransform) third;
                float f = (Float) obj;
                Integer intAnchor = converter.intAnchor;
                // With no anchor, or when f is NaN, the converter is left unchanged and only the
                // comparison with target runs.
                if (intAnchor != null) {
                    int anchorValue = intAnchor;
                    if (!Float.isNaN(f)) {
                        int rounded = LayoutNodes.roundFloatToInt(f);
                        // A rounded value different from the anchor is adopted directly. If
                        // rounding lands back on the anchor, any fractional offset still moves it
                        // by one. With anchor 5, and if roundFloatToInt returns 5 for both inputs,
                        // f = 5.3 gives 6 and f = 4.8 gives 4; f = 5.0 leaves 5.
                        if (rounded != anchorValue) {
                            converter = converter.withValue(rounded);
                        } else {
                            float current = anchorValue;
                            if (f > current) {
                                if (intAnchor != null) {
                                    converter = converter.withValue(intAnchor.intValue() + 1);
                                }
                            } else if (f < current && intAnchor != null) {
                                converter = converter.withValue(intAnchor.intValue() - 1);
                            }
                        }
                    }
                }
                // newAnchor is read from the converter, which may have been replaced above. A null
                // anchor, or one such as 6 against target 5, triggers the callback with that
                // converter.
                Integer newAnchor = converter.intAnchor;
                int targetValue = target;
                if (newAnchor == null || newAnchor.intValue() != targetValue) {
                    valueTransform.transform(converter);
                    changed = true;
                }
                // Autoboxed to Boolean because transform returns Object.
                return changed;
            }
            case 3: {
                RoomDevice roomDevice = (RoomDevice) first;
                String str = (String) second;
                String str2 = (String) third;
                LogEvent logEvent = (LogEvent) obj;
                // Writes one text line joining the room name and the two captured strings with a
                // comma and a space, for example "Kitchen, sensor, humidity".
                LogEvents.write(logEvent, roomDevice.roomName + ", " + str + ", " + str2);
                return unit;
            }
            case 4: {
                String str3 = (String) first;
                HistoryRange historyRange = (HistoryRange) second;
                ReadableState selectedRange = (BooleanState) third;
                LogEvent logEvent = (LogEvent) obj;
                LogEvents.write(logEvent, str3);
                // Marks the event successful only when this option's HistoryRange is the same
                // instance as the selected state's current value; otherwise the flag is false.
                LogEvents.setSuccess(logEvent, historyRange == (HistoryRange) selectedRange.getValue() ? true : changed);
                return unit;
            }
            case 5: {
                String str4 = (String) first;
                ColorOption colorOption = (ColorOption) second;
                ColorOption selectedColor = (ColorOption) third;
                LogEvent logEvent2 = (LogEvent) obj;
                LogEvents.write(logEvent2, str4);
                // Same pattern for colours: success is true only when the option is identical (==)
                // to the selected one, and false otherwise.
                LogEvents.setSuccess(logEvent2, colorOption == selectedColor ? true : changed);
                return unit;
            }
            case 6:
                // Only constructs the combiner from the two captured sources, the incoming builder
                // and the third callback; nothing is invoked here.
                return new FilterCombiner((ValueSource) first, (ValueSource) second, (FilterBuilder) obj, (ValueTransform) third);
            case 7: {
                Gate gate = (Gate) first;
                ValueTransform valueTransform = (ValueTransform) second;
                Barrier barrier = (Barrier) third;
                List list = (List) obj;
                // The session is read from the barrier when this branch runs, not when the
                // callback was created. With no session, only valueTransform receives the gate's
                // result.
                InputSession inputSession = (InputSession) barrier.value;
                ResultHolder resultHolder = gate.apply(list);
                if (inputSession != null) {
                    // The session is updated, with null as the first argument, before
                    // valueTransform is called with the same holder.
                    inputSession.update(null, resultHolder);
                }
                valueTransform.transform(resultHolder);
                return unit;
            }
            case 8: {
                EditAction editAction = (EditAction) first;
                SessionConfig sessionConfig = (SessionConfig) second;
                EventFlag eventFlag2 = (EventFlag) third;
                EditorSession editorSession = (EditorSession) obj;
                // Applies one editor key action chosen by editAction's ordinal. Ordinals 0 to 48
                // are handled; any other ordinal reaches the default branch, which returns null
                // instead of Unit.
                switch (editAction.ordinal()) {
                    // Ordinals 0 and 1 clear the anchor and act only on non-empty text. A
                    // collapsed selection moves one step; otherwise the selection collapses to an
                    // edge. For a 3..7 selection, ordinal 0 gives 3..3 in left-to-right text and
                    // 7..7 in right-to-left text, and ordinal 1 does the reverse.
                    case 0:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            if (TextRangeUtils.isCollapsed(editorSession.selection)) {
                                editorSession.moveBackward();
                                // These inner breaks leave the outer switch, so no branch falls
                                // through into the next ordinal.
                                break;
                            } else if (editorSession.isRtl()) {
                                int maxOf = TextRangeUtils.maxOf(editorSession.selection);
                                editorSession.setSelection(maxOf, maxOf);
                                break;
                            } else {
                                int minOf = TextRangeUtils.minOf(editorSession.selection);
                                editorSession.setSelection(minOf, minOf);
                                break;
                            }
                        }
                        break;
                    case 1:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            if (TextRangeUtils.isCollapsed(editorSession.selection)) {
                                editorSession.moveForward();
                                break;
                            } else if (editorSession.isRtl()) {
                                int minOf2 = TextRangeUtils.minOf(editorSession.selection);
                                editorSession.setSelection(minOf2, minOf2);
                                break;
                            } else {
                                int maxOf2 = TextRangeUtils.maxOf(editorSession.selection);
                                editorSession.setSelection(maxOf2, maxOf2);
                                break;
                            }
                        }
                        break;
                    // Ordinals 2 and 3 clear the anchor and place the caret at a boundary. Ordinal
                    // 2 uses findNextBoundary in left-to-right text and findPreviousBoundary in
                    // right-to-left text; ordinal 3 does the opposite. If the finder returns null,
                    // the selection stays as it was.
                    case 2: {
                        SelectionAnchor anchor = editorSession.anchor;
                        anchor.value = null;
                        TextState textState = editorSession.text;
                        String str5 = textState.text;
                        String currentText = textState.text;
                        if (str5.length() > 0) {
                            if (editorSession.isRtl()) {
                                anchor.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editorSession.findPreviousBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                anchor.value = null;
                                if (currentText.length() > 0) {
                                    Number number = editorSession.findNextBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        SelectionAnchor anchor = editorSession.anchor;
                        anchor.value = null;
                        TextState textState2 = editorSession.text;
                        String str6 = textState2.text;
                        String currentText2 = textState2.text;
                        if (str6.length() > 0) {
                            if (editorSession.isRtl()) {
                                anchor.value = null;
                                if (currentText2.length() > 0) {
                                    Number number = editorSession.findNextBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                anchor.value = null;
                                if (currentText2.length() > 0) {
                                    Number number = editorSession.findPreviousBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Ordinals 4 to 7 call the session's selection helpers directly, without
                    // clearing the anchor or checking for empty text.
                    case 4:
                        editorSession.selectToStart();
                        break;
                    case 5:
                        editorSession.selectToEnd();
                        break;
                    case 6:
                        editorSession.selectNextWord();
                        break;
                    case 7:
                        editorSession.selectPreviousWord();
                        break;
                    // Ordinals 8 and 9 are direction-aware forms of 7 and 6. On non-empty text,
                    // ordinal 8 selects the previous word in left-to-right text and the next word
                    // in right-to-left text; ordinal 9 does the opposite.
                    case 8:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            if (editorSession.isRtl()) {
                                editorSession.selectNextWord();
                                break;
                            } else {
                                editorSession.selectPreviousWord();
                                break;
                            }
                        }
                        break;
                    case 9:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            if (editorSession.isRtl()) {
                                editorSession.selectPreviousWord();
                                break;
                            } else {
                                editorSession.selectNextWord();
                                break;
                            }
                        }
                        break;
                    // Ordinals 10 and 11 step the caret one character through the navigator, -1
                    // backward and +1 forward. With empty text or no navigator, the selection is
                    // left unchanged.
                    case 10:
                        if (editorSession.text.text.length() > 0) {
                            CharacterNavigator characterNavigator = editorSession.navigator;
                            if (characterNavigator != null) {
                                int offset = editorSession.findCharacterOffset(characterNavigator, -1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 11:
                        if (editorSession.text.text.length() > 0) {
                            CharacterNavigator characterNavigator2 = editorSession.navigator;
                            if (characterNavigator2 != null) {
                                int offset = editorSession.findCharacterOffset(characterNavigator2, 1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Ordinals 12 and 48 do nothing but still return Unit instead of taking the
                    // default branch.
                    case 12:
                    case 48:
                        break;
                    // Ordinals 13 and 14 do the same as 10 and 11 but use the value mapper,
                    // calling findValueOffset with -1 and +1.
                    case 13:
                        if (editorSession.text.text.length() > 0) {
                            ValueMapper valueMapper = editorSession.valueMapper;
                            if (valueMapper != null) {
                                int offset = editorSession.findValueOffset(valueMapper, -1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (editorSession.text.text.length() > 0) {
                            ValueMapper valueMapper2 = editorSession.valueMapper;
                            if (valueMapper2 != null) {
                                int offset = editorSession.findValueOffset(valueMapper2, 1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Ordinals 15 and 16 clear the anchor and place the caret at 0 or at the text
                    // length, for example 12 for a 12-character text. Empty text is left alone.
                    case 15:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            editorSession.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        editorSession.anchor.value = null;
                        TextState textState = editorSession.text;
                        if (textState.text.length() > 0) {
                            int length = textState.text.length();
                            editorSession.setSelection(length, length);
                        }
                        break;
                    }
                    // Ordinals 17 to 19 act on the session config's request rather than on the
                    // text: they disable, reset or refresh it.
                    case 17:
                        sessionConfig.request.setEnabled(false);
                        break;
                    case 18:
                        sessionConfig.request.reset();
                        break;
                    case 19:
                        sessionConfig.request.refresh();
                        break;
                    // Ordinals 20 to 25 collect matches using CaseDispatcher kinds 22 to 27 in
                    // order, and pass any non-null list to sessionConfig.execute; a null list does
                    // nothing.
                    case 20: {
                        List listCollectMatches = editorSession.collectMatches(new CaseDispatcher(22));
                        if (listCollectMatches != null) {
                            sessionConfig.execute(listCollectMatches);
                        }
                        break;
                    }
                    case 21: {
                        List listCollectMatches2 = editorSession.collectMatches(new CaseDispatcher(23));
                        if (listCollectMatches2 != null) {
                            sessionConfig.execute(listCollectMatches2);
                        }
                        break;
                    }
                    case 22: {
                        List listCollectMatches3 = editorSession.collectMatches(new CaseDispatcher(24));
                        if (listCollectMatches3 != null) {
                            sessionConfig.execute(listCollectMatches3);
                        }
                        break;
                    }
                    case 23: {
                        List listCollectMatches4 = editorSession.collectMatches(new CaseDispatcher(25));
                        if (listCollectMatches4 != null) {
                            sessionConfig.execute(listCollectMatches4);
                        }
                        break;
                    }
                    case 24: {
                        List listCollectMatches5 = editorSession.collectMatches(new CaseDispatcher(26));
                        if (listCollectMatches5 != null) {
                            sessionConfig.execute(listCollectMatches5);
                        }
                        break;
                    }
                    case 25: {
                        List listCollectMatches6 = editorSession.collectMatches(new CaseDispatcher(27));
                        if (listCollectMatches6 != null) {
                            sessionConfig.execute(listCollectMatches6);
                        }
                        break;
                    }
                    // Clears the anchor and selects the whole text, for example 0..12 for 12
                    // characters.
                    case 26: {
                        editorSession.anchor.value = null;
                        TextState textState = editorSession.text;
                        if (textState.text.length() > 0) {
                            editorSession.setSelection(0, textState.text.length());
                        }
                        break;
                    }
                    // Ordinals 27 and 28 move one step without clearing the anchor or checking for
                    // empty text, then call notifyChanged.
                    case 27:
                        editorSession.moveBackward();
                        editorSession.notifyChanged();
                        break;
                    case 28:
                        editorSession.moveForward();
                        editorSession.notifyChanged();
                        break;
                    // Ordinals 29 to 34 repeat 10, 11, 13, 14, 15 and 16, each followed by
                    // notifyChanged, which runs even when nothing moved.
                    case 29:
                        if (editorSession.text.text.length() > 0) {
                            CharacterNavigator characterNavigator3 = editorSession.navigator;
                            if (characterNavigator3 != null) {
                                int offset = editorSession.findCharacterOffset(characterNavigator3, -1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    case 30:
                        if (editorSession.text.text.length() > 0) {
                            CharacterNavigator characterNavigator4 = editorSession.navigator;
                            if (characterNavigator4 != null) {
                                int offset = editorSession.findCharacterOffset(characterNavigator4, 1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    case 31:
                        if (editorSession.text.text.length() > 0) {
                            ValueMapper valueMapper3 = editorSession.valueMapper;
                            if (valueMapper3 != null) {
                                int offset = editorSession.findValueOffset(valueMapper3, -1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    case 32:
                        if (editorSession.text.text.length() > 0) {
                            ValueMapper valueMapper4 = editorSession.valueMapper;
                            if (valueMapper4 != null) {
                                int offset = editorSession.findValueOffset(valueMapper4, 1);
                                editorSession.setSelection(offset, offset);
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    case 33:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            editorSession.setSelection(0, 0);
                        }
                        editorSession.notifyChanged();
                        break;
                    case 34: {
                        editorSession.anchor.value = null;
                        TextState textState = editorSession.text;
                        if (textState.text.length() > 0) {
                            int length = textState.text.length();
                            editorSession.setSelection(length, length);
                        }
                        editorSession.notifyChanged();
                        break;
                    }
                    // Ordinal 35 repeats ordinal 3 and ordinal 36 repeats ordinal 2, each followed
                    // by notifyChanged.
                    case 35: {
                        SelectionAnchor anchor = editorSession.anchor;
                        anchor.value = null;
                        TextState textState3 = editorSession.text;
                        String str7 = textState3.text;
                        String currentText3 = textState3.text;
                        if (str7.length() > 0) {
                            if (editorSession.isRtl()) {
                                anchor.value = null;
                                if (currentText3.length() > 0) {
                                    Number number = editorSession.findNextBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                anchor.value = null;
                                if (currentText3.length() > 0) {
                                    Number number = editorSession.findPreviousBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    }
                    case 36: {
                        SelectionAnchor anchor = editorSession.anchor;
                        anchor.value = null;
                        TextState textState4 = editorSession.text;
                        String str8 = textState4.text;
                        String currentText4 = textState4.text;
                        if (str8.length() > 0) {
                            if (editorSession.isRtl()) {
                                anchor.value = null;
                                if (currentText4.length() > 0) {
                                    Number number = editorSession.findPreviousBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                anchor.value = null;
                                if (currentText4.length() > 0) {
                                    Number number = editorSession.findNextBoundary();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        editorSession.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    }
                    // Ordinals 37 to 42 repeat ordinals 4 to 9 in the same order, each followed by
                    // notifyChanged.
                    case 37:
                        editorSession.selectToStart();
                        editorSession.notifyChanged();
                        break;
                    case 38:
                        editorSession.selectToEnd();
                        editorSession.notifyChanged();
                        break;
                    case 39:
                        editorSession.selectNextWord();
                        editorSession.notifyChanged();
                        break;
                    case 40:
                        editorSession.selectPreviousWord();
                        editorSession.notifyChanged();
                        break;
                    case 41:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            if (editorSession.isRtl()) {
                                editorSession.selectNextWord();
                            } else {
                                editorSession.selectPreviousWord();
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    case 42:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            if (editorSession.isRtl()) {
                                editorSession.selectPreviousWord();
                            } else {
                                editorSession.selectNextWord();
                            }
                        }
                        editorSession.notifyChanged();
                        break;
                    // Collapses the caret to the selection's end offset, taken from the low 32
                    // bits of the packed long; for 0x0000000300000007 the end is 7. Unlike
                    // ordinals 27 to 42, no notifyChanged follows.
                    case 43:
                        editorSession.anchor.value = null;
                        if (editorSession.text.text.length() > 0) {
                            long selection = editorSession.selection;
                            int empty = TextRangeUtils.EMPTY;
                            int end = (int) (selection & 4294967295L);
                            editorSession.setSelection(end, end);
                        }
                        break;
                    case 44: {
                        // A multi-line session inserts a newline span. A single-line session
                        // instead sets the handled flag from canScroll with maxRetries, so handled
                        // is true only when canScroll returns true.
                        if (!sessionConfig.singleLine) {
                            sessionConfig.execute(ChannelLookup.singletonList(new TextSpan(1, "\n")));
                            break;
                        }
                        ClientSpec spec = sessionConfig.client.spec;
                        int maxRetries = sessionConfig.maxRetries;
                        eventFlag2.handled = spec.target.view.canScroll(maxRetries);
                        break;
                    }
                    case 45:
                        // A multi-line session inserts a tab span; a single-line session sets the
                        // handled flag to false.
                        if (!sessionConfig.singleLine) {
                            sessionConfig.execute(ChannelLookup.singletonList(new TextSpan(1, "\t")));
                            break;
                        }
                        eventFlag2.handled = false;
                        break;
                    case 46: {
                        // Undo first pushes a snapshot of the current source, text and selection
                        // onto the stack. It then pops the current top node only if that node has
                        // a predecessor: the head moves back, cursor drops by the popped text's
                        // length (15 minus 5 gives 10), the popped state goes onto the redo list,
                        // and the predecessor's state is sent to callbackSink.
                        UndoStack undoStack = sessionConfig.cache;
                        if (undoStack != null) {
                            undoStack.push(ResultHolder.create(editorSession.source, editorSession.text, editorSession.selection, 4));
                        }
                        UndoStack undoStack2 = sessionConfig.cache;
                        if (undoStack2 != null) {
                            UndoNode top = undoStack2.undoHead;
                            if (top != null) {
                                UndoNode previous = (UndoNode) top.delegate;
                                // With no earlier node to restore, result stays null and
                                // callbackSink is not called.
                                if (previous != null) {
                                    undoStack2.undoHead = previous;
                                    undoStack2.cursor -= ((ResultHolder) top.state).text.text.length();
                                    ResultHolder undone = (ResultHolder) top.state;
                                    UndoNode redoHead = undoStack2.redoHead;
                                    undoStack2.redoHead = new UndoNode(redoHead, undone);
                                    result = (ResultHolder) previous.state;
                                }
                            }
                            if (result != null) {
                                sessionConfig.callbackSink.transform(result);
                            }
                        }
                        break;
                    }
                    case 47: {
                        // Redo moves the head of the redo list onto the undo list and adds its
                        // text length to cursor (10 plus 5 gives 15). It then sends that state to
                        // callbackSink. Unlike undo, it pushes no snapshot first, and an empty
                        // redo list changes nothing.
                        UndoStack undoStack3 = sessionConfig.cache;
                        if (undoStack3 != null) {
                            UndoNode top2 = undoStack3.redoHead;
                            if (top2 != null) {
                                undoStack3.redoHead = (UndoNode) top2.delegate;
                                ResultHolder redone = (ResultHolder) top2.state;
                                UndoNode undoHead = undoStack3.undoHead;
                                undoStack3.undoHead = new UndoNode(undoHead, redone);
                                int cursor = undoStack3.cursor;
                                undoStack3.cursor = redone.text.text.length() + cursor;
                                result = (ResultHolder) top2.state;
                            }
                            if (result != null) {
                                sessionConfig.callbackSink.transform(result);
                            }
                        }
                        break;
                    }
                    default:
                        // If noBranchMatched returns, the branch yields result, which is still
                        // null at this point.
                        BranchErrors.noBranchMatched();
                        return result;
                }
                return unit;
            }
            case 9: {
                // Rebuilds the context menu. Every entry's action is created, but an entry is
                // added only when its condition holds. refresh is called before reading items and
                // again after the additions.
                ContextMenuModel contextMenuModel = (ContextMenuModel) first;
                ActionScope actionScope = (ActionScope) second;
                Context context = (Context) third;
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                menuBuilder.refresh();
                MenuItems items = menuBuilder.items;
                // Cut requires a non-empty selection, an editable model, a source that is not a
                // CustomSource, and a callback. Copy below uses the same rule minus the editable
                // requirement.
                boolean canCut = !TextRangeUtils.isCollapsed(contextMenuModel.currentSelection().packed) && contextMenuModel.isEditable() && !(contextMenuModel.source instanceof CustomSource) && contextMenuModel.callback != null;
                ClipboardCopy cutTask = new ClipboardCopy(contextMenuModel, null, 1);
                // Cut, copy and paste each wrap a ClipboardCopy of kind 1, 2 or 3 in a
                // LaunchAction built with actionScope.
                LaunchAction cutLaunch = new LaunchAction(2, actionScope, cutTask);
                Resources resources = context.getResources();
                MenuAction cutAction = new MenuAction(cutLaunch, null, 1);
                if (canCut) {
                    Object key = Event.CUT;
                    String string = resources.getString(android.R.string.cut);
                    items.add(new MenuEntry(key, string, android.R.attr.actionModeCutDrawable, cutAction));
                }
                boolean canCopy = !TextRangeUtils.isCollapsed(contextMenuModel.currentSelection().packed) && !(contextMenuModel.source instanceof CustomSource) && contextMenuModel.callback != null;
                ClipboardCopy copyTask = new ClipboardCopy(contextMenuModel, null, 2);
                LaunchAction copyLaunch = new LaunchAction(2, actionScope, copyTask);
                Resources resources1 = context.getResources();
                MenuAction copyAction = new MenuAction(copyLaunch, null, 1);
                if (canCopy) {
                    Object key = Event.COPY;
                    String string = resources1.getString(android.R.string.copy);
                    items.add(new MenuEntry(key, string, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                // Paste requires an editable model, a clipboard state of true, and a callback; the
                // selection does not matter.
                boolean canPaste = contextMenuModel.isEditable() && ((Boolean) contextMenuModel.clipboardState.getValue()).booleanValue() && contextMenuModel.callback != null;
                ClipboardCopy pasteTask = new ClipboardCopy(contextMenuModel, null, 3);
                LaunchAction pasteLaunch = new LaunchAction(2, actionScope, pasteTask);
                Resources resources2 = context.getResources();
                MenuAction pasteAction = new MenuAction(pasteLaunch, null, 1);
                if (canPaste) {
                    Object key = Event.PASTE;
                    String string = resources2.getString(android.R.string.paste);
                    items.add(new MenuEntry(key, string, android.R.attr.actionModePasteDrawable, pasteAction));
                }
                // Select all is offered only while the selection does not already cover the whole
                // text.
                boolean canSelectAll = TextRangeUtils.maxOf(contextMenuModel.currentSelection().packed) - TextRangeUtils.minOf(contextMenuModel.currentSelection().packed) != contextMenuModel.currentSelection().text.text.length();
                SelectAllAction selectAllAction = new SelectAllAction(contextMenuModel, 0);
                SelectAllAction selectAllAction2 = new SelectAllAction(contextMenuModel, 1);
                Resources resources3 = context.getResources();
                // Select all is the only MenuAction here built with a non-null second argument;
                // autofill reuses SelectAllAction with kind 2.
                MenuAction selectAllMenuAction = new MenuAction(selectAllAction2, selectAllAction, 1);
                if (canSelectAll) {
                    Object key = Event.SELECT_ALL;
                    String string = resources3.getString(android.R.string.selectAll);
                    items.add(new MenuEntry(key, string, android.R.attr.actionModeSelectAllDrawable, selectAllMenuAction));
                }
                // Autofill is offered only on an editable model with a collapsed selection, and is
                // added with 0 in place of an icon attribute.
                boolean canAutofill = contextMenuModel.isEditable() && TextRangeUtils.isCollapsed(contextMenuModel.currentSelection().packed);
                SelectAllAction selectAllAction3 = new SelectAllAction(contextMenuModel, 2);
                Resources resources4 = context.getResources();
                MenuAction autofillAction = new MenuAction(selectAllAction3, null, 1);
                if (canAutofill) {
                    Object key = Event.AUTOFILL;
                    String string = resources4.getString(android.R.string.autofill);
                    items.add(new MenuEntry(key, string, 0, autofillAction));
                }
                menuBuilder.refresh();
                return unit;
            }
            case 10: {
                BooleanState booleanState = (BooleanState) first;
                BooleanState booleanState2 = (BooleanState) second;
                BooleanState booleanState3 = (BooleanState) third;
                Bounds bounds = (Bounds) obj;
                // The first state gets the parent's id converted through MaskUtil, or 0L when
                // there is no parent. The rectangle is stored before its center is read back from
                // the same state, so the third state follows the rectangle just set.
                Bounds parent = bounds.getParent();
                long parentOffset = parent != null ? MaskUtil.toId(parent.getId()) : 0L;
                booleanState.setValue(new IntOffset(parentOffset));
                booleanState2.setValue(GeometryUtils.toRect(bounds));
                long center = ((BoundsRect) booleanState2.getValue()).center();
                booleanState3.setValue(new Offset(center));
                return unit;
            }
            case 11: {
                ValueTransform valueTransform2 = (ValueTransform) first;
                ValueTransform valueTransform3 = (ValueTransform) second;
                BooleanState booleanState4 = (BooleanState) third;
                CameraEvent cameraEvent = (CameraEvent) obj;
                CameraDiff cameraDiff = cameraEvent.update;
                // An event carrying an update stores the whole diff and forwards its position to
                // the first callback. The error is checked only when there is no update, so an
                // event with both reports just the update, and one with neither does nothing.
                if (cameraDiff != null) {
                    booleanState4.setValue(cameraDiff);
                    valueTransform2.transform(cameraDiff.position);
                } else {
                    MapError mapError = cameraEvent.error;
                    if (mapError != null) {
                        valueTransform3.transform(mapError);
                    }
                }
                return unit;
            }
            case 12:
                // createView reads first, second and third itself and treats obj as the Context.
                return createView(obj);
            case 13: {
                String str9 = (String) first;
                Instant instant = (Instant) second;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) third;
                LogEvent logEvent2 = (LogEvent) obj;
                String formatted;
                // Logs "label: value", where the value is the instant formatted with the captured
                // formatter, or a fixed placeholder character when the instant is null or
                // formatting yields null.
                if (instant == null || (formatted = dateTimeFormatter.format(instant)) == null) {
                    formatted = "\u2014";
                }
                LogEvents.write(logEvent2, str9 + ": " + formatted);
                return unit;
            }
            default: {
                // Every kind not listed above lands here. It maps a pointer's x position across
                // the chart width to an instant between lookbackStart and endsAt, and passes that
                // instant to the second callback.
                TimeTicker timeTicker = (TimeTicker) first;
                ValueTransform valueTransform4 = (ValueTransform) second;
                AirWindowForecastModel airWindowForecastModel = (AirWindowForecastModel) third;
                // The x coordinate is the high 32 bits of the packed offset, reinterpreted as
                // float bits. The viewport width is the high 32 bits of size, read as an int. The
                // first captured value is cast to Viewport, so it must implement both types.
                float pointerX = Float.intBitsToFloat((int) (((Offset) obj).packedValue >> 32));
                Viewport viewport = (Viewport) timeTicker;
                // Fourteen margins are reserved at each edge: fraction = (x − 14m) / (width −
                // 28m), passed to coerceIn with bounds 0 and 1. With m = 2 and width 300, x = 150
                // gives (150 − 28) / 244 = 0.5.
                float fraction = RouteUtils.coerceIn((pointerX - viewport.getMargin() * 14.0f) / (((int) (viewport.size >> 32)) - (viewport.getMargin() * 28.0f)), 0.0f, 1.0f);
                Instant lookbackStart = airWindowForecastModel.getLookbackStart();
                Duration durationBetween = Duration.between(airWindowForecastModel.getLookbackStart(), airWindowForecastModel.endsAt);
                // The fraction scales the whole window in milliseconds, and the result is
                // truncated to a long; for a 24-hour window, 0.5 gives lookbackStart plus 12
                // hours.
                Instant instantPlusMillis = lookbackStart.plusMillis((long) (durationBetween.toMillis() * fraction));
                valueTransform4.transform(instantPlusMillis);
                return unit;
            }
        }
    }
}
