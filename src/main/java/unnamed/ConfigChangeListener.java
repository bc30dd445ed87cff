/*
 * Single ConfigConsumer type serving four kinds of event, chosen by the kind code given at
 * construction: 0 for configuration changes, 1 for memory trim levels, 2 for multi-window toggles,
 * and any other value for picture-in-picture visibility. Each branch casts the event to the type
 * its kind expects and forwards to the matching owner callback only while owner.isActive() is
 * true, so events that arrive while inactive are dropped.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeListener implements ConfigConsumer {
    public final int kind;
    public final ConfigOwner owner;

    public ConfigChangeListener(ConfigOwner configOwner, int i) {
        this.kind = i;
        this.owner = configOwner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // An event of the wrong type for this kind fails here with ClassCastException.
                Configuration configuration = (Configuration) obj;
                if (this.owner.isActive()) {
                    this.owner.onConfigurationChanged(false);
                    return;
                }
                return;
            }
            case 1: {
                Integer level = (Integer) obj;
                // 80 is the "complete" memory trim level
                if (this.owner.isActive() && level.intValue() == 80) {
                    this.owner.onLowMemory(false);
                }
                return;
            }
            case 2: {
                ToggleEvent event = (ToggleEvent) obj;
                if (this.owner.isActive()) {
                    boolean z = event.enabled;
                    this.owner.onMultiWindowModeChanged(false);
                    return;
                }
                return;
            }
            default: {
                VisibilityEvent event = (VisibilityEvent) obj;
                if (this.owner.isActive()) {
                    boolean z2 = event.visible;
                    this.owner.onPictureInPictureModeChanged(false);
                    return;
                }
                return;
            }
        }
    }
}
