/*
 * Collects static helpers that keep no state of their own beyond the composer's remembered slots.
 * ThemedContent resolves a ScopeHolder from LocalScopeHolder, remembers a ScopeState for it, and
 * hands both to ThemedContentInner, which remembers a StateMachineLambdaRest wrapping its inputs
 * and runs it through Coroutines.runScoped. The other helpers stand alone: they pick the largest
 * or smallest measured item, map policy keys, credential exception type strings and pairing steps
 * to results, draw a gradient bar under a temporary vertical scale, and dismiss a dialog.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Layout;

import com.caldevik.app.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
/**
 * RouteUtils' pieces that need what the build does not hold (it holds the rest of it):
 * a themed scope's content (ScopeHolder, ScopeState, ScopeUpdate), a job (createEmpty: its EmptyValue is
 * no job), the extreme of scored items on a draw target (ScoredItem), the notification policy of a Today
 * hero (PolicyKey, NotificationResult), the credentials' DOM exceptions (DomErrorCode), a faded bar drawn on
 * a draw scope (DrawScope), the pairing result's hero texts (HeroText, PairingStep) and a dialog's close
 * (DialogOwner).
 */
public abstract class RouteUtilsRest {
    /**
     * The scopeHolder argument is kept only when the defaults group is skipped; otherwise it is
     * replaced by LocalScopeHolder's current value. Bits 0 to 1 of i describe obj and bits 7 to 8
     * describe valueTransform.
     */
    public static final void ThemedContent(final Object obj, ScopeHolder scopeHolder, final ValueTransform valueTransform, Composer Composer, final int i) {
        int i2;
        Composer.startRestartGroup(1220373486);
        ScopeHolder scopeHolder2 = scopeHolder;
        // The Compose change mask uses two bits per parameter. When the caller left a slot as
        // uncertain (0), changed() decides it: 4 means changed and 2 means same.
        if ((i & 6) == 0) {
            if (Composer.changed(obj)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        // Bit 16 marks the second parameter as unchanged, because it is reloaded from
        // LocalScopeHolder rather than compared.
        int i3 = i2 | 16;
        // Example: with i = 0 and nothing changed, i2 is 2, i3 is 18, and adding 128 gives 146, so
        // 146 & 147 equals 146 below and skipping is allowed. A changed obj gives 4 instead of 2,
        // and 148 & 147 = 144 forces the body to run.
        if ((i & 384) == 0) {
            i3 |= Composer.changed(valueTransform) ? 256 : 128;
        }
        // 146 means every tracked parameter is reported unchanged. In that case the body may be
        // skipped when recomposition allows it.
        if (Composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            Composer.startDefaults();
            // When bit 0 of the caller's mask is set and the defaults are still valid, the
            // defaults group is skipped and the passed holder is kept; otherwise the holder is
            // read from LocalScopeHolder.
            if ((i & 1) != 0 && !Composer.getDefaultsInvalid()) {
                Composer.skipToGroupEnd();
            } else {
                scopeHolder2 = (ScopeHolder) Composer.consume(LocalScopeHolder.INSTANCE);
            }
            // Clears the bits for the second parameter after the defaults are resolved, so the
            // inner call does not see stale change information.
            int i4 = i3 & (-113);
            Composer.endDefaults();
            // The single '|' runs both calls on every pass, so the sequence of composer calls
            // stays the same whether or not the first one reports a change.
            boolean changedInstance = Composer.changedInstance(obj) | Composer.changedInstance(scopeHolder2);
            Object rememberedValue = Composer.rememberedValue();
            // The ScopeState is rebuilt when the key object or holder instance changes. Otherwise
            // the remembered one is kept across recompositions.
            if (changedInstance || rememberedValue == ComposerEmptyMarker.EMPTY) {
                // The holder's scope is read once here and is read again only when the rebuild
                // condition above holds.
                rememberedValue = new ScopeState(scopeHolder2.getScope());
                Composer.updateRememberedValue(rememberedValue);
            }
            // Masking with 896 (128 + 256 + 512) passes only the transform's slot, so
            // ThemedContentInner compares the holder and the state itself.
            ThemedContentInner(scopeHolder2, (ScopeState) rememberedValue, valueTransform, Composer, i4 & 896);
        } else {
            Composer.skipToGroupEnd();
        }
        // The restart block captures the holder actually used, which may be the LocalScopeHolder
        // value, together with the caller's original mask i rather than the computed one.
        final ScopeHolder scopeHolder3 = scopeHolder2;
        RecomposeScope endRestartGroup = Composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart lambda so this function can recompose on its own with the same
            // arguments.
            endRestartGroup.updateBlock = new ScopeUpdate(obj, scopeHolder3, valueTransform, i, 14);
        }
    }

    /**
     * Every parameter is compared here with changed(), because ThemedContent passes only the
     * transform's bits. Runs the remembered wrapper through Coroutines.runScoped instead of the
     * caller's transform.
     */
    public static final void ThemedContentInner(ScopeHolder scopeHolder, ScopeState scopeState, ValueTransform valueTransform, Composer Composer, int i) {
        int i2;
        Composer.startRestartGroup(912823238);
        if ((i & 6) == 0) {
            i2 = (Composer.changed(scopeHolder) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Slot for scopeState: 32 means changed and 16 means same, in the same two-bit pattern as
        // the other parameters.
        if ((i & 48) == 0) {
            i2 |= Composer.changed(scopeState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= Composer.changed(valueTransform) ? 256 : 128;
        }
        if (Composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The transform counts as changed only when its two-bit slot equals 256, meaning it
            // was reported as changed.
            boolean changed = Composer.changed(scopeState) | ((i2 & 896) == 256) | Composer.changed(scopeHolder);
            Object rememberedValue = Composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmptyMarker.EMPTY) {
                rememberedValue = new StateMachineLambdaRest(scopeHolder, scopeState, valueTransform);
                Composer.updateRememberedValue(rememberedValue);
            }
            // The wrapper is rebuilt whenever the holder, the state or the transform is reported
            // changed, so runScoped receives one built from the latest reported inputs.
            Coroutines.runScoped(scopeHolder, scopeState, (ValueTransform) rememberedValue, Composer);
        } else {
            Composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = Composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts reuse the original mask i, so each restart compares all three parameters
            // again.
            endRestartGroup.updateBlock = new ScopeUpdate(scopeHolder, scopeState, valueTransform, i, 15);
        }
    }

    /**
     * Each call builds a new EmptyValue with a null argument, so callers never share one instance.
     */
    public static EmptyValue createEmpty() {
        return new EmptyValue(null);
    }

    /**
     * measureOf is called once per item, in array order, and items are never reordered or skipped.
     */
    public static final float selectExtreme(DrawTarget drawTarget, boolean z, ScoredItem[] items, float f) {
        float f2 = Float.NaN;
        for (ScoredItem item : items) {
            // Example with z true and measures 3, NaN, 5: 3 seeds f2; NaN > 3 is false, which does
            // not match z, so it is passed over; 5 > 3 replaces it, and the result is 5.
            float measureOf = drawTarget.measureOf(item);
            // With z true this keeps the largest measure, and with z false the smallest. The first
            // value always seeds the result.
            if (Float.isNaN(f2) || z == measureOf > f2) {
                f2 = measureOf;
            }
        }
        // An empty array, or measures that are all NaN, return the fallback f.
        return Float.isNaN(f2) ? f : f2;
    }

    /**
     * The getClass() calls throw NullPointerException on a null argument before any mapping. Each
     * fixed key maps to one shared result object, and only PolicyCustom reads state.
     */
    public static NotificationResult resolveNotificationPolicy(PolicyKey policyKey, TodayHeroSnapshot state) {
        policyKey.getClass();
        state.getClass();
        if (Intrinsics.areEqual(policyKey, PolicyAll.INSTANCE)) {
            return AllowAll.INSTANCE;
        }
        if (Intrinsics.areEqual(policyKey, PolicyNone.INSTANCE)) {
            return BlockAll.INSTANCE;
        }
        if (Intrinsics.areEqual(policyKey, PolicyQuiet.INSTANCE)) {
            return AllowDefault.INSTANCE;
        }
        if (Intrinsics.areEqual(policyKey, PolicyUrgent.INSTANCE)) {
            return Urgent.INSTANCE;
        }
        if (Intrinsics.areEqual(policyKey, PolicyCustom.INSTANCE)) {
            // With a non-empty petals collection, state.airIndex is dereferenced below and must be
            // non-null.
            if (state.petals.isEmpty()) {
                return AllowDefault.INSTANCE;
            }
            // Custom mode with no petals falls back to default behaviour. Otherwise the flag tells
            // whether an air index value is present.
            return new Custom(!(state.airIndex.value == null));
        }
        // An unrecognised policy key logs and returns null.
        Logger2.logUnexpected();
        return null;
    }

    /**
     * Maps a credential DOM-exception type string to an exception with a matching code. Any
     * unknown type becomes a generic exception that keeps the raw type string.
     */
    public static MessageException toDomException(String str, String str2) {
        // str must be non-null, because str.equals would throw NullPointerException, and only
        // UnmatchedTypeException is caught. Matching is exact and case-sensitive.
        Object obj;
        try {
            // One GetPublicKeyCredentialException, built with code 26 and a null second argument,
            // is passed as the third argument for every matched type.
            GetPublicKeyCredentialException getPublicKeyCredentialException = new GetPublicKeyCredentialException(new DomErrorCode(26), null);
            // Codes run from 0 to 28 in the order of the type names below; for example, the
            // NOT_ALLOWED name gives code 14 with message str2.
            if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR")) {
                obj = Event.create(new DomErrorCode(0), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR")) {
                obj = Event.create(new DomErrorCode(1), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR")) {
                obj = Event.create(new DomErrorCode(2), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR")) {
                obj = Event.create(new DomErrorCode(3), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR")) {
                obj = Event.create(new DomErrorCode(4), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR")) {
                obj = Event.create(new DomErrorCode(5), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR")) {
                obj = Event.create(new DomErrorCode(6), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR")) {
                obj = Event.create(new DomErrorCode(7), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR")) {
                obj = Event.create(new DomErrorCode(8), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR")) {
                obj = Event.create(new DomErrorCode(9), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR")) {
                obj = Event.create(new DomErrorCode(10), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR")) {
                obj = Event.create(new DomErrorCode(11), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR")) {
                obj = Event.create(new DomErrorCode(12), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR")) {
                obj = Event.create(new DomErrorCode(13), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR")) {
                obj = Event.create(new DomErrorCode(14), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR")) {
                obj = Event.create(new DomErrorCode(15), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR")) {
                obj = Event.create(new DomErrorCode(16), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR")) {
                obj = Event.create(new DomErrorCode(17), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR")) {
                obj = Event.create(new DomErrorCode(18), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR")) {
                obj = Event.create(new DomErrorCode(19), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR")) {
                obj = Event.create(new DomErrorCode(20), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR")) {
                obj = Event.create(new DomErrorCode(21), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR")) {
                obj = Event.create(new DomErrorCode(22), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR")) {
                obj = Event.create(new DomErrorCode(23), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR")) {
                obj = Event.create(new DomErrorCode(24), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR")) {
                obj = Event.create(new DomErrorCode(25), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR")) {
                obj = Event.create(new DomErrorCode(26), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR")) {
                obj = Event.create(new DomErrorCode(27), str2, getPublicKeyCredentialException);
            } else if (str.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR")) {
                obj = Event.create(new DomErrorCode(28), str2, getPublicKeyCredentialException);
            } else {
                // Used only as a jump to the generic fallback below.
                throw new UnmatchedTypeException();
            }
            // Event.create must return a MessageException for this cast to succeed.
            return (MessageException) obj;
        } catch (UnmatchedTypeException unused) {
            return new GenericDomException(str2, str);
        }
    }

    /**
     * Example: f = 100 and f2 = 25 give f4 = 0.25, so a bar drawn 100 units tall appears 25 units
     * tall. An f of 0 makes f4 infinite or NaN under float division.
     */
    public static final void drawFadedBar(DrawScope drawScope, long j, float f, float f2, long j2, float f3) {
        // The rectangle is drawn at height f and then scaled vertically by f2/f, so the gradient
        // stops keep their proportions at the target height.
        float f4 = f2 / f;
        Fetcher drawContext = drawScope.getDrawContext();
        long size = drawContext.getSize();
        // The size is saved before the layer state is applied, so the finally block restores the
        // state from before the draw.
        drawContext.getLayerState().apply();
        try {
            ((DrawResult) drawContext.drawResult).scaleAbout(1.0f, f4, j);
            // The gradient goes from colour j2 at 0 to the fade colour at f3, then holds the fade
            // colour to the end.
            drawScope.drawRectWith(BrushFactory.gradient(new ErrorCodeEntry[]{new ErrorCodeEntry(Float.valueOf(0.0f), new ConstantsSource(j2)), new ErrorCodeEntry(Float.valueOf(f3), new ConstantsSource(ConstantsSource.FADE_COLOR)), new ErrorCodeEntry(Float.valueOf(1.0f), new ConstantsSource(ConstantsSource.FADE_COLOR))}, j, f), f, j);
        } finally {
            // Restores the transform and size even if drawing throws. Without it the scale would
            // leak into later draws.
            StringBuilders.restore(drawContext, size);
        }
    }

    /**
     * Picks the default text pair by step, and for the Success step may then override it from
     * success. Example: Success with a Commercial setup whose record is COMMISSIONED gives the
     * commissioned pair, while Success with a null success keeps the plain success pair.
     */
    public static HeroText pairingHeroFor(PairingStep step, Success success) {
        HeroText heroText;
        // Relies on the enum declaration order of PairingStep. Reordering its constants changes
        // which text is shown.
        switch (step.ordinal()) {
            case 0:
                heroText = new HeroText(R.string.pairing_hero_scan_title, R.string.pairing_hero_scan_copy);
                break;
            case 1:
                heroText = new HeroText(R.string.pairing_hero_found_title, R.string.pairing_hero_found_copy);
                break;
            case 2:
                heroText = new HeroText(R.string.pairing_hero_passkey_title, R.string.pairing_hero_passkey_copy);
                break;
            case 3:
                heroText = new HeroText(R.string.pairing_hero_wifi_title, R.string.pairing_hero_wifi_copy);
                break;
            case 4:
                heroText = new HeroText(R.string.pairing_hero_claiming_title, R.string.pairing_hero_claiming_copy);
                break;
            case 5:
                heroText = new HeroText(R.string.pairing_hero_success_title, R.string.pairing_hero_success_copy);
                break;
            case 6:
                heroText = new HeroText(R.string.pairing_hero_failure_title, R.string.pairing_hero_failure_copy);
                break;
            default:
                Logger2.logUnexpected();
                return null;
        }
        // A successful step can be replaced by text for local-only setup, for commercial setup
        // status, or for an unsaved placement.
        if (step == PairingStep.Success && success != null) {
            // outcome is dereferenced only in the Commercial and final branches, so it may be null
            // only for a LocalOnly setup.
            PlacementOutcome placementOutcome = success.outcome;
            SetupKind setupKind = success.kind;
            if (setupKind == SetupKind.LocalOnly) {
                return new HeroText(R.string.pairing_result_hero_local_only, R.string.pairing_result_hero_local_only_copy);
            }
            if (setupKind == SetupKind.Commercial) {
                CommercialRecord commercialRecord = placementOutcome.commercial;
                CommissionState commissionState = null;
                if (commercialRecord != null) {
                    commissionState = commercialRecord.state;
                }
                // A commercial setup without a record is shown as still waiting.
                if (commissionState == null || commissionState == CommissionState.WAITING) {
                    return new HeroText(R.string.pairing_result_hero_commercial_waiting, R.string.pairing_result_hero_commercial_waiting_copy);
                }
                if (commissionState == CommissionState.COMMISSIONED) {
                    return new HeroText(R.string.pairing_result_hero_commercial_commissioned, R.string.pairing_result_hero_commercial_commissioned_copy);
                }
                // A commission state other than WAITING or COMMISSIONED logs and returns null
                // rather than the plain success text.
                Logger2.logUnexpected();
                return null;
            }
            // Reached for any setup kind other than LocalOnly and Commercial. A saved placement
            // keeps the default success pair.
            if (placementOutcome.isUnsaved()) {
                return new HeroText(R.string.pairing_result_hero_placement_unsaved, R.string.pairing_result_hero_placement_unsaved_copy);
            }
        }
        return heroText;
    }


    /**
     * No null check is made on the host, so a null result from dialogHost would throw
     * NullPointerException at dismiss.
     */
    public static final void closeDialog(DialogOwner dialogOwner) {
        LayoutNodes.dialogHost(dialogOwner).dismiss();
    }
}
