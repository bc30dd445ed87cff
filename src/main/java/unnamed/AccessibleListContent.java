/*
 * Renders one clickable row per element of items inside a column scope, each with an accessibility
 * description built from label and that element's text. For each element, content produces the
 * text. A remembered click action and a remembered semantics lambda are reused across
 * recompositions unless their inputs change. ClickableContainer then draws the row with a modifier
 * sized from 48.0F.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.Iterator;
import java.util.List;

public final class AccessibleListContent implements ComposableLambda3 {
   public final List items;
   public final ComposableLambda3 content;
   public final int flags;
   public final String label;
   public final Object key;
   public final ValueTransform onClick;
   public final BooleanState source;

   public AccessibleListContent(List items, ComposableLambda3 content, int flags, String label, Object key, ValueTransform onClick, BooleanState source) {
      this.items = items;
      this.content = content;
      this.flags = flags;
      this.label = label;
      this.key = key;
      this.onClick = onClick;
      this.source = source;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      ColumnScopeHolder holder = (ColumnScopeHolder)scope;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Throws NullPointerException when the scope is null; the holder is not otherwise used.
      holder.getClass();
      // Bit 0 of changed, and whether changed & 17 differs from 16, decide if the body runs;
      // otherwise the whole group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         Iterator iterator = this.items.iterator();

         while (iterator.hasNext()) {
            Object[] labelArgs = new Object[2];
            Object item = iterator.next();
            // Keeps only bit 15 of flags, moved down to 8: flags 0x8000 gives 8, and any flags
            // without that bit give 0.
            Integer contentFlags = this.flags >> 12 & 8;
            String itemText = (String)this.content.invoke(item, composer, contentFlags);
            labelArgs[0] = this.label;
            labelArgs[1] = itemText;
            String description = StringResolver.stringResource(R.string.dsc_menu_option_a11y, labelArgs, composer);
            Object itemKey = this.key;
            ComposableContent itemContent = ComposableLambdaFactory.composableLambda(-1587739124, new SwitchComposableLambda(itemText, item, itemKey, 5), composer);
            boolean changedInputs = composer.changedInstance(item) | composer.changedInstance(itemKey);
            ValueTransform onClick = this.onClick;
            boolean invalid = changedInputs | composer.changed(onClick);
            Object clickAction = composer.rememberedValue();
            EmptyValue empty = ComposerEmptyMarker.EMPTY;
            // The action is rebuilt when item, key or onClick changed, or when nothing was
            // remembered yet; otherwise the stored instance is reused, so the click target keeps
            // its identity.
            if (invalid || clickAction == empty) {
               MultiActionLambda action = new MultiActionLambda(item, itemKey, onClick, this.source, 0);
               composer.updateRememberedValue(action);
               clickAction = action;
            }

            Callable2 onItemClick = (Callable2)clickAction;
            Modifier sized = SizeModifier.size(48.0F, 2, Modifier.INSTANCE);
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            // The semantics lambda depends only on description, so it is rebuilt only when that
            // string changes.
            if (descriptionChanged || semantics == empty) {
               semantics = new LabelLambda(21, description);
               composer.updateRememberedValue(semantics);
            }

            ClickableContainer.render(itemContent, onItemClick, PointerInput.pointerInput(sized, false, (ValueTransform)semantics), false, null, null, composer, 6, 504);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
