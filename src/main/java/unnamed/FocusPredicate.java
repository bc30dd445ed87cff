/*
 * Decides one step of a focus search each time it is applied to a search scope. mode picks the
 * search: 0 searches in a direction from the FocusTarget held in extra, and any other mode
 * searches from the Rect2 held in extra. The answer is TRUE, FALSE or null.
 */
package unnamed;

public final class FocusPredicate extends ArityLambda implements AuthProvider {
    public final int mode;
    public final FocusTarget expectedFocus;
    public final FocusTarget focusNode;
    public final Object extra;
    public final int flags;
    public final FocusResultHandler checker;

    public FocusPredicate(FocusTarget focus, FocusTarget node, Object extra, int flags, FocusResultHandler checker, int mode) {
        super(1);
        this.mode = mode;
        this.expectedFocus = focus;
        this.focusNode = node;
        this.extra = extra;
        this.flags = flags;
        this.checker = checker;
    }

    @Override
    public final Object transform(Object obj) {
        // A null result lets the search go on into more content.
        Boolean result = null;
        switch (this.mode) {
            case 0: {
                SearchScope scope = (SearchScope) obj;
                // If the owner's active target is no longer the expected one, focus has moved
                // elsewhere and the answer is TRUE without searching.
                if (this.expectedFocus != ((LayoutHost) ((NodeTree) MessageRenderer.requireOwner(this.focusNode)).getFocusOwner()).activeTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = ButtonRow.searchInDirection(this.focusNode, (FocusTarget) this.extra, this.flags, this.checker);
                    Boolean boxed = found;
                    // Worked cases: found gives TRUE; not found with no more content gives FALSE;
                    // not found while more content remains leaves null.
                    if (found || !scope.hasMoreContent()) {
                        result = boxed;
                    }
                }
                return result;
            }
            default: {
                SearchScope scope = (SearchScope) obj;
                if (this.expectedFocus != ((LayoutHost) ((NodeTree) MessageRenderer.requireOwner(this.focusNode)).getFocusOwner()).activeTarget()) {
                    result = Boolean.TRUE;
                } else {
                    // Same rule as mode 0, but the search starts from the rectangle in extra.
                    boolean found = GeometryUtils.searchFromRect(this.flags, this.checker, this.focusNode, (Rect2) this.extra);
                    Boolean boxed = found;
                    if (found || !scope.hasMoreContent()) {
                        result = boxed;
                    }
                }
                return result;
            }
        }
    }
}
