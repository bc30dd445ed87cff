/*
 * Turns a failed call into an ErrorMessage and then into display text. toErrorMessage is the
 * single classifier: it returns either a ResourceErrorMessage (a string resource id with optional
 * format arguments) or a TextErrorMessage, and fromThrowable only forwards to it. resolve reads
 * that result inside a Compose composer, while toMessage classifies and reads it through Android
 * Resources, so both give the same text for the same error. The static apiErrorCodes table is
 * filled once at class initialisation and shared by every lookup.
 */
package unnamed;

import android.content.res.Resources;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps errors to user-facing messages. A known {@code code} or {@code error} of the
 * server's error envelope maps to a localised string resource. Otherwise a non-blank
 * {@code message} is shown as it is, then an {@code error} that contains a space,
 * and else a generic message.
 */
public abstract class ApiErrorMessages {
    /**
     * Raw-typed map from code strings to string resource ids; readers cast each value to Integer.
     * Two keys, rate_limited and too_many_requests, share one resource.
     */
    public static final Map apiErrorCodes;

    static {
        // The array length must equal the number of entries filled below; a new code needs a
        // larger array as well as a new line.
        Pair[] entries = new Pair[9];
        entries[0] = new Pair("email_verification_required", R.string.api_error_email_verification_required);
        entries[1] = new Pair("invalid_credentials", R.string.api_error_invalid_credentials);
        entries[2] = new Pair("invalid_provider_credentials", R.string.api_error_invalid_provider_credentials);
        Integer rateLimited = R.string.api_error_rate_limited;
        entries[3] = new Pair("rate_limited", rateLimited);
        entries[4] = new Pair("too_many_requests", rateLimited);
        entries[5] = new Pair("invalid_token", R.string.api_error_invalid_token);
        entries[6] = new Pair("pro_required", R.string.api_error_pro_required);
        entries[7] = new Pair("forbidden", R.string.api_error_forbidden);
        entries[8] = new Pair("server_error", R.string.api_error_server_error);
        apiErrorCodes = MapsKt.mapOf(entries);
    }

    /**
     * Reads the message during composition: a resource with no arguments goes through
     * StringHelpers, one with arguments is formatted with them, text is returned unchanged, and
     * any other ErrorMessage subtype falls to ErrorHelpers.noWhenBranchMatched.
     */
    public static final String resolve(ErrorMessage message, Composer composer) {
        if (message instanceof ResourceErrorMessage) {
            ResourceErrorMessage resource = (ResourceErrorMessage) message;
            int resId = resource.resId;
            List args = resource.args;
            if (args.isEmpty()) {
                return StringHelpers.groupedStringResource(composer, -28836188, resId, composer, false);
            }
            // The formatted branch opens its own replaceable group, keyed apart from the plain
            // branch, and must close it with endGroup before returning or the composer's groups go
            // out of balance.
            composer.startReplaceableGroup(-28835366);
            // The arguments are copied into an array so they reach stringResource as varargs, in
            // list order.
            Object[] values = args.toArray(new Object[0]);
            String text = StringResources.stringResource(resId, Arrays.copyOf(values, values.length), composer);
            composer.endGroup(false);
            return text;
        }
        if (message instanceof TextErrorMessage) {
            return ((TextErrorMessage) message).text;
        }
        ErrorHelpers.noWhenBranchMatched();
        return null;
    }

    /**
     * The checks run in this order and the first match wins. Example: code null, error
     * invalid_token, message Session expired gives the invalid_token resource, because a table hit
     * outranks the message; code unknown_x, error Bad request body, blank message gives the text
     * Bad request body; error bad_thing with no space gives the generic resource.
     */
    public static final ErrorMessage toErrorMessage(int defaultResId, Throwable error) {
        if (error instanceof AuthErrorWithFormatArgs) {
            AuthErrorWithFormatArgs authError = (AuthErrorWithFormatArgs) error;
            // This constructor takes the format arguments first and the resource id second.
            return new ResourceErrorMessage(authError.formatArgs, authError.resId);
        }
        if (error instanceof AuthErrorWithResId) {
            return new ResourceErrorMessage(((AuthErrorWithResId) error).resId);
        }
        if (error instanceof NetworkError) {
            ApiErrorEnvelope envelope = ((NetworkError) error).envelope;
            if (envelope != null) {
                String msg = envelope.message;
                // The structured code is looked up before the error string.
                ArrayList candidates = ArrayUtils.filterNotNull(new String[] {envelope.code, envelope.error});
                // Stays null when both code and error are null, since the loop then has nothing to
                // look up.
                Integer resId = null;
                for (int i = 0; i < candidates.size(); i++) {
                    resId = (Integer) apiErrorCodes.get((String) candidates.get(i));
                    if (resId != null) {
                        break;
                    }
                }
                if (resId != null) {
                    return new ResourceErrorMessage(resId);
                }
                if (msg != null && !StringChecks.isBlank(msg)) {
                    return new TextErrorMessage(msg);
                }
                if (StringChecks.contains(envelope.error, " ", false)) {
                    return new TextErrorMessage(envelope.error);
                }
                // An envelope that is present but unmatched yields the generic resource, not
                // defaultResId; only a missing envelope or another Throwable type falls back to
                // defaultResId.
                return new ResourceErrorMessage(R.string.api_error_generic);
            }
            return new ResourceErrorMessage(defaultResId);
        }
        return new ResourceErrorMessage(defaultResId);
    }

    /** The message for a failed request (toErrorMessage), defaultResId when the error names none. */
    public static final ErrorMessage fromThrowable(int defaultResId, Throwable error) {
        return toErrorMessage(defaultResId, error);
    }

    /**
     * Counterpart of resolve for use outside composition: same classification, but the text comes
     * from Resources.getString, formatted with the arguments when there are any.
     */
    public static final String toMessage(Throwable error, Resources resources, int defaultResId) {
        ErrorMessage message = toErrorMessage(defaultResId, error);
        if (message instanceof ResourceErrorMessage) {
            ResourceErrorMessage resource = (ResourceErrorMessage) message;
            List args = resource.args;
            String string;
            if (args.isEmpty()) {
                string = resources.getString(resource.resId);
            } else {
                Object[] values = args.toArray(new Object[0]);
                string = resources.getString(resource.resId, Arrays.copyOf(values, values.length));
            }
            return string;
        }
        if (message instanceof TextErrorMessage) {
            return ((TextErrorMessage) message).text;
        }
        ErrorHelpers.noWhenBranchMatched();
        return null;
    }
}
