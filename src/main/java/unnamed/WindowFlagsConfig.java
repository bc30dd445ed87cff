/*
 * Builds a window configuration from three inputs. Only flags and inherit depend on the arguments;
 * showWhenLocked, dimBehind and keepScreenOn are always true, and windowType is always 1002.
 * equals and hashCode cover all six fields.
 */
package unnamed;

public final class WindowFlagsConfig {
    public final int flags;
    public final boolean inherit;
    public final boolean showWhenLocked;
    public final boolean dimBehind;
    public final boolean keepScreenOn;
    public final int windowType;

    public WindowFlagsConfig(boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled, int reserved) {
        DefaultValue defaults = DefaultValue.INSTANCE;
        int flags;
        // Flags start from 262144, with bit 8 added when not focusable (262152), then 8192 for
        // SecureOn and 512 when clipping is off. Example: not focusable, SecureOn and clipping off
        // gives 262152 + 8192 + 512 = 270856.
        if (!focusable) {
            flags = 262152;
        } else {
            flags = 262144;
        }
        if (securePolicy == SecurePolicy.SecureOn) {
            flags |= 8192;
        }
        // Only Inherit sets this boolean, while SecureOn sets a flag bit instead.
        boolean inherit = securePolicy == SecurePolicy.Inherit;
        if (!clippingEnabled) {
            flags |= 512;
        }
        this.flags = flags;
        this.inherit = inherit;
        this.showWhenLocked = true;
        this.dimBehind = true;
        this.keepScreenOn = true;
        this.windowType = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowFlagsConfig) {
            WindowFlagsConfig windowFlagsConfig = (WindowFlagsConfig) obj;
            return this.flags == windowFlagsConfig.flags && this.inherit == windowFlagsConfig.inherit && this.showWhenLocked == windowFlagsConfig.showWhenLocked && this.dimBehind == windowFlagsConfig.dimBehind && this.keepScreenOn == windowFlagsConfig.keepScreenOn && this.windowType == windowFlagsConfig.windowType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (HashBuilder.combineBoolean(HashBuilder.combineBoolean(HashBuilder.combineBoolean(HashBuilder.combineBoolean(HashBuilder.combineBoolean((this.flags * 31) + 0, 31, this.inherit), 31, this.showWhenLocked), 31, this.dimBehind), 31, this.keepScreenOn), 31, false) + this.windowType) * 31;
    }

    public WindowFlagsConfig(boolean focusable) {
        // Defaults to Inherit with clipping on, so only focusable changes flags, giving 262144 or
        // 262152.
        this(focusable, SecurePolicy.Inherit, true, 0);
    }
}
