/*
 * Connects a View to the platform input method. Lifecycle calls (start, resume, show, hide, stop)
 * are not carried out directly; each one is queued as a TextInputEvent. The first event queued
 * while pendingUpdate is null schedules one InputUpdateTask on the Choreographer. updateState
 * gives a new text value to every live input session held by weak reference, then tells the
 * InputMethodManager to update the selection, to restart input, or to update extracted text and
 * selection per session. Layout data used for cursor reporting lives in textInputState and is
 * guarded by that object's lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputBridge implements TaskRunner {
    public final View view;
    public final Fetcher inputSession;
    public final sv2 inputMethodManager;
    public final ChoreographerExecutor choreographerExecutor;
    public final InputStateController textInputState;
    public final ItemList eventQueue;
    public Rect cursorRect;
    public InputUpdateTask pendingUpdate;
    public ValueTransform onEditCommand;
    public ValueTransform onImeAction;
    public ResultHolder textFieldValue;
    public CallbackHolder imeOptions;
    public boolean inputStarted;
    public final ArrayList inputSessions;

    /**
     * The Fetcher built here holds the view, a lazily created manager and a PrefsStore, and the
     * manager is fetched through its lazy holder at each use. Choreographer.getInstance needs a
     * thread with a Looper, so construction has to happen on such a thread.
     */
    public TextInputBridge(View view, NodeTree nodeTree) {
        Fetcher fetcher = new Fetcher();
        fetcher.view = view;
        fetcher.lazyManager = HomeUiHelpers.createLazy(LazyMode.NONE, new FetcherLambda(10, fetcher));
        fetcher.helper = new PrefsStore(view);
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerExecutor execute = new ChoreographerExecutor(choreographer);
        this.view = view;
        this.inputSession = fetcher;
        this.choreographerExecutor = execute;
        this.onEditCommand = InputDefaults.defaultEditCommand;
        this.onImeAction = InputDefaults.defaultImeAction;
        // Starts from empty text with a zero selection range.
        this.textFieldValue = new ResultHolder(4, TextRangeUtils.ZERO, "");
        this.imeOptions = CallbackHolder.DEFAULT;
        this.inputSessions = new ArrayList();
        this.inputMethodManager = HomeUiHelpers.createLazy(LazyMode.NONE, new FetcherLambda(22, this));
        this.textInputState = new InputStateController(nodeTree, this.inputSession);
        // The event queue starts with room for 16 events.
        this.eventQueue = new ItemList(new TextInputEvent[16]);
    }

    @Override
    public final void updateTextLayout(ResultHolder state, OffsetMapper mapping, LayoutSnapshot layout, TransformCallback transform, Rect2 rect2, Rect2 rect22) {
        InputStateController inputStateController = this.textInputState;
        synchronized (inputStateController.lock) {
            inputStateController.state = state;
            inputStateController.mapping = mapping;
            inputStateController.layout = layout;
            inputStateController.transform = transform;
            inputStateController.innerRect = rect2;
            inputStateController.outerRect = rect22;
            if (inputStateController.monitoring || inputStateController.immediate) {
                inputStateController.update();
            }
        }
    }

    @Override
    public final void startInput(ResultHolder textFieldValue, CallbackHolder imeOptions, ScopedCallback onEditCommand, RequestSpec onImeAction) {
        // The value and callbacks are recorded before StartInput is queued, so the task that runs
        // later already finds them.
        this.inputStarted = true;
        this.textFieldValue = textFieldValue;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        sendCommand(TextInputEvent.StartInput);
    }

    @Override
    public final void resumeInput() {
        sendCommand(TextInputEvent.StartInput);
    }

    @Override
    public final void updateState(ResultHolder oldValue, ResultHolder newValue) {
        ExtractedText extractedText;
        // Compares against the value stored before this call, not against oldValue; true when the
        // selection range or the composition differs.
        boolean selectionChanged = (TextRangeUtils.sameRange(this.textFieldValue.selection, newValue.selection) && UiHelpers.safeEquals(this.textFieldValue.composition, newValue.composition)) ? false : true;
        // The stored value is replaced first, and every session still reachable gets it; cleared
        // weak references are skipped.
        this.textFieldValue = newValue;
        int size = this.inputSessions.size();
        for (int i = 0; i < size; i++) {
            InputSessionRef inputSessionRef = (InputSessionRef) ((WeakReference) this.inputSessions.get(i)).get();
            if (inputSessionRef != null) {
                inputSessionRef.state = newValue;
            }
        }
        InputStateController inputStateController = this.textInputState;
        // Layout data is cleared because it described the previous value; updateTextLayout has to
        // supply it again before cursor updates can use it.
        synchronized (inputStateController.lock) {
            inputStateController.state = null;
            inputStateController.mapping = null;
            inputStateController.layout = null;
            inputStateController.transform = ComposerKey.EMPTY;
            inputStateController.innerRect = null;
            inputStateController.outerRect = null;
        }
        // Equal old and new values: only a selection or composition change is reported, with -1
        // for both composition bounds when there is none. For example, selection 2..5 without
        // composition sends (2, 5, -1, -1).
        if (UiHelpers.safeEquals(oldValue, newValue)) {
            if (!selectionChanged) {
                return;
            }
            Fetcher fetcher = this.inputSession;
            int start = TextRangeUtils.start(newValue.selection);
            int end = TextRangeUtils.end(newValue.selection);
            TextRangeUtils textRangeUtils = this.textFieldValue.composition;
            int start2 = textRangeUtils != null ? TextRangeUtils.start(textRangeUtils.packed) : -1;
            TextRangeUtils textRangeUtils2 = this.textFieldValue.composition;
            int end2 = textRangeUtils2 != null ? TextRangeUtils.end(textRangeUtils2.packed) : -1;
            ((InputMethodManager) ((sv2) fetcher.lazyManager).getValue()).updateSelection((View) fetcher.view, start, end, start2, end2);
            return;
        }
        // the text changed, or the composition changed while the selection stayed
        boolean textChanged = oldValue != null && !UiHelpers.safeEquals(oldValue.text.content, newValue.text.content);
        // Both flags are false when oldValue is null, so a first value goes to the per-session
        // loop below instead of restarting input.
        boolean compositionChanged = oldValue != null && TextRangeUtils.sameRange(oldValue.selection, newValue.selection) && !UiHelpers.safeEquals(oldValue.composition, newValue.composition);
        // A restart makes the input method read the editor state again, so no separate selection
        // update is sent in this case.
        if (textChanged || compositionChanged) {
            Fetcher fetcher2 = this.inputSession;
            ((InputMethodManager) ((sv2) fetcher2.lazyManager).getValue()).restartInput((View) fetcher2.view);
            return;
        }
        // Only active sessions are refreshed. A monitoring session first gets the full extracted
        // text under its token, then each active session gets the selection and composition
        // bounds, with -1 where there is no composition.
        ArrayList arrayList = this.inputSessions;
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            InputSessionRef inputSessionRef2 = (InputSessionRef) ((WeakReference) arrayList.get(i2)).get();
            if (inputSessionRef2 != null) {
                ResultHolder resultHolder2 = this.textFieldValue;
                Fetcher fetcher3 = this.inputSession;
                if (inputSessionRef2.active) {
                    inputSessionRef2.state = resultHolder2;
                    if (inputSessionRef2.monitoring) {
                        int i3 = inputSessionRef2.token;
                        extractedText = LazyFunctionsKt.toExtractedText(resultHolder2);
                        ((InputMethodManager) ((sv2) fetcher3.lazyManager).getValue()).updateExtractedText((View) fetcher3.view, i3, extractedText);
                    }
                    TextRangeUtils textRangeUtils3 = resultHolder2.composition;
                    long selection = resultHolder2.selection;
                    int start3 = textRangeUtils3 != null ? TextRangeUtils.start(textRangeUtils3.packed) : -1;
                    TextRangeUtils textRangeUtils4 = resultHolder2.composition;
                    int end3 = textRangeUtils4 != null ? TextRangeUtils.end(textRangeUtils4.packed) : -1;
                    int selectionStart = TextRangeUtils.start(selection);
                    int selectionEnd = TextRangeUtils.end(selection);
                    ((InputMethodManager) ((sv2) fetcher3.lazyManager).getValue()).updateSelection((View) fetcher3.view, selectionStart, selectionEnd, start3, end3);
                }
            }
        }
    }

    @Override
    public final void showKeyboard() {
        sendCommand(TextInputEvent.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        sendCommand(TextInputEvent.HideKeyboard);
    }

    @Override
    public final void stopInput() {
        // The callbacks are replaced with the cleared defaults and the cursor rect is dropped
        // before StopInput is queued.
        this.inputStarted = false;
        this.onEditCommand = InputDefaults.defaultEditCommandCleared;
        this.onImeAction = InputDefaults.defaultImeActionCleared;
        this.cursorRect = null;
        sendCommand(TextInputEvent.StopInput);
    }

    @Override
    public final void notifyFocusedRect(Rect2 rect) {
        // Converts the float rectangle edge by edge to int coordinates, using roundFloatToInt for
        // each edge.
        this.cursorRect = new Rect(LayoutNodes.roundFloatToInt(rect.left), LayoutNodes.roundFloatToInt(rect.top), LayoutNodes.roundFloatToInt(rect.right), LayoutNodes.roundFloatToInt(rect.bottom));
        // Only when no input session exists does the view itself scroll to the cursor area, and it
        // is given a copy of cursorRect rather than the stored object.
        if (this.inputSessions.isEmpty()) {
            Rect rect2 = this.cursorRect;
            if (rect2 != null) {
                Rect rect3 = new Rect(rect2);
                this.view.requestRectangleOnScreen(rect3);
            }
        }
    }

    /**
     * Events accumulate in arrival order. While pendingUpdate is non-null, later events are only
     * queued, so several calls share one scheduled task.
     */
    public final void sendCommand(TextInputEvent event) {
        this.eventQueue.add(event);
        if (this.pendingUpdate == null) {
            InputUpdateTask task = new InputUpdateTask(21, this);
            this.choreographerExecutor.execute(task);
            this.pendingUpdate = task;
        }
    }
}
