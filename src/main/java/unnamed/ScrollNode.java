/*
 * Modifier node that publishes scroll semantics: a scroll action, a vertical or horizontal axis
 * range, an optional reverse action, an indexed action, and grid info sized from the current item
 * count. The constructor builds the fixed scroll action and then calls initScrollState, which
 * creates the range and the reverse action from the current fields. applySemantics reads those
 * results and throws if the range is missing.
 */
package unnamed;

public final class ScrollNode extends ModifierNode implements SemanticsNodeProvider {
   /**
    * Null until initScrollState runs. It is rebuilt there, never in applySemantics.
    */
   public ScrollAxisRange scrollAxisRange;
   public ScrollNodeAction reverseScrollAction;
   public ScrollStateRef state;
   public ScrollConfig scrollConfig;
   public ScrollOrientation orientation;
   public boolean reverseScrolling;
   public final ScrollNodeAction scrollAction;

   public ScrollNode(ScrollStateRef state, ScrollConfig scrollConfig, ScrollOrientation orientation, boolean reverseScrolling) {
      this.state = state;
      this.scrollConfig = scrollConfig;
      this.orientation = orientation;
      this.reverseScrolling = reverseScrolling;
      this.scrollAction = new ScrollNodeAction(this, 0);
      // Runs last because it reads reverseScrolling. After changing that field, call it again, or
      // the reverse action stays as it was.
      initScrollState();
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   public final void initScrollState() {
      this.scrollAxisRange = new ScrollAxisRange(new ScrollNodeValue(this, 0), new ScrollNodeValue(this, 1));
      // When reverseScrolling is false, the action is null and applySemantics leaves out
      // REVERSE_ACTION entirely.
      this.reverseScrollAction = this.reverseScrolling ? new ScrollNodeAction(this, 1) : null;
   }

   @Override
   public final void applySemantics(SemanticsReceiver receiver) {
      SemanticsKeys.prepare(receiver);
      ScrollNodeAction scrollAction = this.scrollAction;
      receiver.set(SemanticsProps.SCROLL_ACTION, scrollAction);
      ScrollOrientation orientation = this.orientation;
      ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
      // Only Vertical selects the vertical range key. Any other orientation publishes the same
      // range object under the horizontal key.
      if (orientation == ScrollOrientation.Vertical) {
         if (scrollAxisRange == null) {
            UiHelpers.throwUninitialized("scrollAxisRange");
            throw null;
         }
         SemanticsKey key = SemanticsProps.VERTICAL_SCROLL_RANGE;
         PropertyRef property = SemanticsKeys.properties[13];
         receiver.set(key, scrollAxisRange);
      } else {
         if (scrollAxisRange == null) {
            UiHelpers.throwUninitialized("scrollAxisRange");
            throw null;
         }
         SemanticsKey key = SemanticsProps.HORIZONTAL_SCROLL_RANGE;
         PropertyRef property = SemanticsKeys.properties[12];
         receiver.set(key, scrollAxisRange);
      }

      ScrollNodeAction reverseScrollAction = this.reverseScrollAction;
      if (reverseScrollAction != null) {
         receiver.set(SemanticsActions.REVERSE_ACTION, new AccessibilityActionEntry(null, reverseScrollAction));
      }

      ScrollNodeValue indexValue = new ScrollNodeValue(this, 2);
      receiver.set(SemanticsActions.INDEXED_ACTION, new AccessibilityActionEntry(null, new LambdaFunction(26, indexValue)));
      ScrollConfig scrollConfig = this.scrollConfig;
      boolean vertical = scrollConfig.vertical;
      StateValue itemCount = scrollConfig.itemCount;
      // itemCount is read on every call. For example, 5 items give GridInfo(5, 1) when vertical
      // and GridInfo(1, 5) otherwise.
      GridInfo gridInfo = vertical ? new GridInfo(((Number) itemCount.getValue()).intValue(), 1) : new GridInfo(1, ((Number) itemCount.getValue()).intValue());
      SemanticsKey key = SemanticsProps.GRID_INFO;
      PropertyRef property = SemanticsKeys.properties[24];
      receiver.set(key, gridInfo);
   }
}
