/*
 * Packs many small callbacks into one ValueTransform, picked by the state number its constructor
 * stores. They cover lifecycle and settings registrations that return dispose objects, text field
 * and drawing steps, scroll and placement steps, menu building, a route graph painter, a
 * preference history update and pairing state copies. transform casts its argument and the three
 * stored slots to what the chosen case expects, then runs that case once per call. All fields are
 * final, so one instance can run its case any number of times. Each case returns Unit, a dispose
 * or registration object, a new PairingUiState, a draw result or null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.textclassifier.TextClassification;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * StateMachineLambda's other bodies (it holds 27, a trend's legend entry);
 * they need what the build does not hold. One ValueTransform whose behaviour is picked by state; firstArg, secondArg and thirdArg are cast
 * back to the types each case expects, so a constructor and its case must agree on which slot
 * holds what.
 */
public final class StateMachineLambdaRest implements ValueTransform {
    /**
     * Selects the case that transform runs; the typed constructors fix it, while the two generic
     * ones take it from the caller.
     */
    public final int state;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;


    /**
     * Case 16 keeps the trigger state in firstArg, the primary list in secondArg and the secondary
     * list in thirdArg, and places the lists in that order.
     */
    public StateMachineLambdaRest(LoadingFlag trigger, ArrayList primary, List secondary, boolean flag) {
        state = 16;
        this.firstArg = trigger;
        this.secondArg = primary;
        this.thirdArg = secondary;
    }

    /**
     * The callback goes into secondArg and the filter into thirdArg, the reverse of parameter
     * order; case 17 reads them back that way.
     */
    public StateMachineLambdaRest(ScopeHolder owner, EventFilter filter, ValueTransform callback) {
        state = 17;
        this.firstArg = owner;
        this.thirdArg = filter;
        this.secondArg = callback;
    }

    /**
     * The store itself is not kept; only key, value and the set key reach case 15.
     */
    public StateMachineLambdaRest(HistoryStore store, String key, String value, PrefKey setKey) {
        state = 15;
        this.firstArg = key;
        this.secondArg = value;
        this.thirdArg = setKey;
    }

    /**
     * The params argument is dropped; case 4 reads animator, task and session only.
     */
    public StateMachineLambdaRest(ScrollAnimator animator, ScrollParams params, CancellableTask task, ScrollSession session) {
        state = 4;
        this.firstArg = animator;
        this.secondArg = task;
        this.thirdArg = session;
    }

    /**
     * Case 26 stores the request, the geo point and the pairing step in parameter order.
     */
    public StateMachineLambdaRest(MtuRequest firstArg, GeoPoint secondArg, PairingStep thirdArg, WifiPairingController wifiPairingController) {
        state = 26;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // Note the swapped order: the first argument becomes secondArg.
    public StateMachineLambdaRest(Object secondArg, Object firstArg, LoadingFlag thirdArg, int state) {
        this.state = state;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Stores all three slots in parameter order; the caller must pass a state and slot values that
     * match what that case casts each slot to.
     */
    public StateMachineLambdaRest(Object firstArg, Object secondArg, Object thirdArg, int state) {
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object transform(Object first) {
        // Any state without its own case, such as 27, runs the default branch, which reads the
        // slots as a registry, a key and an entry.
        switch (this.state) {
            case 0: {
                // Case 0 ignores first; it only attaches an observer and returns the action that
                // belongs with it.
                ScopeHolder owner = (ScopeHolder) firstArg;
                ValueTransform callback = (ValueTransform) secondArg;
                Callable2 onDispose = (Callable2) thirdArg;
                // The observer is registered before the dispose action is built, so the returned
                // action can remove the same instance it added.
                LifecycleEventHandler lifecycleEventHandler = new LifecycleEventHandler(0, callback);
                owner.lifecycle().addObserver(lifecycleEventHandler);
                // Unlike case 17, no ObserverRef is involved: callback goes straight into the
                // handler, and the DisposeAction built with 0 holds onDispose, the owner and that
                // handler.
                return new DisposeAction(onDispose, owner, lifecycleEventHandler, 0);
            }
            case 1: {
                ValueSelector selector = (ValueSelector) firstArg;
                SelectorState selectorState = (SelectorState) secondArg;
                ChangeFlag changeFlag = (ChangeFlag) thirdArg;
                // Case 1 runs with the dropdown as first and may write a coerced selection back.
                DropdownState dropdown = (DropdownState) first;
                // Binding comes before the read, so the value coerced next is the dropdown's
                // current value after attach.
                StateBinding.attach(dropdown, selector.state);
                ObservableValue current = dropdown.current;
                // Coercing may map the current value to a different one; only then are the
                // selector, selection and dropdown updated, so an already valid value causes no
                // write or dismissal.
                Object coerced = ValueSelector.coerceValue(selector, current.getValue());
                if (!UiHelpers.areEqual(coerced, current.getValue())) {
                    selector.state.selected.setValue(coerced);
                    selectorState.selection.setValue(coerced);
                    dropdown.expanded.setValue(Boolean.FALSE);
                    dropdown.dismissHandle.trigger();
                    // Tells the caller that a coerced value was written back.
                    changeFlag.changed = true;
                }
                // This case never clears changeFlag.changed, so once it is set it stays true
                // through later runs unless something else resets it.
                return Unit.INSTANCE;
            }
            case 2: {
                ValueTransform onTextChanged = (ValueTransform) secondArg;
                LoadingFlag valueState = (LoadingFlag) firstArg;
                LoadingFlag textState = (LoadingFlag) thirdArg;
                // Example: typing "ab" over "a" stores the new value, finds "a" unequal to "ab",
                // stores "ab" and calls onTextChanged("ab"). Moving only the cursor within "ab"
                // stores the value but calls nothing.
                TextInputValue inputValue = (TextInputValue) first;
                // The full input value is stored every time, even when only selection or
                // composition changed.
                valueState.setValue(inputValue);
                // Equality is taken before textState is overwritten; comparing afterwards would
                // always report unchanged and the callback would never fire.
                boolean unchanged = UiHelpers.areEqual((String) textState.getValue(), inputValue.text.content);
                StyledText text = inputValue.text;
                // textState keeps the plain string, while valueState holds the whole input value,
                // selection included.
                textState.setValue(text.content);
                // onTextChanged fires only for a real text change, not for cursor or selection
                // moves.
                if (!unchanged) {
                    onTextChanged.transform(text.content);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String label = (String) firstArg;
                TaskScope scope = (TaskScope) secondArg;
                ActionTarget target = (ActionTarget) thirdArg;
                // Case 3 adds one entry to the semantics config: the secondary action, labelled by
                // firstArg, whose action is an ActionLambda built with 8 over the scope and the
                // target.
                SemanticsConfig config = (SemanticsConfig) first;
                ActionLambda action = new ActionLambda(8, scope, target);
                PropertyRef[] properties = SemanticsProps.properties;
                config.set(ActionKeys.secondaryAction, new LabeledAction(label, action));
                return Unit.INSTANCE;
            }
            case 4: {
                ScrollAnimator animator = (ScrollAnimator) firstArg;
                CancellableTask task = (CancellableTask) secondArg;
                ScrollSession session = (ScrollSession) thirdArg;
                // first must be a non-null Float, the amount this animation step asks to scroll;
                // unboxing a null throws.
                float floatValue = (Float) first;
                float direction;
                // The sign flips the animation value into scroll space; consumed is multiplied by
                // the same sign below so both magnitudes are compared in the same units.
                if (animator.reverseDirection) {
                    direction = 1.0F;
                } else {
                    direction = -1.0F;
                }
                // With reverseDirection false, a step of 30 becomes a delta of -30 before it is
                // turned into an offset.
                float delta = direction * floatValue;
                ScrollingLogic scrollLogic = animator.scrollLogic;
                // reverseIfNeeded is applied to the offset on the way in and again to the dispatch
                // result, so consumed is read in the same orientation as delta.
                long offset = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(delta));
                ScrollingLogic logic = session.logic;
                // The dispatch uses the session's logic and scroll scope, while conversions
                // between floats and offsets use the animator's logic.
                float consumed = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(logic.dispatchScroll(logic.scrollScope, offset, 1))) * direction;
                // Any shortfall, for example 30 requested and 12 consumed, means the content hit
                // an edge; the animation task is cancelled instead of running on with nothing
                // moving.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    // By the time the task is cancelled, the consumed part of the step has already
                    // been applied, and this call still returns Unit.
                    task.cancel(Exceptions.cancellation("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + floatValue + ")", null));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UnspecifiedColorSource unspecified = UnspecifiedColorSource.INSTANCE;
                TextFieldController controller = (TextFieldController) firstArg;
                // Only the packed selection range is taken from the input value; min and max below
                // unpack its two ends.
                long selection = ((TextInputValue) secondArg).selection;
                OffsetMapper mapper = (OffsetMapper) thirdArg;
                // Case 5 paints at most one range background and then the text itself, into the
                // draw scope given as first.
                RenderScope scope = (RenderScope) first;
                // Nothing is drawn until a layout exists.
                LayoutHolder holder = controller.layoutResult();
                if (holder != null) {
                    PaintSurface canvas = scope.drawContext().canvas();
                    long highlight = ((TextRangeValue) controller.highlightRange.getValue()).packed;
                    long composing = ((TextRangeValue) controller.composingRange.getValue()).packed;
                    TextLayout layout = holder.layout;
                    ParagraphRenderer paragraph = layout.paragraph;
                    LayoutInput input = layout.input;
                    PaintObject paint = controller.highlightPaint;
                    long highlightColor = controller.highlightColor;
                    // Highlight wins over the composing range, which wins over the selection; only
                    // one range is painted per frame.
                    if (!TextRangeValue.isCollapsed(highlight)) {
                        paint.setColor(highlightColor);
                        // min and max order the two ends, so a backward selection, with the caret
                        // before the anchor, maps the same as a forward one.
                        int start = mapper.toTransformed(TextRangeValue.min(highlight));
                        int end = mapper.toTransformed(TextRangeValue.max(highlight));
                        // Offsets are mapped to transformed text first; an empty mapped range
                        // would give an empty path, so it is skipped.
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(composing)) {
                        long textColor = input.style.color();
                        ColorUtil boxed = new ColorUtil(textColor);
                        // 16L is the unspecified color
                        ColorUtil specified;
                        // A text color equal to 16L is treated as unset and replaced by the
                        // default before the alpha is scaled.
                        if (textColor == 16L) {
                            specified = null;
                        } else {
                            specified = boxed;
                        }
                        long baseColor;
                        if (specified != null) {
                            baseColor = specified.value;
                        } else {
                            baseColor = ColorUtil.DEFAULT_COLOR;
                        }
                        // The composing underlay uses a fifth of the text color's alpha, so an
                        // opaque color gives alpha 0.2.
                        paint.setColor(ColorUtil.withAlpha(ColorUtil.alpha(baseColor) * 0.2F, baseColor));
                        int start = mapper.toTransformed(TextRangeValue.min(composing));
                        int end = mapper.toTransformed(TextRangeValue.max(composing));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(selection)) {
                        paint.setColor(highlightColor);
                        int start = mapper.toTransformed(TextRangeValue.min(selection));
                        int end = mapper.toTransformed(TextRangeValue.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    }
                    // Clipping is only needed when the text overflows and overflow mode 3 is not
                    // in use.
                    boolean clip = layout.hasOverflow() && input.overflow != 3;
                    if (clip) {
                        long size = layout.size;
                        NotificationRequest bounds = ComposeRuntimeHelper.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        // Saving here pairs with the restore in the finally block, so the clip
                        // cannot leak into later drawing even if painting throws.
                        canvas.save();
                        PaintSurface.clipTo(canvas, bounds);
                    }
                    // Decoration, shadow and draw style all come from the span style of the
                    // input's text style. The color source then decides between brush and solid
                    // painting.
                    SpanStyleData spanStyle = input.style.spanStyle;
                    TextDecorationValue decorationOrNull = spanStyle.decoration;
                    ColorSource colorSource = spanStyle.colorSource;
                    // Null decoration, shadow and draw style are replaced with neutral defaults so
                    // the paint calls never receive null.
                    TextDecorationValue decoration = decorationOrNull == null ? TextDecorationValue.NONE : decorationOrNull;
                    ShadowValue shadowOrNull = spanStyle.shadow;
                    ShadowValue shadow = shadowOrNull == null ? ShadowValue.NONE : shadowOrNull;
                    StrokeStyle drawStyle = spanStyle.drawStyle;
                    if (drawStyle == null) {
                        drawStyle = FillStyle.INSTANCE;
                    }
                    try {
                        Brush brush = colorSource.brush();
                        if (brush != null) {
                            // A brush source paints through its own alpha; the unspecified source
                            // falls back to full opacity.
                            paragraph.paintWithBrush(canvas, brush, colorSource != unspecified ? colorSource.alpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            // Without a brush, the unspecified source paints
                            // ColorUtil.DEFAULT_COLOR, the same fallback used for an unset
                            // composing color above. Any other source paints its own color.
                            paragraph.paintWithColor(canvas, colorSource != unspecified ? colorSource.color() : ColorUtil.DEFAULT_COLOR, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CancellationSignal cancellationSignal = (CancellationSignal) firstArg;
                Context context = (Context) secondArg;
                SignInController controller = (SignInController) thirdArg;
                // Case 6 hands the pending intent carried by first to the hidden activity.
                PendingIntentResult result = (PendingIntentResult) first;
                // The hidden activity is started only if the request was not cancelled first.
                if (!az0.a(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    // The receiver and the pending intent both go onto the intent before
                    // startActivity, because the started activity sees the intent as it was at
                    // launch.
                    HiddenIntentHelper.attachReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Cancellation is checked again after a failed launch so a cancelled
                        // request gets no error callback.
                        if (!az0.a(cancellationSignal)) {
                            // The failure is handed to the controller's executor as a
                            // ControllerCallback built with 8, rather than reported inline.
                            controller.executor().execute(new ControllerCallback(8, controller));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MenuModel menu = (MenuModel) firstArg;
                Context context = (Context) secondArg;
                MenuCallbacks callbacks = (MenuCallbacks) thirdArg;
                // Case 7 fills the menu scope from menu.components. context may be null, which
                // only affects classification entries.
                MenuScope menuScope = (MenuScope) first;
                List list = menu.components;
                int size = list.size();
                // Entries are added in list order; an unrecognised entry type is skipped.
                for (int index = 0; index < size; index++) {
                    MenuEntry entry = (MenuEntry) list.get(index);
                    if (entry instanceof CustomMenuItem) {
                        CustomMenuItem item = (CustomMenuItem) entry;
                        // The label comes from a LabelProvider built with 14 over the item. The
                        // click is an ActionLambda built with 18 that holds both the item and the
                        // callbacks.
                        LabelProvider label = new LabelProvider(14, item);
                        MemoizedLambda contentSlot;
                        // An icon resource of 0 means no icon slot.
                        if (item.iconRes == 0) {
                            contentSlot = null;
                        } else {
                            contentSlot = new MemoizedLambda(-1930700965, new IconContent(0, item), true);
                        }
                        MenuScope.addItem(menuScope, label, contentSlot, new ActionLambda(18, item, callbacks), 6);
                    } else if (entry instanceof ClassificationItem) {
                        ClassificationItem classificationItem = (ClassificationItem) entry;
                        // Classification items need a context for their click and are dropped
                        // without one.
                        if (context != null) {
                            int actionIndex = classificationItem.actionIndex;
                            TextClassification textClassification = classificationItem.classification;
                            // A negative action index stands for the classification's own label
                            // and intent rather than one of its remote actions.
                            if (actionIndex < 0) {
                                // A TextLabel built with 23 takes its text from the classification
                                // itself, while the one built with 24 below reads from a single
                                // remote action.
                                TextLabel textLabel = new TextLabel(23, textClassification);
                                Drawable icon = textClassification.getIcon();
                                MemoizedLambda contentSlot;
                                if (icon != null) {
                                    contentSlot = new MemoizedLambda(-1123224187, new IconContent(3, icon), true);
                                } else {
                                    contentSlot = null;
                                }
                                // The click is a ClassificationClick built with 1 over the context
                                // and the classification.
                                MenuScope.addItem(menuScope, textLabel, contentSlot, new ClassificationClick(1, context, textClassification), 6);
                            } else {
                                // actionIndex must lie within getActions(); an index past the end
                                // makes List.get throw IndexOutOfBoundsException.
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                // The first remote action always shows an icon; later ones only
                                // when the action asks for it.
                                boolean primary = actionIndex == 0;
                                TextLabel textLabel = new TextLabel(24, remoteAction);
                                MemoizedLambda contentSlot;
                                if (!primary && !remoteAction.shouldShowIcon()) {
                                    contentSlot = null;
                                } else {
                                    contentSlot = new MemoizedLambda(-1261173016, new IconContent(4, remoteAction), true);
                                }
                                // Each remote action gets its own RemoteActionClick built with 12
                                // over that action.
                                MenuScope.addItem(menuScope, textLabel, contentSlot, new RemoteActionClick(12, remoteAction), 6);
                            }
                        }
                    } else if (entry instanceof MenuSeparator) {
                        // A separator adds the shared DIVIDER straight to items, with no label,
                        // icon or click.
                        menuScope.items.add(MenuElements.DIVIDER);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                IntBounds bounds = (IntBounds) firstArg;
                ValueRef valueRef = (ValueRef) secondArg;
                // Case 8 takes a Float in first. Example: -0.5 truncates to 0, not -1, because the
                // int cast rounds toward zero.
                LoadingFlag loadingFlag = (LoadingFlag) thirdArg;
                // The float is truncated toward zero before clamping, so 3.9 becomes 3.
                int clamped = RouteUtils.clampToRange((int) ((Float) first).floatValue(), bounds);
                Integer boxed = clamped;
                // The ref and the state get the same clamped value, keeping readers of either in
                // step.
                valueRef.value = boxed;
                // loadingFlag gets the same number as valueRef, passed here as an unboxed int.
                loadingFlag.setValue(clamped);
                return Unit.INSTANCE;
            }
            case 9: {
                RequestCache cache = (RequestCache) firstArg;
                RequestKey key = (RequestKey) secondArg;
                PendingRequest request = (PendingRequest) thirdArg;
                // The check and the removal run together under cache.lock, so no other thread
                // holding that lock can swap the entry between the get and the remove.
                synchronized (cache.lock) {
                    // The entry is removed only if it still maps to this request; a newer request
                    // under the same key stays cached.
                    if (cache.pending.get(key) == request) {
                        // The comparison is by identity, so an equal but different request object
                        // leaves the entry in place.
                        cache.pending.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ImportViewModel viewModel = (ImportViewModel) firstArg;
                TaskScope scope = (TaskScope) secondArg;
                Context context = (Context) thirdArg;
                Uri uri = (Uri) first;
                Unit unit = Unit.INSTANCE;
                // Case 10 receives the picked uri as first, possibly null, and always returns
                // Unit.
                StateStream uiState = viewModel.uiState;
                // A null uri means the picker was dismissed; the state moves to cancelled only
                // while still awaiting a selection.
                if (uri == null) {
                    Object current = uiState.getValue();
                    if (current instanceof AwaitingSelection) {
                        // The state is read, tested and then passed as the expected value to
                        // compareAndSet, so the move depends on the value seen here.
                        uiState.compareAndSet(current, SelectionCancelled.INSTANCE);
                    }
                } else {
                    Object current = uiState.getValue();
                    if (current instanceof AwaitingSelection) {
                        uiState.compareAndSet(current, SelectionLoading.INSTANCE);
                    }
                    // Loading runs in the given scope even if the state had already left
                    // AwaitingSelection.
                    Coroutines.launch(scope, null, null, new SuspendTask(viewModel, context, uri, null, 16), 3);
                }
                return unit;
            }
            case 11: {
                Context context = (Context) firstArg;
                String[] permissions = (String[]) secondArg;
                // Case 11 ignores first and checks each permission against context in array order.
                ConnectionController connectionController = (ConnectionController) thirdArg;
                // The first missing permission reports denial and stops; success runs only when
                // every permission is held, including for an empty array.
                for (String permission : permissions) {
                    // A check result other than 0, PackageManager.PERMISSION_GRANTED, counts as
                    // missing. Example: for {A, B} with only A held, B dispatches PermissionDenied
                    // and success never runs.
                    if (PermissionUtils.checkPermission(context, permission) != 0) {
                        connectionController.dispatch(PermissionDenied.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                // Success is called once, with context and the controller, after the whole array
                // has passed.
                UiHelpers.onPermissionsGranted(context, connectionController);
                return Unit.INSTANCE;
            }
            case 12: {
                MeasureContext measureScope = (LayoutMeasureScope) firstArg;
                AnchoredDragNode node = (AnchoredDragNode) secondArg;
                Buffer2 buffer2 = (Buffer2) thirdArg;
                // Case 12 places the child held in thirdArg into the placement scope passed as
                // first.
                PlacementScope placementScope = (PlacementScope) first;
                Unit unit = Unit.INSTANCE;
                // During lookahead the node is placed at the target anchor so lookahead sees the
                // settled layout; otherwise at the live drag offset.
                boolean lookahead = measureScope.isLookahead();
                AnchoredState dragState = node.dragState;
                float offset = lookahead ? dragState.anchors().positionOf(node.dragState.targetValue.getValue()) : dragState.currentOffset();
                Axis orientation = node.orientation;
                // Only the drag axis gets the offset: horizontal gives (offset, 0), vertical gives
                // (0, offset), and any other orientation places the child at the origin.
                float x = orientation == Axis.Horizontal ? offset : 0.0F;
                float y = orientation != Axis.Vertical ? 0.0F : offset;
                // The flag is set only around this place call and cleared right after.
                placementScope.withinPlacement = true;
                // x and y are rounded to whole pixels by roundToInt before placing.
                PlacementScope.place(placementScope, buffer2, MessageRenderer.roundToInt(x), MessageRenderer.roundToInt(y));
                placementScope.withinPlacement = false;
                return unit;
            }
            case 13: {
                // Case 13 paints the route graph from back to front: background, tint, tick grid,
                // segment bands, baseline, dashed markers on empty ticks, point highlights, level
                // chain and halos, and finally the selection overlay. Each later layer sits on top
                // of the earlier ones.
                List points = (List) firstArg;
                List segments = (List) secondArg;
                GraphSelection selection = (GraphSelection) thirdArg;
                RenderScope scope = (RenderScope) first;
                // size packs the width into the high 32 bits and the height into the low 32 bits
                // as float bits, as in the other draw cases.
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                // The baseline sits at 76% of the height; levels are drawn above it.
                float baseline = height * 0.76F;
                // startX and endX are positions 0 and 1, the two ends of the baseline drawn later.
                float startX = CollectionUtils.positionAt(0.0F, width);
                float endX = CollectionUtils.positionAt(1.0F, width);
                // The first full-size fill is the top-to-bottom background gradient; the second
                // lays a 5% tint at the top that fades to clear at the bottom.
                RenderScope.fillBrushRect(scope, ShapeElement.verticalStops(new KeyedPair[]{
                        new KeyedPair(0.0F, new ColorUtil(GraphColors.BACKGROUND_TOP)),
                        new KeyedPair(1.0F, new ColorUtil(GraphColors.BACKGROUND_BOTTOM))}), 0L, 0L, 0.0F, null, 126);
                RenderScope.fillBrushRect(scope, ShapeElement.verticalStops(new KeyedPair[]{
                        new KeyedPair(0.0F, new ColorUtil(ColorUtil.withAlpha(0.05F, ColorTokens.OVERLAY_TINT))),
                        new KeyedPair(1.0F, new ColorUtil(ColorUtil.CLEAR_COLOR))}), 0L, 0L, 0.0F, null, 126);
                // vertical grid lines for the 13 ticks
                for (int tick = 0; tick < 13; tick++) {
                    // Ticks 0 to 12 split the width into 12 equal steps, so tick 6 is the
                    // midpoint.
                    float x = CollectionUtils.positionAt(tick / 12.0F, width);
                    RenderScope.strokeLine(scope, GraphColors.GRID_LINE,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, 1.0F, 0, null, 496);
                }
                // The map's initial capacity is raised to at least 16, even when there are few
                // points.
                int capacity = MapUtil.capacityFor(CollectionSizes.sizeOrDefault(points, 10));
                // Ids map to points with insertion order kept; a duplicate id keeps the later
                // point.
                LinkedHashMap pointsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object point : points) {
                    pointsById.put(((RoutePoint) point).id, point);
                }
                // Each segment band is widened on both sides by 0.89 of half a tick step, a
                // twenty-fourth of the width.
                float padding = 0.89F * width / 24.0F;
                ArrayList routedSegments = new ArrayList<>();
                for (Object segment : segments) {
                    // A segment needs at least two point ids to span anything.
                    if (((Segment) segment).pointIds.size() > 1) {
                        routedSegments.add(segment);
                    }
                }
                int segmentCount = routedSegments.size();
                for (int index = 0; index < segmentCount; index++) {
                    Segment segment = (Segment) routedSegments.get(index);
                    // Only the first and last ids set the band's extent; ids in between do not
                    // affect it.
                    RoutePoint startPoint = (RoutePoint) pointsById.get(ListHelpers.first(segment.pointIds));
                    RoutePoint endPoint;
                    // A segment is drawn only if both its first and last ids resolve to points.
                    if (startPoint != null && (endPoint = (RoutePoint) pointsById.get(ListHelpers.last(segment.pointIds))) != null) {
                        // Example: width 240 gives 0.89 × 240 / 24 = 8.9 px of padding on each
                        // side of the band.
                        float left = CollectionUtils.positionAt(startPoint.position, width) - padding;
                        float right = CollectionUtils.positionAt(endPoint.position, width) + padding;
                        long tint = ColorTokens.SEGMENT_TINT;
                        // The band's horizontal gradient is clear at both edges and holds an 11%
                        // tint from 22% to 78% across, so it fades in and out over the padded
                        // span.
                        KeyedPair[] stops = new KeyedPair[]{
                                new KeyedPair(0.0F, new ColorUtil(ColorUtil.CLEAR_COLOR)),
                                new KeyedPair(0.22F, new ColorUtil(ColorUtil.withAlpha(0.11F, tint))),
                                new KeyedPair(0.78F, new ColorUtil(ColorUtil.withAlpha(0.11F, tint))),
                                new KeyedPair(1.0F, new ColorUtil(ColorUtil.CLEAR_COLOR))};
                        GradientBrush brush = ShapeElement.horizontalStops(stops, left, right, 8);
                        // The band's top edge sits 4 dp down, and the height passed with it is the
                        // full height less 8 dp.
                        float top = scope.dpToPx(4.0F);
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = height - scope.dpToPx(8.0F);
                        RenderScope.fillBrushRect(scope, brush, topLeft,
                                (long) Float.floatToRawIntBits(right - left) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL, 0.0F, null, 120);
                    }
                }
                // The baseline is stroked after the bands so it shows over them, 1 dp wide from
                // startX to endX.
                RenderScope.strokeLine(scope, GraphColors.BASELINE,
                        (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(baseline) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(baseline) & 0xffffffffL,
                        scope.dpToPx(1.0F), 0, null, 496);
                // pointTicks holds one entry per point, in list order.
                ArrayList pointTicks = new ArrayList<>(CollectionSizes.sizeOrDefault(points, 10));
                for (Object point : points) {
                    RoutePoint routePoint = (RoutePoint) point;
                    // Positions are clamped to 0..1 and rounded to the nearest of ticks 0 to 12,
                    // so 0.46 lands on tick 6.
                    pointTicks.add(Integer.valueOf(RouteUtils.clampInt(MessageRenderer.roundToInt(RouteUtils.clampFloat(routePoint.position, 0.0F, 1.0F) * 12.0F), 0, 12)));
                }
                // The set drops duplicates, so two points rounding to tick 6 occupy it once.
                Set occupiedTicks = ListHelpers.toSet(pointTicks);
                // dashed markers on ticks without a point
                for (int tick = 0; tick < 13; tick++) {
                    // Only ticks with no point get a dashed marker.
                    if (!occupiedTicks.contains(tick)) {
                        float x = CollectionUtils.positionAt(tick / 12.0F, width);
                        long color = ColorUtil.withAlpha(0.16F, ColorUtil.DIM_COLOR);
                        // Each marker spans 10 dp above and below the baseline, dashed 3 dp on and
                        // 3 dp off, at 16% alpha.
                        float top = baseline - scope.dpToPx(10.0F);
                        long topXBits = Float.floatToRawIntBits(x);
                        int topYBits = Float.floatToRawIntBits(top);
                        float bottom = scope.dpToPx(10.0F) + baseline;
                        long bottomPoint = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        float strokeWidth = scope.dpToPx(1.0F);
                        float[] intervals = {scope.dpToPx(3.0F), scope.dpToPx(3.0F)};
                        RenderScope.strokeLine(scope, color, topXBits << 32 | topYBits & 0xffffffffL, bottomPoint, strokeWidth, 0,
                                new PathEffectHolder(new DashPathEffect(intervals, 0.0F)), 464);
                    }
                }
                // Points are walked in list order, not sorted by position, so the chain links
                // consecutive list entries.
                Iterator iterator = points.iterator();
                KeyedPair previous = null;
                while (iterator.hasNext()) {
                    RoutePoint point = (RoutePoint) iterator.next();
                    Integer level = point.level;
                    float x = CollectionUtils.positionAt(point.position, width);
                    // A highlighted point gets a full-height vertical line that is clear near both
                    // ends and solid between 31% and 68% of the height. It is drawn under that
                    // point's own level marks.
                    if (point.highlighted) {
                        KeyedPair[] stops = new KeyedPair[]{
                                new KeyedPair(0.09F, new ColorUtil(ColorUtil.CLEAR_COLOR)),
                                new KeyedPair(0.31F, new ColorUtil(GraphColors.HIGHLIGHT)),
                                new KeyedPair(0.68F, new ColorUtil(GraphColors.HIGHLIGHT)),
                                new KeyedPair(0.8F, new ColorUtil(ColorUtil.CLEAR_COLOR))};
                        RenderScope.strokeBrushLine(scope, ShapeElement.verticalStops(stops),
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL, scope.dpToPx(1.0F), 0.0F, 496);
                    }
                    // A point with no level gets a short baseline tick and breaks the line chain,
                    // so the next leveled point starts a new run.
                    if (level == null) {
                        // The marker for a point without a level runs from 6 dp above the baseline
                        // to 1.5 dp below it.
                        float top = baseline - scope.dpToPx(6.0F);
                        long topPoint = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = scope.dpToPx(1.5F) + baseline;
                        RenderScope.strokeLine(scope, GraphColors.MARKER, topPoint,
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL, scope.dpToPx(1.0F), 0, null, 496);
                        previous = null;
                    } else {
                        // Level 0..100 maps from 0.685 down to 0.29 of the height; level 100 gives
                        // (0.76 - 0.47) = 0.29.
                        float y = (0.76F - (RouteUtils.clampInt(level, 0, 100) * 0.395F / 100.0F + 0.075F)) * height;
                        long center = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        // Example: level 50 sits at 0.76 - (0.1975 + 0.075) = 0.4875 of the
                        // height. Levels outside 0 to 100 are clamped first, so 140 draws like
                        // 100.
                        long color = CollectionUtils.colorForLevel(level);
                        // previous is null for the first leveled point and after any point without
                        // a level, so those points draw no connector.
                        if (previous != null) {
                            RoutePoint previousPoint = (RoutePoint) previous.first;
                            long previousCenter = ((PackedOffset) previous.second).packed;
                            // Only linked points join to the previous leveled point; others still
                            // start a new chain link through previous below.
                            if (point.linked) {
                                Integer previousLevel = previousPoint.level;
                                // A previous point without a level borrows this point's level so
                                // the gradient stays one color.
                                int fromLevel = previousLevel != null ? previousLevel.intValue() : level.intValue();
                                long fromColor = CollectionUtils.colorForLevel(fromLevel);
                                // The area is a closed shape from the previous center to this
                                // center, then straight down to the baseline at both ends.
                                PathShape area = PathFactory.newPath();
                                float fromX = Float.intBitsToFloat((int) (previousCenter >> 32));
                                float toX = Float.intBitsToFloat((int) (center >> 32));
                                area.moveTo(fromX, Float.intBitsToFloat((int) (previousCenter & 0xffffffffL)));
                                area.lineTo(toX, Float.intBitsToFloat((int) (center & 0xffffffffL)));
                                area.lineTo(toX, baseline);
                                area.lineTo(fromX, baseline);
                                area.path.close();
                                ColorUtil[] areaColors = {
                                        new ColorUtil(ColorUtil.withAlpha(0.34F, fromColor)),
                                        new ColorUtil(ColorUtil.withAlpha(0.34F, color))};
                                // Area, line and glow all use horizontal gradients from fromX to
                                // toX that blend the previous point's color into this one's; the
                                // area uses 34% alpha.
                                RenderScope.fillPath(scope, area,
                                        ShapeElement.horizontalColors(CollectionUtils.listOf(areaColors), fromX, toX, 8),
                                        0.0F, null, 60);
                                ColorUtil[] lineColors = {
                                        new ColorUtil(CollectionUtils.darken(fromColor)),
                                        new ColorUtil(CollectionUtils.darken(color))};
                                GradientBrush lineBrush = ShapeElement.horizontalColors(CollectionUtils.listOf(lineColors), fromX, toX, 8);
                                ColorUtil[] glowColors = {
                                        new ColorUtil(ColorUtil.withAlpha(0.13F, fromColor)),
                                        new ColorUtil(ColorUtil.withAlpha(0.13F, color))};
                                GradientBrush glowBrush = ShapeElement.horizontalColors(CollectionUtils.listOf(glowColors), fromX, toX, 8);
                                float glowWidth = scope.dpToPx(9.0F);
                                // The wide faint glow is drawn before the 2 dp line so the line
                                // stays on top.
                                RenderScope.strokeBrushLine(scope, glowBrush, previousCenter, center, glowWidth, 0.0F, 480);
                                RenderScope.strokeBrushLine(scope, lineBrush, previousCenter, center, scope.dpToPx(2.0F), 0.0F, 480);
                            }
                        }
                        // Every leveled point gets a 12 dp radial halo at 18% alpha that fades to
                        // clear. It is drawn after the point's connector, so the halo sits on top
                        // of it.
                        ColorUtil[] haloColors = {
                                new ColorUtil(ColorUtil.withAlpha(0.18F, color)),
                                new ColorUtil(ColorUtil.CLEAR_COLOR)};
                        List haloList = CollectionUtils.listOf(haloColors);
                        float haloRadius = scope.dpToPx(12.0F);
                        RadialFill halo = new RadialFill(haloList, null, center, haloRadius);
                        scope.fillBrushCircle(halo, scope.dpToPx(12.0F), center);
                        // The packed center is kept for the next point's connecting line.
                        previous = new KeyedPair(point, new PackedOffset(center));
                    }
                }
                // The selection is drawn last, over everything. A null selection adds nothing, and
                // any other selection type goes to Unreachable.raise.
                if (selection instanceof PointSelection) {
                    RoutePoint selected = ((PointSelection) selection).point;
                    float x = CollectionUtils.positionAt(selected.position, width);
                    Integer level = selected.level;
                    long color;
                    if (level != null) {
                        color = CollectionUtils.colorForLevel(level);
                    } else {
                        color = GraphColors.DEFAULT_ACCENT;
                    }
                    // Without a level the selected point sits on the baseline and gets no center
                    // dot.
                    float y = level != null
                            ? (0.76F - (RouteUtils.clampInt(level.intValue(), 0, 100) * 0.395F / 100.0F + 0.075F)) * height : baseline;
                    long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    KeyedPair[] stops = new KeyedPair[]{
                            new KeyedPair(0.08F, new ColorUtil(ColorUtil.CLEAR_COLOR)),
                            new KeyedPair(0.22F, new ColorUtil(ColorUtil.withAlpha(0.34F, color))),
                            new KeyedPair(0.8F, new ColorUtil(ColorUtil.withAlpha(0.34F, color))),
                            new KeyedPair(0.94F, new ColorUtil(ColorUtil.CLEAR_COLOR))};
                    RenderScope.strokeBrushLine(scope, ShapeElement.verticalStops(stops),
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                            scope.dpToPx(1.0F), 0.0F, 496);
                    long haloColor = ColorUtil.withAlpha(0.3F, color);
                    // The 26 dp halo uses 30% alpha of the level color, or of DEFAULT_ACCENT when
                    // the point has no level.
                    scope.fillBrushCircle(ShapeElement.radialColors(CollectionUtils.listOf(new ColorUtil[]{new ColorUtil(haloColor), new ColorUtil(ColorUtil.CLEAR_COLOR)}), center, scope.dpToPx(26.0F)), scope.dpToPx(26.0F), center);
                    if (level != null) {
                        RenderScope.fillCircle(scope, CollectionUtils.darken(color), scope.dpToPx(3.0F), center, 0.0F, null, 0, 120);
                    }
                } else if (selection instanceof TickSelection) {
                    // A tick selection draws only a dashed cursor line at that tick, inset 8 dp
                    // from top and bottom, with 4 dp dashes at 30% alpha.
                    float x = CollectionUtils.positionAt(((TickSelection) selection).tick / 12.0F, width);
                    long color = ColorUtil.withAlpha(0.3F, ColorTokens.CURSOR_TINT);
                    float top = scope.dpToPx(8.0F);
                    long topPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = height - scope.dpToPx(8.0F);
                    long bottomPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    float strokeWidth = scope.dpToPx(1.0F);
                    float[] intervals = {scope.dpToPx(4.0F), scope.dpToPx(4.0F)};
                    RenderScope.strokeLine(scope, color, topPoint, bottomPoint, strokeWidth, 0, new PathEffectHolder(new DashPathEffect(intervals, 0.0F)), 464);
                } else if (selection != null) {
                    Unreachable.raise();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                FeedbackPerformer feedback = (FeedbackPerformer) firstArg;
                IntState intState = (IntState) secondArg;
                StateValue enabled = (StateValue) thirdArg;
                // Positions are clamped to ticks 0 to 12; state and feedback change only on a new
                // tick, so dragging within one tick stays silent.
                int clamped = RouteUtils.clampInt((Integer) first, 0, 12);
                if (clamped != intState.current()) {
                    intState.update(clamped);
                    // Feedback needs both a new tick and enabled true; the new tick is stored even
                    // when feedback is off. Example: a drag value of 14 clamps to 12, and if 12 is
                    // already current nothing happens.
                    if ((Boolean) enabled.getValue()) {
                        ((ViewFeedbackPerformer) feedback).perform(9);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String key = (String) firstArg;
                String value = (String) secondArg;
                PrefKey setKey = (PrefKey) thirdArg;
                // first is the preference store, changed in place; this case returns null rather
                // than Unit.
                MutablePrefs prefs = (MutablePrefs) first;
                Long zero = 0L;
                PrefKey countKey = HistoryStore.COUNT_KEY;
                PrefKey lastKey = HistoryStore.LAST_KEY;
                String evictedKeyName = "";
                // Re-recording the last key only rewrites its entry when its stored name differs
                // from value; the count does not change.
                if (((String) PrefsReader.getOrDefault(prefs, lastKey, "")).equals(key)) {
                    PrefKey existing = HistoryStore.findKeyFor(prefs, key);
                    if (existing != null && !existing.name.equals(value)) {
                        HistoryStore.removeEntry(prefs, key);
                        // The copied set replaces the stored one under setKey; adding a key that
                        // is already there changes nothing.
                        HashSet set = new HashSet<>((Collection) PrefsReader.getOrDefault(prefs, setKey, new HashSet<>()));
                        set.add(key);
                        prefs.put(setKey, set);
                    }
                } else {
                    long count = (Long) PrefsReader.getOrDefault(prefs, countKey, zero);
                    // at 30 entries the smallest stored value is evicted
                    if (count + 1L == 30L) {
                        // Example: a stored count of 29 means this key would be the 30th, so count
                        // becomes 28 here and 29 after the final put.
                        long storedCount = (Long) PrefsReader.getOrDefault(prefs, countKey, zero);
                        Set evictedSet = new HashSet<>();
                        String smallest = null;
                        // Every pref whose value is a set is scanned, not just setKey, so the
                        // evicted string can come from any stored set.
                        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set entryValue = (Set) entry.getValue();
                                for (String candidate : (Set<String>) entryValue) {
                                    if (smallest != null && smallest.compareTo(candidate) <= 0) {
                                        continue;
                                    }
                                    // Ties keep the first match because only strictly smaller
                                    // candidates replace smallest.
                                    evictedKeyName = ((PrefKey) entry.getKey()).name;
                                    smallest = candidate;
                                    evictedSet = entryValue;
                                }
                            }
                        }
                        // The chosen set is copied, its smallest string is removed, and the copy
                        // is written back under a new PrefKey with that entry's name.
                        HashSet remaining = new HashSet<>(evictedSet);
                        remaining.remove(smallest);
                        prefs.put(new PrefKey(evictedKeyName), remaining);
                        // Count is reset from the stored value so the increment below leaves the
                        // total at 29 plus the new key.
                        count = storedCount - 1L;
                        prefs.put(countKey, count);
                    }
                    // The set is copied before adding so the stored set is never modified in
                    // place.
                    HashSet set = new HashSet<>((Collection) PrefsReader.getOrDefault(prefs, setKey, new HashSet<>()));
                    set.add(key);
                    prefs.put(setKey, set);
                    prefs.put(countKey, count + 1L);
                    // lastKey changes only on this branch; the first branch ran because key
                    // already equalled it.
                    prefs.put(lastKey, key);
                }
                return null;
            }
            case 16: {
                Unit unit = Unit.INSTANCE;
                StateValue trigger = (LoadingFlag) firstArg;
                ArrayList primary = (ArrayList) secondArg;
                List secondary = (List) thirdArg;
                // Case 16 places every entry into the placement scope given as first.
                PlacementScope placementScope = (PlacementScope) first;
                // Primary entries are placed before secondary ones, both inside one placement flag
                // window.
                placementScope.withinPlacement = true;
                int size = primary.size();
                for (int index = 0; index < size; index++) {
                    ((PlaceableEntry) primary.get(index)).placeIn(placementScope);
                }
                int size1 = secondary.size();
                for (int index = 0; index < size1; index++) {
                    ((PlaceableEntry) secondary.get(index)).placeIn(placementScope);
                }
                placementScope.withinPlacement = false;
                // Reading the state here records it as read during placement.
                trigger.getValue();
                return unit;
            }
            case 17: {
                ScopeHolder owner = (ScopeHolder) firstArg;
                EventFilter filter = (EventFilter) thirdArg;
                ValueTransform callback = (ValueTransform) secondArg;
                // Unlike case 0, an ObserverRef is created and shared by the observer and the
                // DisposeAction built with 1, so both refer to the same holder.
                ObserverRef observerRef = new ObserverRef();
                LifecycleCallbackObserver observer = new LifecycleCallbackObserver(filter, observerRef, callback);
                owner.lifecycle().addObserver(observer);
                return new DisposeAction(owner, observer, observerRef, 1);
            }
            case 18: {
                TaskScope scope = (TaskScope) firstArg;
                SeekController seekController = (SeekController) secondArg;
                Callable2 onFinished = (Callable2) thirdArg;
                float floatValue = (Float) first;
                // transform returns right after launching, and the seek runs in the launched task.
                // A SeekCompletion holding the controller and onFinished is attached to that task
                // through onComplete.
                Coroutines.launch(scope, null, null, new SeekTask(seekController, floatValue, null), 3).onComplete(new SeekCompletion(seekController, onFinished, 1));
                return Unit.INSTANCE;
            }
            case 19: {
                // Slots here are the owner in firstArg, the context in secondArg and the flag in
                // thirdArg; the main Looper always exists in an app process.
                Context context = (Context) this.secondArg;
                ScopeHolder owner = (ScopeHolder) this.firstArg;
                LoadingFlag loadingFlag = (LoadingFlag) this.thirdArg;
                // Observer callbacks are posted to the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                AnimationScaleObserver scaleObserver = new AnimationScaleObserver(context, loadingFlag, handler);
                ContentResolver contentResolver = context.getContentResolver();
                // Both global animation scales are watched, so changing either updates the flag.
                contentResolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, scaleObserver);
                // Passing false for notifyForDescendants watches only these two exact setting
                // URIs.
                contentResolver.registerContentObserver(Settings.Global.getUriFor("transition_animation_scale"), false, scaleObserver);
                MotionLifecycleObserver lifecycleObserver = new MotionLifecycleObserver(1, context, loadingFlag);
                owner.lifecycle().addObserver(lifecycleObserver);
                MotionPreferenceCallback preferenceCallback = new MotionPreferenceCallback(context, loadingFlag, 1);
                // Mode 0 is Context.MODE_PRIVATE, so the motion preferences file is private to the
                // app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("caldevik.motion", 0);
                PreferenceChangeListener changeListener = new PreferenceChangeListener(preferenceCallback, 1);
                // SharedPreferences keeps only a weak reference to its listeners, so the listener
                // must be held strongly elsewhere; the runnable and the returned registration hold
                // it.
                sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener);
                // The runnable holds the prefs and listener so the listener can be unregistered
                // later.
                TaskRunnable taskRunnable = new TaskRunnable(4, sharedPreferences, changeListener);
                // Everything registered above is handed back so disposal can undo all three
                // registrations.
                return new MotionSettingsRegistration(contentResolver, scaleObserver, owner, lifecycleObserver, taskRunnable);
            }
            case 20: {
                List paths = (List) firstArg;
                String tint = (String) secondArg;
                Callable2 onCached = (Callable2) thirdArg;
                DrawState drawState = (DrawState) first;
                // The bitmap matches the draw area rounded to whole pixels; for example, 120.4 by
                // 0.3 becomes 120 by 1 after the clamps.
                int bitmapWidth = MessageRenderer.roundToInt(Float.intBitsToFloat((int) (drawState.drawScope.size() >> 32)));
                // Width and height are raised to at least 1 so a zero-size area still yields a
                // valid bitmap.
                if (bitmapWidth < 1) {
                    bitmapWidth = 1;
                }
                int bitmapHeight = MessageRenderer.roundToInt(Float.intBitsToFloat((int) (drawState.drawScope.size() & 0xffffffffL)));
                if (bitmapHeight < 1) {
                    bitmapHeight = 1;
                }
                BitmapImage bitmap = CredentialsFetchResult.createBitmap(bitmapWidth, bitmapHeight, 0, 28);
                BufferDrawScope bufferScope = new BufferDrawScope();
                DirectionMode layoutDirection = drawState.drawScope.getLayoutDirection();
                BitmapCanvas bitmapCanvas = ClickableHelper.canvasFor(bitmap);
                // The int dimensions widen to float before being packed, width in the high 32 bits
                // and height in the low 32 bits.
                long size = (long) Float.floatToRawIntBits(bitmapWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(bitmapHeight);
                DrawParams params = bufferScope.params;
                DensityProvider previousDensity = params.density;
                DirectionMode previousDirection = params.layoutDirection;
                PaintSurface previousCanvas = params.canvas;
                long previousSize = params.size;
                // The buffer scope is pointed at the bitmap temporarily; its previous parameters
                // are restored after drawing so later users see the old target.
                params.density = drawState;
                params.layoutDirection = layoutDirection;
                params.canvas = bitmapCanvas;
                params.size = size;
                bitmapCanvas.save();
                PathRenderer.drawPaths(bufferScope, paths, tint, 1.0F);
                bitmapCanvas.restore();
                params.density = previousDensity;
                params.layoutDirection = previousDirection;
                params.canvas = previousCanvas;
                params.size = previousSize;
                // The drawer keeps onCached, the bitmap and its size, and the paths and tint it
                // was drawn from. Wrapped in a DrawContentAction built with 7, it goes to
                // onDrawContent, whose result this case returns.
                CachedImageDrawer drawer = new CachedImageDrawer(onCached, bitmap, bitmapWidth, bitmapHeight, paths, tint);
                return drawState.onDrawContent(new DrawContentAction(7, drawer));
            }
            case 21: {
                String value = (String) firstArg;
                StateValue status = (StateValue) secondArg;
                LoadingFlag loadingFlag = (LoadingFlag) thirdArg;
                Callable2 onDone = (Callable2) first;
                // An active status clears the flag before onDone runs, so onDone already sees
                // null. An inactive status keeps value pending and skips onDone.
                if (((ConnectionStatus) status.getValue()).active) {
                    loadingFlag.setValue(null);
                    onDone.call();
                } else {
                    loadingFlag.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                DelegatedStateProperty delegatedStateProperty = (DelegatedStateProperty) firstArg;
                InsetValues insets = (InsetValues) secondArg;
                HorizontalPlacement placement = (HorizontalPlacement) thirdArg;
                ContentDrawer drawer = (ContentDrawer) first;
                long packedSize = ((SizeUtils) delegatedStateProperty.get()).packed;
                float gapWidth = Float.intBitsToFloat((int) (packedSize >> 32));
                // Zero or negative gap width draws content with no clip.
                if (gapWidth > 0.0F) {
                    float margin = drawer.dpToPx(4.0F);
                    BufferDrawScope bufferScope = drawer.bufferScope;
                    float start = drawer.dpToPx(insets.start(drawer.getLayoutDirection()));
                    float end = drawer.dpToPx(insets.end(drawer.getLayoutDirection()));
                    // The gap is aligned within the width left after start and end insets, then
                    // shifted by the start inset.
                    float left = placement.align(MessageRenderer.roundToInt(gapWidth), MessageRenderer.roundToInt(Float.intBitsToFloat((int) (bufferScope.size() >> 32)) - start - end),
                            drawer.getLayoutDirection()) + start;
                    // Example: a 40 px gap placed at left 80 with a 10 px margin gives center 100
                    // and a clip from 70 to 130 before the limits apply.
                    float halfWidth = gapWidth / 2.0F;
                    float center = left + halfWidth;
                    float clipStart = center - halfWidth - margin;
                    // The clip spans the gap plus 4 dp each side, limited to 0 and the scope
                    // width; vertically it is centred on y 0.
                    float clipLeft = clipStart < 0.0F ? 0.0F : clipStart;
                    float clipEnd = center + halfWidth + margin;
                    float scopeWidth = Float.intBitsToFloat((int) (bufferScope.size() >> 32));
                    float clipRight = clipEnd > scopeWidth ? scopeWidth : clipEnd;
                    float gapHeight = Float.intBitsToFloat((int) (0xffffffffL & packedSize));
                    float top = -gapHeight / 2.0F;
                    // Example: a gap height of 16 gives top -8 and bottom 8.
                    float bottom = gapHeight / 2.0F;
                    DrawContextState context = bufferScope.context;
                    // The snapshot is taken before save, so the restore can put the context back
                    // exactly as it was.
                    long snapshot = context.snapshot();
                    context.canvas().save();
                    try {
                        ((ClipTransform) context.transform).clipRect(clipLeft, top, clipRight, bottom, 0);
                        drawer.drawContent();
                    } finally {
                        // Restoring from the snapshot in finally undoes the clip even if drawing
                        // throws.
                        DrawRestore.restore(context, snapshot);
                    }
                } else {
                    drawer.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PairingResult pairingResult = (PairingResult) firstArg;
                String location = (String) secondArg;
                RoomAssignment assignment = (RoomAssignment) thirdArg;
                // Cases 23 to 26 each return a new PairingUiState made by PairingUiState.copy from
                // the state passed as first.
                PairingUiState uiState = (PairingUiState) first;
                // Message choice: unsaved placement first, then deferred room sync, then plain
                // success.
                return PairingUiState.copy(uiState, new CompletedStep(StorageTarget.Cloud, pairingResult), null, null, null, null, null, null, false, null, null,
                        !UiHelpers.areEqual(pairingResult.placementSaved, Boolean.TRUE) ? new UiMessage(CollectionUtils.listOfSingle(location), R.string.pairing_msg_success_placement_unsaved)
                        : pairingResult.pendingSync != null ? new UiMessage(CollectionUtils.listOf(new String[]{assignment.room.name, location}), R.string.pairing_msg_success_room_sync_deferred)
                        : new UiMessage(CollectionUtils.listOf(new String[]{assignment.room.name, location}), R.string.pairing_msg_success_room), false, null, null, 25598);
            }
            case 24: {
                DeviceDescriptor descriptor = (DeviceDescriptor) firstArg;
                ReviewReport report = (ReviewReport) secondArg;
                PairingError error = (PairingError) thirdArg;
                PairingUiState uiState = (PairingUiState) first;
                // The report must be a CommercialReport at run time, or the cast throws. An error
                // supplies its own message, otherwise the commercial review message is used, and
                // this copy passes true where cases 23, 25 and 26 pass false.
                return PairingUiState.copy(uiState, new ReviewStep(descriptor, ((CommercialReport) report).details), null, null, null, null, null, null, false, null, null,
                        error != null ? error.toMessage() : new UiMessage(R.string.pairing_msg_commercial_review_required), true, null, null, 29694);
            }
            case 25: {
                DeviceDescriptor descriptor = (DeviceDescriptor) firstArg;
                DeviceReport report = (DeviceReport) secondArg;
                Integer messageRes = (Integer) thirdArg;
                PairingUiState uiState = (PairingUiState) first;
                ReportStep reportStep = new ReportStep(descriptor, report);
                UiMessage message;
                // Without a new message resource the existing message is kept.
                if (messageRes != null) {
                    message = new UiMessage(messageRes.intValue());
                } else {
                    message = uiState.message;
                }
                return PairingUiState.copy(uiState, reportStep, null, null, null, null, null, null, false, null, null, message, false, null, null, 31742);
            }
            case 26: {
                MtuRequest mtuRequest = (MtuRequest) firstArg;
                GeoPoint geoPoint = (GeoPoint) secondArg;
                PairingStep pairingStep = (PairingStep) thirdArg;
                PairingUiState uiState = (PairingUiState) first;
                NetworkStep networkStep = new NetworkStep(mtuRequest, geoPoint);
                // The new device id comes from the MTU request, and the boolean passed is true
                // only for PairingStep.SerialUnverified.
                String deviceId = mtuRequest.deviceId;
                String displayName = uiState.displayName;
                // The existing display name wins; the geo label is used only when none is set.
                return PairingUiState.copy(uiState, networkStep, null, deviceId, geoPoint, displayName == null ? geoPoint.label : displayName, null, null, pairingStep == PairingStep.SerialUnverified, null, null,
                        WifiPairingController.messageFor(geoPoint, pairingStep), false, null, null, 31586);
            }
            case 28: {
                String description = (String) firstArg;
                String actionLabel = (String) secondArg;
                Callable2 onAction = (Callable2) thirdArg;
                SemanticsConfig config = (SemanticsConfig) first;
                // Case 28 sets the description, role 0 and a primary action labelled actionLabel,
                // which runs onAction through a CallbackAdapter built with 5.
                SemanticsProps.setDescription(config, description);
                SemanticsProps.setRole(config, 0);
                CallbackAdapter callbackAdapter = new CallbackAdapter(onAction, 5);
                config.set(ActionKeys.primaryAction, new LabeledAction(actionLabel, callbackAdapter));
                return Unit.INSTANCE;
            }
            default: {
                StateRegistry registry = (StateRegistry) firstArg;
                Object key = this.secondArg;
                RegistryEntry entry = (RegistryEntry) thirdArg;
                DisposeAction result = null;
                KeyedMap entries = registry.entries;
                // Each key may be registered once; a second use fails and no dispose action is
                // returned.
                if (!entries.containsKey(key)) {
                    // The key leaves the pending set once it holds a live entry.
                    registry.pending.remove(key);
                    // Example: the first registration of a key stores its entry and returns a
                    // DisposeAction built with 3; a later registration with the same key leaves
                    // that entry in place.
                    entries.set(key, entry);
                    result = new DisposeAction(registry, key, entry, 3);
                } else {
                    KeyChecks.fail("Key ", key, " was used multiple times ");
                }
                return result;
            }
        }
    }
}
