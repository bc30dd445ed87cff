/*
 * Describes one text modifier by ten values. create builds a TextModifierNode from them, and
 * update pushes them into an existing node instead of building a new one. equals and hashCode
 * cover the same ten fields, so keys with equal inputs compare equal and hash alike.
 */
package unnamed;

public final class NodeKey extends ModifierNodeElement {
    public final TextState ownerKey;
    public final TextStyle target;
    public final TextOrigin origin;
    public final ValueTransform mode;
    public final int width;
    public final boolean enabled;
    public final int height;
    public final int padding;
    public final TextDirection style;
    public final TextExtra extra;

    public NodeKey(TextState textState, TextStyle textStyle, TextOrigin textOrigin, ValueTransform valueTransform, int width, boolean enabled, int height, int padding, TextDirection textDirection, TextExtra textExtra) {
        this.ownerKey = textState;
        this.target = textStyle;
        this.origin = textOrigin;
        this.mode = valueTransform;
        this.width = width;
        this.enabled = enabled;
        this.height = height;
        this.padding = padding;
        this.style = textDirection;
        this.extra = textExtra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        NodeKey nodeKey = obj instanceof NodeKey ? (NodeKey) obj : null;
        // ownerKey is compared with equals and so must be non-null; target, origin and extra go
        // through UiHelpers.safeEquals.
        if (nodeKey == null || !this.ownerKey.equals(nodeKey.ownerKey) || !UiHelpers.safeEquals(this.target, nodeKey.target) || !UiHelpers.safeEquals(this.origin, nodeKey.origin) || !UiHelpers.safeEquals(this.extra, nodeKey.extra)) {
            return false;
        }
        // mode and style are compared by reference, and the ints and the flag by value.
        if (this.mode == nodeKey.mode && this.width == nodeKey.width && this.enabled == nodeKey.enabled && this.height == nodeKey.height && this.padding == nodeKey.padding) {
            return this.style == nodeKey.style;
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        return new TextModifierNode(this.ownerKey, this.target, this.origin, this.mode, this.width, this.enabled, this.height, this.padding, this.style, this.extra);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        boolean styleChanged;
        TextModifierNode node = (TextModifierNode) modifierNode;
        TextNodeDelegate delegate = node.state;
        TextStyle textStyle = delegate.oldStyle;
        TextStyle newStyle = this.target;
        // Style counts as changed only when target is a different object from the delegate's
        // oldStyle and its spans also differ; a new object with the same spans is treated as
        // unchanged.
        if (newStyle != textStyle) {
            if (!newStyle.spans.sameSpans(textStyle.spans)) {
                styleChanged = true;
            } else {
                styleChanged = false;
            }
        } else {
            styleChanged = false;
        }
        TextState newState = this.ownerKey;
        // textChanged is asked before applyStyle receives the new values. Then all three flags,
        // together with the mode resolved from mode and style, go to commit in one call.
        boolean textChanged = delegate.textChanged(newState);
        boolean layoutChanged = node.state.applyStyle(newStyle, this.padding, this.height, this.enabled, this.origin, this.width, this.extra);
        ValueTransform placement = this.mode;
        TextDirection direction = this.style;
        delegate.commit(styleChanged, textChanged, layoutChanged, delegate.resolveMode(placement, direction));
        // direction is stored on the node before the node is handed to RouteUtils.closeDialog.
        node.direction = direction;
        RouteUtils.closeDialog(node);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.ownerKey.hashCode() * 31;
        int value = HashCombine.combineObject(this.target, hashCode, 31);
        // origin and style are dereferenced directly and must be non-null, while a null mode or
        // extra hashes as 0.
        int withOrigin = (this.origin.hashCode() + value) * 31;
        ValueTransform objectValue = this.mode;
        int withMode = (withOrigin + (objectValue != null ? objectValue.hashCode() : 0)) * 31;
        // 29791 is 31 cubed, applied after padding is folded in.
        int withFlags = ((HashBuilder.combineBoolean(HashCombine.combineInt(this.width, withMode, 31), 31, this.enabled) + this.height) * 31 + this.padding) * 29791;
        int withStyle = (this.style.hashCode() + withFlags) * 31;
        TextExtra extraValue = this.extra;
        return (withStyle + (extraValue != null ? extraValue.hashCode() : 0)) * 31;
    }
}
