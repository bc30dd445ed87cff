/*
 * Acts on a ProfileHolder as a ValueTransform with three modes. Kind 0 builds a ChartData from the
 * holder's current draft and appends it to the given list, returning whether anything was added.
 * Kind 1 applies a new profile name, either updating the existing state and its draft or creating
 * both on first use. Any other kind sets the enabled flag on the existing state. Kind 1, and the
 * other-kind path when state exists, end with invalidate, closeDialog and refreshClickable on the
 * owner, in that order.
 */
package unnamed;

import java.util.List;

public final class ProfileUpdateAction implements ValueTransform {
    public final int kind;
    public final ProfileHolder owner;

    public ProfileUpdateAction(ProfileHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object transform(Object arg) {
        switch (this.kind) {
            case 0:
                List list = (List) arg;

                ProfileDraft draft = owner.buildDraft();
                // The merged style is shared by baseParams and styleFilter, so both describe the
                // same text style.
                TextStyle mergedStyle = TextStyle.merge(owner.style, ConstantsSource.DEFAULT_COLOR, 0L, null, null, 0L, 0, 0L, 16777214);

                LayoutDirection direction = draft.layoutDirection;
                LayoutDirectionRef ref = draft.layoutDirectionRef;

                ChartData formattedOutput = null;
                // A ChartData is built only when the layout direction, its ref, primary and
                // secondary are all non-null. Otherwise the list is left untouched and false is
                // returned.
                if (direction != null && ref != null) {
                    String name = draft.name;
                    ProfileKey id = new ProfileKey(name);

                    if (draft.primary != null && draft.secondary != null) {
                        long bits = draft.flags;
                        // The mask clears bits 2 through 32 and keeps bits 0, 1 and 33 to 63. For
                        // example, 0x300000007 becomes 0x200000003.
                        long removeSpacingBits = bits & ~0x1fffffffcL;

                        int origin = draft.overflow;
                        boolean flipped = draft.softWrap;
                        int order = draft.maxLines;
                        Placement placement = draft.placement;
                        EmptyList route = EmptyList.INSTANCE;

                        ProfileParams baseParams = new ProfileParams(id, mergedStyle, route, origin, flipped, order, ref, direction, placement, removeSpacingBits);

                        StyleBuilder styleFilter = new StyleBuilder(id, mergedStyle, route, ref, placement);
                        int originRef = draft.overflow;
                        int maxLines = draft.maxLines;
                        SizeFilter sizeConstraints = new SizeFilter(styleFilter, removeSpacingBits, originRef, maxLines);

                        long rotation = draft.version;
                        formattedOutput = new ChartData(baseParams, sizeConstraints, rotation);
                    }
                }

                if (formattedOutput != null) {
                    list.add(formattedOutput);
                    return Boolean.TRUE;
                }
                return false;

            case 1:
                String newName = ((ProfileKey) arg).value;

                ProfileState state = owner.state;
                if (state != null) {
                    // Renaming to the same name leaves the state and draft as they are, but the
                    // invalidate, closeDialog and refresh calls below still run.
                    if (!UiHelpers.safeEquals(newName, state.name)) {
                        state.name = newName;

                        ProfileDraft currentProfile = state.draft;
                        if (currentProfile != null) {
                            TextStyle currentStyle = owner.style;
                            Placement currentPlacement = owner.placement;
                            int currentPriority = owner.maxLines;
                            boolean currentShared = owner.softWrap;
                            int origin = owner.overflow;
                            int flippedOrigin = owner.lineHeight;

                            // The draft takes the owner's current style, placement, line settings
                            // and overflow, so after a rename it matches the owner at that moment.
                            currentProfile.name = newName;
                            currentProfile.style = currentStyle;
                            currentProfile.placement = currentPlacement;
                            currentProfile.maxLines = currentPriority;
                            currentProfile.softWrap = currentShared;
                            currentProfile.overflow = origin;
                            currentProfile.lineHeight = flippedOrigin;

                            long dirtyBits = currentProfile.dirtyBits;
                            // The dirty bits shift left by 2 and then bit 1 is set; for example, 1
                            // becomes 6. refresh then runs on the updated draft.
                            dirtyBits <<= 2;
                            currentProfile.dirtyBits = dirtyBits | 2L;
                            currentProfile.refresh();
                        }
                    }
                } else {
                    String title = owner.title;
                    state = new ProfileState(title, newName);

                    TextStyle style = owner.style;
                    Placement placement = owner.placement;
                    int max = owner.maxLines;
                    boolean render = owner.softWrap;
                    int vertical = owner.overflow;
                    int horizontal = owner.lineHeight;

                    draft = new ProfileDraft(newName, style, placement, max, render, vertical, horizontal);
                    // A new draft takes its layout direction ref from a freshly built draft of the
                    // owner.
                    draft.attachLayoutDirection(owner.buildDraft().layoutDirectionRef);
                    state.draft = draft;

                    owner.state = state;
                }
                ModifierInvalidator.invalidate(owner);
                RouteUtils.closeDialog(owner);
                ClickableHelper.refreshClickable(owner);
                return Boolean.TRUE;

            default:
                boolean enabled = ((Boolean) arg).booleanValue();
                ProfileState currentState = owner.state;
                // With no state there is nothing to toggle, so this returns false without
                // invalidating or refreshing.
                if (currentState == null) {
                    return false;
                }

                currentState.enabled = enabled;
                ModifierInvalidator.invalidate(owner);
                RouteUtils.closeDialog(owner);
                ClickableHelper.refreshClickable(owner);
                return Boolean.TRUE;
        }
    }
}
