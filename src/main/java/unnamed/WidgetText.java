/*
 * Resolves widget text. A LiteralText comes back as its own text. A ResourceText is formatted by
 * context.getString after every argument that is itself a TextPart has been resolved first, to any
 * depth. Any part that is not a LiteralText is cast to ResourceText.
 */
package unnamed;

import android.content.Context;

import com.caldevik.app.R;

import java.util.Set;

/** Turns widget text parts into strings. */
public final class WidgetText {
    /** Headlines whose text names the room, so they take the room label as their argument. */
    public static final Set HEADLINES_WITH_ROOM = Set.of(R.string.widget_no_sample_headline, R.string.widget_copy_critical_headline,
            R.string.widget_copy_poor_co2_headline, R.string.widget_copy_poor_headline, R.string.widget_copy_watch_headline,
            R.string.widget_copy_good_headline, R.string.widget_stale_headline);

    private WidgetText() {
    }

    public static String resolve(Context context, TextPart part) {
        if (part instanceof LiteralText) {
            return ((LiteralText) part).text;
        }
        ResourceText text = (ResourceText) part;
        Object[] args = new Object[text.args.size()];
        for (int i = 0; i < args.length; i++) {
            Object arg = text.args.get(i);
            // For example, a headline whose one argument is a LiteralText of "Kitchen" becomes
            // getString(headline, "Kitchen").
            args[i] = arg instanceof TextPart ? resolve(context, (TextPart) arg) : arg;
        }
        return context.getString(text.resId, args);
    }
}
