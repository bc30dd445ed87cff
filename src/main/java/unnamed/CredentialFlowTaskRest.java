/*
 * Puts five unrelated callback bodies behind one ValueTransform. A constructor stores an int kind
 * and five Object references, and transform switches on kind, casting the references and its input
 * to the types that branch needs. Kind 0 copies holders and node values into the input, 1 starts a
 * hidden sign-in activity, 2 feeds a pointer sample to velocity tracking and projects an offset, 3
 * parses a pairing code, and any other kind draws a cursor line. The fields are final, so one
 * instance always runs one branch, and a mismatched reference fails with ClassCastException on the
 * first call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.caldevik.app.R;

import java.util.concurrent.Executor;

/**
 * One class serving five callbacks; kind selects which branch of transform runs and how the five
 * held references are cast.
 * CredentialFlowTask's other bodies (it holds 4, the room care's pollen switch); they need what the build does not hold.
 */
public final class CredentialFlowTaskRest implements ValueTransform
{

    /**
     * Read only by transform. Values 0 to 3 pick their own cases, and every other value falls to
     * the cursor-drawing default, including the 5 set by the typed constructor.
     */
    public final int kind;
    /**
     * The five references change type from branch to branch, and their names fit only some
     * branches. In case 3, for example, contextHolder holds a PairingScope and sourceRef a String
     * array.
     */
    public final Object contextHolder;
    public final Object sourceRef;
    public final Object dataState;
    public final Object controllerRef;
    public final Object callbackRef;

    /**
     * Unlike the general constructor, which takes dataState first and kind last, this one takes
     * contextHolder first. Its typed parameters fix exactly the types the default branch casts to.
     */
    public CredentialFlowTaskRest(ProgressJob contextHolder, PositionMapping sourceRef, ResultHolder dataState, TextLayoutHolder controllerRef, LineBrush callbackRef)
    {
        // This constructor always selects the default branch, which draws the cursor line.
        this.kind = 0x5;
        this.contextHolder = contextHolder;
        this.sourceRef = sourceRef;
        this.dataState = dataState;
        this.controllerRef = controllerRef;
        this.callbackRef = callbackRef;
    }

    /**
     * kind also fixes the input's type: a PreferenceSnapshotHolder for 0, a SignInResult for 1, a
     * Float for 2, a QuotedIdentity for 3 and a PaintScope otherwise. Every branch returns Unit
     * except 2, which returns a Boolean.
     */
    @Override
    public Object transform(Object input)
    {
        switch (this.kind)
        {
            case 0:
            {
                Object callbackRef = this.callbackRef;
                Object controllerRef = this.controllerRef;
                Object dataState = this.dataState;
                Object contextHolder = this.contextHolder;
                Object sourceRef = this.sourceRef;
                ResultHolder result = (ResultHolder)dataState;
                ConfigHolder config = (ConfigHolder)contextHolder;
                AppContextHolder appContext = (AppContextHolder)sourceRef;
                MainThreadPoster poster = (MainThreadPoster)controllerRef;
                ValueTransform transform = (ValueTransform)callbackRef;
                // The input is the object being filled. Its seven fields are overwritten on every
                // call, and nothing is returned but Unit.
                PreferenceSnapshotHolder snapshot = (PreferenceSnapshotHolder)input;
                // The node is read into a local once, so the three node-derived fields below all
                // come from that same read.
                TextFieldModifierNode node = config.value;
                // Node-derived fields become null when no node is set, so consumers must handle
                // absent selection, IME options and text section.
                snapshot.result = result;
                snapshot.appContext = appContext;
                snapshot.poster = poster;
                snapshot.transform = transform;
                snapshot.selectionManager = node != null ? node.selectionManager : null;
                snapshot.imeOptions = node != null ? node.imeOptions : null;
                // The text section is fetched through ShowClassHolder.readLocal with the
                // TEXT_SECTION key and then cast, so a value of another type throws here.
                snapshot.textSection = node != null ? (TextSection) ShowClassHolder.readLocal(node, LocalValues.TEXT_SECTION) : null;
                return Unit.INSTANCE;
            }
            case 1:
            {
                Object callbackRef = this.callbackRef;
                Object controllerRef = this.controllerRef;
                Object dataState = this.dataState;
                Object contextHolder = this.contextHolder;
                Object sourceRef = this.sourceRef;
                CancellationSignal signal = (CancellationSignal)dataState;
                Context context = (Context)contextHolder;
                SignInController controller = (SignInController)sourceRef;
                Executor executor = (Executor)controllerRef;
                CredentialCallback callback = (CredentialCallback)callbackRef;
                // The input supplies only the pending intent that is put on the activity's intent.
                SignInResult signInResult = (SignInResult)input;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Cancellation is checked before launching and again on failure, so a cancelled
                // request neither starts the activity nor reports an error.
                if (!CancellationChecks.isCancelled(signal))
                {
                    // The receiver goes on through IntentExtras.attach with the "BEGIN_SIGN_IN"
                    // tag, and the pending intent under EXTRA_FLOW_PENDING_INTENT. Both are added
                    // before startActivity, since the intent's extras are fixed once it is sent.
                    Intent intent = new Intent(context, HiddenActivity.class);
                    IntentExtras.attach(controller.receiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                    try
                    {
                        // Any Exception from startActivity is caught below, so no error reaches
                        // the caller of transform.
                        context.startActivity(intent);
                    }
                    catch (Exception e)
                    {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationChecks.isCancelled(signal))
                        {
                            // Failure to start the hidden activity is reported through the
                            // executor, never on the calling thread directly.
                            executor.execute(new CallbackTask(callback, 8));
                        }
                    }
                }
                // Unit is returned whether the activity started, failed to start or was skipped
                // for cancellation.
                return Unit.INSTANCE;
            }
            case 2:
            {
                Object callbackRef = this.callbackRef;
                Object controllerRef = this.controllerRef;
                Object dataState = this.dataState;
                Object contextHolder = this.contextHolder;
                Object sourceRef = this.sourceRef;
                PointerTracker tracker = (PointerTracker)dataState;
                SampleHolder sampleRef = (SampleHolder)contextHolder;
                FloatHolder offsetRef = (FloatHolder)sourceRef;
                ValueRef mapping = (ValueRef)controllerRef;
                FlagHolder changedRef = (FlagHolder)callbackRef;
                // The input is the offset the caller currently holds; it is only compared against
                // the newly projected offset.
                float floatValue = ((Float) input);
                // Only the latest sample of the tracked pointer is used. A null sample leaves
                // every holder untouched.
                PositionSample sample = PointerTracker.latestSample(tracker.pointer);
                if (sample != null)
                {
                    FirebaseMessagingHelper velocity = tracker.velocity;
                    long time = sample.time;
                    long position = sample.position;
                    ValueProvider axis = (ValueProvider) velocity.horizontal;

                    // The packed position holds x in the high 32 bits and y in the low 32 bits as
                    // raw float bits; each axis feeds its own velocity tracker with the same
                    // timestamp.
                    float coordinate = Float.intBitsToFloat((int) (position >> 32));
                    axis.addSample(coordinate, time);
                    axis = (ValueProvider) velocity.vertical;
                    // For example, a packed value of 0x3F80000040000000 gives x = 1.0 from the
                    // high half and y = 2.0 from the low half.
                    coordinate = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    axis.addSample(coordinate, time);

                    PositionSample merged = (PositionSample) sampleRef.value;
                    // The stored sample must be non-null before the first call, since combine is
                    // called on it. The merged result is written back, so the next call merges
                    // onto it.
                    merged = merged.combine(sample);
                    sampleRef.value = merged;
                    // The merged position is projected through mapping and converted to a float.
                    // It is stored in offsetRef and also kept for the comparison below.
                    float offset = offsetRef.value = mapping.toFloat(mapping.project(merged.position));

                    // The changed flag is set only when the new projected offset differs from the
                    // incoming value.
                    changedRef.value = !FloatChecks.isZero(offset - floatValue);
                }

                // Returns false when no pointer sample exists, and then no state is touched.
                return sample != null;
            }
            case 3:
            {
                // This branch names the references by role. callbackRef is the state holder,
                // controllerRef the context, dataState the store, contextHolder the scope and
                // sourceRef the pending account address array.
                Object manualView = this.callbackRef;
                Object manualLogin = this.controllerRef;
                Object linked = this.dataState;
                Object noResults = this.contextHolder;
                Object noAccounts = this.sourceRef;
                BooleanState stateHolder = (BooleanState)manualView;
                Context context = (Context)manualLogin;
                VerificationStore stateStore = (VerificationStore)linked;
                PairingScope scope = (PairingScope)noResults;
                String[] pendingAccountAddress = (String[])noAccounts;
                // Only the text of the quoted input is read. A null text skips parsing entirely
                // and still returns Unit.
                String code = ((QuotedIdentity) input).text;
                String shortCode = null;
                if (code != null) {
                    CodePattern defaultPattern = PairingMarkers.PATTERN;
                    CodePattern shortPattern = Codes.PATTERN;
                    // A null from normalize just means the short form cannot apply, and the full
                    // parse below still runs.
                    String normalized = CodeText.normalize(code);
                    // A normalized code matching the short pattern wins; otherwise the raw text is
                    // parsed as a full pairing code.
                    if (normalized != null && Codes.PATTERN.matches(normalized)) {
                        shortCode = normalized;
                    }
                    PairingResult result;
                    if (shortCode != null) {
                        result = new ShortCode(shortCode);
                    } else {
                        // The fallback parses the raw text, not the normalized one, and its null
                        // result is what triggers the error state.
                        result = PairingMarkers.parse(code);
                    }
                    // An unparseable code stores an error message in the UI state instead of
                    // starting pairing.
                    if (result == null)
                    {
                        AtomicState uiState = stateStore.state;
                        // Each attempt reads the current state and builds a copy carrying the
                        // invalid-code message. If another writer changed the state in between,
                        // compareAndSet fails and the copy is rebuilt from the newer state, so
                        // that writer's update is kept.
                        Object current;
                        // retry until the error state is stored
                        while (!uiState.compareAndSet(current = uiState.getValue(),
                                PairingUiState.copy((PairingUiState) current, null, null, null, null, null, null, null, false, null, null,
                                new ErrorMessage(R.string.pairing_msg_qr_invalid), false, null, null, 31743))) {}
                    }
                    else
                    {
                        // Storing comes before launching, so anything launch reads from the store
                        // already includes this result.
                        stateStore.setPairing(result);
                        PairingLauncher.launch(scope, pendingAccountAddress, context, stateStore, stateHolder);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Object callbackRef = this.callbackRef;
                Object controllerRef = this.controllerRef;
                Object dataState = this.dataState;
                Object contextHolder = this.contextHolder;
                Object sourceRef = this.sourceRef;
                ProgressJob progress = (ProgressJob)contextHolder;
                PositionMapping mapping = (PositionMapping)sourceRef;
                ResultHolder result = (ResultHolder)dataState;
                TextLayoutHolder layoutHolder = (TextLayoutHolder)controllerRef;
                LineBrush brush = (LineBrush)callbackRef;
                PaintScope scope = (PaintScope)input;
                // Content is drawn first so the line paints over it. This happens even when zero
                // alpha then skips the cursor.
                scope.drawContent();
                // alpha is also handed to drawLine below as the line's opacity.
                float alpha = progress.alpha.value();
                // A fully transparent cursor skips layout lookup and drawing entirely.
                if (alpha == 0.0F) {
                    return Unit.INSTANCE;
                }
                // Only the high 32 bits of the selection are used as the offset before mapping.
                // For example, 0x0000000500000007 yields 5.
                long selection = result.selection;
                int c = DurationValue.DEFAULT;
                int offset = mapping.map((int) (selection >> 32));
                // layout() may return null, which the branch below handles with empty bounds.
                ValueMapper layout = layoutHolder.layout();
                Bounds bounds;
                if (layout != null) {
                    bounds = layout.layout.cursorBounds(offset);
                } else {
                    // Without a layout the cursor draws at the origin with zero height.
                    bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                }
                // The stroke is a whole pixel count, at least 1; for example 2.6 px floors to 2,
                // and 0.8 px becomes 1.
                float strokeWidth = (float)Math.floor(scope.toPx(2.0F));
                float minWidth = 1.0F;
                if (strokeWidth < minWidth) {
                    strokeWidth = minWidth;
                }
                float left = bounds.left;
                float halfWidth = strokeWidth / 2.0F;
                float x = left + halfWidth;
                // The drawing width is the high 32 bits of the packed size, read as float bits.
                // maxX keeps the stroke's right edge inside it: with width 100 and stroke 2, maxX
                // is 99.
                float maxX = Float.intBitsToFloat((int) (scope.drawContext.size() >> 32)) - halfWidth;
                // The centre is clamped so the stroke stays inside the drawing width, then held at
                // least half a stroke from the left edge.
                if (x > maxX) {
                    x = maxX;
                }
                // halfWidth is reused here to hold the final centre, the larger of the clamped x
                // and half the stroke. With stroke 2 and bounds.left -3, x is -2, so the centre
                // stays 1.0. With left 49, x is 50, and the centre becomes 50.
                if (!(x < halfWidth)) {
                    halfWidth = x;
                }
                int intWidth = (int) strokeWidth;
                int parity = intWidth % 2;
                float snappedX;
                // odd widths are centred on a half pixel to stay crisp
                if (parity == 1) {
                    // For example, width 1 at x 10.7 floors to 10 and draws at 10.5, so the single
                    // pixel column is covered exactly.
                    snappedX = (float)Math.floor(halfWidth) + 0.5F;
                } else {
                    // Even widths centre on a pixel boundary: x 10.4 with width 2 rounds to 10.0.
                    snappedX = (float)Math.rint(halfWidth);
                }
                int xBits = Float.floatToRawIntBits(snappedX);
                int topBits = Float.floatToRawIntBits(bounds.top);
                // Start and end share x and pack it into the high bits with top or bottom in the
                // low bits, giving a vertical line.
                long start = ((long) xBits << 32) | ((long) topBits & 0xffffffffL);
                // The 0xffffffffL masks stop a negative y from sign-extending into the x half of
                // the packed value.
                int bottomBits = Float.floatToRawIntBits(bounds.bottom);
                long end = ((long) xBits << 32) | ((long) bottomBits & 0xffffffffL);
                // strokeWidth here is the floored, at-least-1 value, so the width drawn matches
                // the parity used for snapping above.
                DrawHelper.drawLine(scope, brush, start, end, strokeWidth, alpha, 432);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; kind chooses the branch of transform and the references must match the
     * casts that branch makes.
     */
    public CredentialFlowTaskRest(Object dataState, Object contextHolder, Object sourceRef, Object controllerRef, Object callbackRef, int kind)
    {
        this.kind = kind;
        this.dataState = dataState;
        this.contextHolder = contextHolder;
        this.sourceRef = sourceRef;
        this.controllerRef = controllerRef;
        this.callbackRef = callbackRef;
    }
}
