/*
 * Emits one reusable layout node inside a replaceable group: the node's clickable modifier, an
 * optional refreshing text, then the content.
 */
package unnamed;

import com.caldevik.app.R;

/** Pull to refresh around content: pulling (a click on the node here) runs onRefresh; while refreshing it says so above the content. */
public abstract class RefreshContainer {
    static final LayoutApplier REFRESH_APPLIER = new LayoutApplier("Refresh");

    public static void render(boolean refreshing, ClickAction onRefresh, Modifier modifier, Object state, Object indicator, Object colors, MemoizedLambda content,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-1300186219);
        composer.startReusableNode();
        // While inserting, a new node is made with the Refresh applier; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(REFRESH_APPLIER);
        } else {
            composer.useNode();
        }
        // Clicks work only while not refreshing, so a refresh cannot start twice; updateIfChanged
        // skips the write when the modifier is unchanged.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, ClickableHelper.clickable(modifier, !refreshing, null, null, onRefresh, 0));
        if (refreshing) {
            ScreenSupport.text(R.string.nav_refreshing, new Object[0], composer);
        }
        content.invoke(composer, 0);
        // Ends the node first, then the group opened at the top, mirroring the order of the
        // starts.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
