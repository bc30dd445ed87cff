/*
 * Turns two captured objects into a one-argument transform chosen by an integer kind. Kind 16
 * builds a ConnectionController from a ClientConfig input. Every other kind keeps only the digits
 * of a string input, stores them in a LoadingFlag, and fires a ClickAction once the stored value
 * is six characters long.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.Clock;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

/**
 * Open-ended lambda dispatcher; concrete semantics depend on constructor site.
 * Here are 16 a device's settings session (its controller on the sensor's link, its pairing recorded in the
 * pairings store) and 18 (as the default) a six-digit code's input; the others are in DispatchLambdaRest.
 */
public final class DispatchLambda implements AuthProvider {
    /**
     * The captures are untyped and each branch casts them, so a kind paired with the wrong capture
     * types fails with ClassCastException only when transform runs.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchLambda(int kind, Object capture1, Object capture2) {
        this.kind = kind;
        this.first = capture1;
        this.second = capture2;
    }

    @Override
    public Object transform(Object input) {
        Object capture1 = this.first;
        Object capture2 = this.second;
        switch (this.kind) {
            case 16 -> {
                Context context = (Context) capture1;
                CoroutineScope scope = (CoroutineScope) capture2;
                ClientConfig config = (ClientConfig) input;
                // Calling getClass makes a null config throw NullPointerException here, before any
                // controller is built.
                config.getClass();
                BleController session = new BleController(Objects.requireNonNull(context));
                Clock clock = Clock.systemUTC();
                clock.getClass();
                ConnectionController holder = new ConnectionController(config, session, clock, scope);
                ForecastSource source = TextStyles.factory.create(context);
                // The pending job is set before the holder is returned, so callers get a
                // controller that already carries a TimestampedCallback over the context's
                // ForecastSource.
                holder.setPendingJob(new TimestampedCallback(source, 0));
                return holder;
            }
            // Every kind other than 16 lands here, not only the one the class comment names.
            default -> {
                ClickAction action = (ClickAction) capture1;
                LoadingFlag pinFlag = (LoadingFlag) capture2;
                String raw = (String) input;
                raw.getClass();
                StringBuilder digits = new StringBuilder();
                int i = 0;
                int length = raw.length();
                // Only characters that Character.isDigit accepts are kept, so "12-34 5" becomes
                // "12345". That test also accepts non-ASCII digits.
                while (i < length) {
                    char ch = raw.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                    i++;
                }
                String filtered = StringHelper.abbreviate(6, digits.toString());
                pinFlag.setValue(filtered);
                // The stored value is read back from the flag, and the action fires only at
                // exactly six characters, so "12345" leaves it untouched.
                boolean isComplete = ((String) pinFlag.getValue()).length() == 6;
                if (isComplete) {
                    action.perform();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
