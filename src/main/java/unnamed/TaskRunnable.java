/*
 * Runs one deferred action chosen by kind and returns Unit. The actions set a LoadingFlag from a
 * value, hand a value to an AuthProvider's transform, run click actions in turn, fall back to
 * sign-in navigation, or add a string to a set.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each kind picks one action and fixes the types of first and second; a mismatch throws
 * ClassCastException in run. Kinds 12, 15-18, 20-23, 27 and the default are here; the others
 * are in TaskRunnableRest.
 */
public final class TaskRunnable implements ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() {
        // call forwards to run, so both entry points behave alike.
        return run();
    }

    @Override
    public final Object run() {
        int i = this.kind;
        // obj holds second and obj2 holds first: the setValue cases keep the value in first and
        // the flag in second, while the transform cases keep the provider in first.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 12:
                ((LoadingFlag) obj).setValue((RoomCategory) obj2);
                return Unit.INSTANCE;
            case 15:
                ((AuthProvider) obj2).transform((RoomTrend) obj);
                return Unit.INSTANCE;
            case 16:
                ((AuthProvider) obj2).transform((TrendQuery) obj);
                return Unit.INSTANCE;
            case 17:
                ((AuthProvider) obj2).transform((SeriesKey) obj);
                return Unit.INSTANCE;
            // Only the badge's situation field is passed on, not the badge itself.
            case 18:
                ((AuthProvider) obj2).transform(((RoomSituationBadge) obj).situation);
                return Unit.INSTANCE;
            case 20:
                ((AuthProvider) obj2).transform((TimeRange) obj);
                return Unit.INSTANCE;
            case 22:
                ClickAction clickAction = (ClickAction) obj2;
                Function2 onNavigate = (Function2) obj;
                // A null first action is allowed here; onNavigate is then invoked with
                // SettingsRoute.SignIn and a null second argument.
                if (clickAction != null) {
                    clickAction.run();
                } else {
                    onNavigate.invoke(SettingsRoute.SignIn, null);
                }
                return Unit.INSTANCE;
            case 23:
                ((LoadingFlag) obj).setValue((TimeRange) obj2);
                return Unit.INSTANCE;
            // first runs before second; if first throws, second is not run.
            case 27:
                ((ClickAction) obj2).run();
                ((ClickAction) obj).run();
                return Unit.INSTANCE;
            case 21:
                // Sets the state (second) to the value (first): a removed device whose release is asked for, a viewport.
                ((LoadingFlag) obj).setValue(obj2);
                return Unit.INSTANCE;
            // Every kind not matched above, such as 13 or 19, lands here; adding a string already
            // in the set leaves the set unchanged.
            default:
                ((Set) obj2).add((String) obj);
                return Unit.INSTANCE;
        }
    }
}
