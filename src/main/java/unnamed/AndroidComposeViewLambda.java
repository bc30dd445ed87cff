/*
 * One callable whose index field picks among four actions on a shared NodeTree owner: index 0
 * returns the owner's visibility value, 1 builds a LocaleSet from the configuration's locales, 2
 * may schedule the owner's hover runnable, and any other index resets the owner and returns null.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class AndroidComposeViewLambda extends kotlin.jvm.internal.Lambda implements Callable2 {
    public final int index;
    public final NodeTree owner;

    public AndroidComposeViewLambda(NodeTree owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Object localeSet;

        switch (this.index) {
            case 0:
                Boolean visible = (Boolean) owner.visibleState.getValue();
                // getClass() makes a null visibility value throw NullPointerException here instead
                // of being returned.
                visible.getClass();
                return visible;
            case 1:
                LocaleList platformLocaleList = this.owner.getConfiguration().getLocales();
                LocaleListBuilder platformList = new LocaleListBuilder(new PlatformLocaleList(platformLocaleList));
                // An empty configuration list is replaced by the platform default list, so the
                // copy loop below works on that one instead.
                if (platformLocaleList.isEmpty()) {
                    PlatformLocaleList defaultLocaleList = new PlatformLocaleList(LocaleList.getDefault());
                    platformList = new LocaleListBuilder(defaultLocaleList);
                }
                PlatformLocaleList wrapper = platformList.platformList;
                int step = wrapper.localeList.size();
                ArrayList outConfig = new ArrayList(step);

                for (int progress = 0; progress < step; ++progress) {
                    // Each locale is wrapped in list order; requireNonNull throws if the platform
                    // list yields a null entry.
                    outConfig.add(new LocaleHolder(Objects.requireNonNull(wrapper.localeList.get(progress))));
                }

                localeSet = new LocaleSet(outConfig);
                return localeSet;
            case 2:
                if (this.owner.lastHoverEvent != null) {
                    int action = this.owner.lastHoverEvent.getActionMasked();
                    // Only actions 7 or 9 of the last hover event record the uptime and post
                    // hoverRunnable; with no event nothing happens and Unit is returned.
                    if (action == 7 || action == 9) {
                        this.owner.lastHoverTime = SystemClock.uptimeMillis();
                        this.owner.post(this.owner.hoverRunnable);
                    }
                }

                return Unit.INSTANCE;
            default:
                localeSet = null;
                NodeTree.reset(this.owner);
                return localeSet;
        }
    }
}
