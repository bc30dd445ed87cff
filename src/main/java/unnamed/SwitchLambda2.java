/*
 * Dispatches a two-argument call to one of six branches by the variant fixed at construction, each
 * branch casting the captured receiver and both arguments to the types it expects. Cases 6 and 7
 * take a Composer and change flags, and either emit the receiver's name as styled text or skip the
 * group. Cases 23 and 24 read a label inside a replaceable group and return it as a String. Case
 * 22 finds the first of the receiver's chars in a sequence, and every other variant hands the
 * first argument to the receiver's transform.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.caldevik.app.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two-argument function whose body is picked by variant; receiver is the captured value that each
 * branch casts to its own type. Any variant above 28 takes the default 2D-alignment branch, so a
 * receiver of another type there fails with ClassCastException.
 * Here are 6 and 7 a room type's and a category's label, 22 a char search, 23 and 24 a text classification's and a remote action's label, 26 (as the default) a value handed on; the others are in SwitchLambda2Rest.
 */
public final class SwitchLambda2 implements Function2 {
    /**
     * Values other than 6, 7, 22, 23 and 24 all reach the default branch.
     */
    public final int variant;
    public final Object receiver;

    /**
     * marker is ignored, so this matches the two-argument constructor.
     */
    public SwitchLambda2(int marker, int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        switch (this.variant) {
            case 6:
                {
                    RoomType roomType = (RoomType) this.receiver;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Passes bit 0 of changed and whether its low two bits differ from 2; e.g.
                    // changed 2 gives (0, false), changed 3 gives (1, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ContentSurface.StyledText(roomType.name, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RoomCategory roomCategory = (RoomCategory) this.receiver;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Same gate as case 6.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ContentSurface.StyledText(roomCategory.name, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    char[] chars = (char[]) this.receiver;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // Throws NullPointerException on a null sequence before searching.
                    sequence.getClass();
                    int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                    // indexOfAny gives -1 when no char matches, leaving result null; e.g. chars
                    // {','} in "a,b" from 0 yields the pair (1, 1).
                    if (index >= 0) {
                        Integer boxedIndex = index;
                        // Each match is one char long.
                        Integer matchLength = 1;
                        result = new ValuePair(boxedIndex, matchLength);
                    }
                    return result;
                }
            case 23:
                {
                    TextClassification classification = (TextClassification) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    composer.startReplaceableGroup(950061013);
                    // A null label becomes the text "null" here rather than throwing.
                    String label = String.valueOf(classification.getLabel());
                    composer.endGroup(false);
                    return label;
                }
            case 24:
                {
                    RemoteAction action = (RemoteAction) this.receiver;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    composer.startReplaceableGroup(-1376593684);
                    String title = action.getTitle().toString();
                    composer.endGroup(false);
                    return title;
                }
            default:
                {
                    // The second argument is not used in this branch.
                    ValueTransform transform = (ValueTransform) this.receiver;
                    transform.transform(first);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same effect as the three-argument form.
     */
    public SwitchLambda2(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }
}
