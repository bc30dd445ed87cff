/*
 * Composable lambda that emits one layout node tagged "Container" and places the captured content
 * inside it. When the composer decides the group must run, it builds a key-handling modifier from
 * the view model's value property, the lifecycle and a measurer made from the data source. It then
 * creates or reuses the node and applies the TopStart measure policy, the composition locals, the
 * key hash and the modifier, invokes content and closes the node. Otherwise it skips to the end of
 * the group.
 */
package unnamed;

public final class ContentLambda2 implements ComposableFunction {
   public final BooleanState viewModel;
   public final DataSource dataSource;
   public final LifecycleHolder lifecycle;
   public final MemoizedLambda content;

   public ContentLambda2(BooleanState $viewModel, DataSource $dataSource, LifecycleHolder $lifecycle, MemoizedLambda $content) {
      this.viewModel = $viewModel;
      this.dataSource = $dataSource;
      this.lifecycle = $lifecycle;
      this.content = $content;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // Bit 0 of changed forces execution. changed = 2 passes 0 and false, which lets the composer
      // skip the body.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier tagged = BooleanUtil.withTag(BaseModifier.INSTANCE, "Container");
         DelegatedStateProperty valueProperty = new DelegatedStateProperty(
            this.viewModel, BooleanState.class, "value", "getValue()Ljava/lang/Object;", 0
         );
         MeasureAdapter measurer = MapUtil.asMeasurer(this.dataSource);
         Modifier keyModifier = UiHelpers.withKeyHandler(tagged, new StateMachineLambda(valueProperty, this.lifecycle, measurer, 22));
         MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(WindowBoundsProvider.TopStart, true);
         int keyHash = BooleanUtil.compositeKeyHash(composer);
         CompositionContext locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifiers.materialize(composer, keyModifier);
         LayoutApplier constructor = ChartStyles.textStyle;
         composer.startReusableNode();
         // A new node is built only while inserting; on recomposition the existing node is reused,
         // so its state carries over.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, measurePolicy);
         NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, locals);
         KeyHashSetter keyHashSetter = ChartStyles.accentStyle;
         // The key hash is written only on first insertion or when it differs from the remembered
         // value, which avoids redundant node updates.
         if (composer.inserting || !UiHelpers.safeEquals(composer.rememberedValue(), keyHash)) {
            StringBuilders.updateNode(keyHash, composer, keyHash, keyHashSetter);
         }

         NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, materialized);
         Integer zero = 0;
         // Content receives 0 as its changed flags.
         this.content.invoke(composer, zero);
         // Closes the node opened by startReusableNode; the two calls must stay paired.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
