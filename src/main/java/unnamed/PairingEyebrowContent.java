/*
 * The composable body for a pairing screen section, drawn in one of two layouts chosen by the
 * constructor that built it. Kind 0, from the constructor taking two strings, draws an eyebrow
 * label and a caption, then a large title, the primary text and an image. Kind 1, from the
 * constructor taking two callables, draws a titled card with an image and body copy, then a
 * container with an action button and an optional secondary text button. Both kinds skip their
 * work when the composer reports nothing to redo.
 */
package unnamed;

import kotlin.Unit;
import com.caldevik.app.R;

public final class PairingEyebrowContent implements ComposableLambda3 {

  public final int kind;

  public final String title;
  public final int imageRes;
  public final boolean isPairing;
  /**
   * primary and secondary hold Strings for kind 0 and Callable2 actions for kind 1. invoke casts
   * them by kind, so the constructor used and the kind must stay in step.
   */
  public final Object primary;
  public final Object secondary;

  public PairingEyebrowContent(
      final String title,
      final int imageRes,
      final boolean isPairing,
      final Callable2 primary,
      final Callable2 secondary
  ) {
    // The parameter order differs from the other constructor. This one yields kind 1 and stores
    // the two callables.
    kind = 0x00000001;
    this.title = title;
    this.imageRes = imageRes;
    this.isPairing = isPairing;
    this.primary = primary;
    this.secondary = secondary;
  }

  public PairingEyebrowContent(
      final boolean isPairing,
      final String title,
      final String primary,
      final int imageRes,
      final String secondary
  ) {
    // This one yields kind 0 and stores the two strings.
    kind = 0x00000000;
    this.isPairing = isPairing;
    this.title = title;
    this.primary = primary;
    this.imageRes = imageRes;
    this.secondary = secondary;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    final Unit unit = Unit.INSTANCE;

    final Object secondary = this.secondary;
    final Object primary = this.primary;
    final boolean isPairing = this.isPairing;
    final int imageRes = this.imageRes;

    switch (kind) {
      case 0 -> {
        final String primaryText = (String) primary;
        final String secondaryText = (String) secondary;
        final ColumnScopeHolder columnScope = (ColumnScopeHolder) p1;
        final Composer composer = (Composer) p2;

        final int changed = (Integer) p3;

        // getClass() throws NullPointerException on a null scope; the scope is not used otherwise.
        columnScope.getClass();

        // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // example, changed = 16 gives false and 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          final ModifierCompanion modifier = ModifierCompanion.INSTANCE;

          if (isPairing) {
            // The two branches use different group keys, so flipping isPairing swaps one group for
            // the other instead of reusing its slots.
            composer.startReplaceableGroup(-106138935);
            final CompositionLocalBundle localBundle = CompositionLocalProvider.provideLocals(
                    new RoundedShapeConfig(8.0F, true, new CoroutineErrors(2)),
                    WindowBoundsProvider.StartBias,
                    composer,
                    6
                );

            final int hash = Long.hashCode(composer.compoundKeyHash);
            final CompositionContext localBindings = composer.currentCompositionLocalMap();
            final Modifier node = CameraUpdateFactory.applyDefaultBackgroundGroup(composer, modifier);
            NodeFactory.Companion.getClass();
            final LayoutApplier factory = ChartStyles.textStyle;
            // The node is created on first composition and reused after that. The updateIfChanged
            // calls then feed it the shape result, the local map, the key hash and the modifier,
            // in the same order as the other branches.
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }

            NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, localBundle);

            NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, localBindings);

            NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, Integer.valueOf(hash));

            HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);

            NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, node);

            LazyFunctionsKt.EyebrowText(LogUtil.stringResource(R.string.pairing_eyebrow_setup, composer), composer, 0);
            LazyFunctionsKt.CaptionText(secondaryText, composer, 0);
            // Closes the node group and then the replaceable group, the reverse of the order in
            // which they were opened.
            composer.endGroup(true);
            composer.endGroup(false);
          } else {
            composer.startReplaceableGroup(-105915115);
            final Modifier modifier2 = SizeModifier.fillMaxWidth(modifier, 1.0F);
            final VerticalBias verticalBias = WindowBoundsProvider.CenterVerticalBias;
            final ClipShapeWrapper clipShape =
                ClipShapeFactory.rememberClipShape(MaterialDefaults.defaultShape, verticalBias, composer, 54);

            final int hash = Long.hashCode(composer.compoundKeyHash);
            final CompositionContext localBindings = composer.currentCompositionLocalMap();
            final Modifier node = CameraUpdateFactory.applyDefaultBackgroundGroup(composer, modifier2);
            NodeFactory.Companion.getClass();
            final LayoutApplier factory = ChartStyles.textStyle;
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }

            NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, clipShape);

            NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, localBindings);

            NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, Integer.valueOf(hash));

            HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);

            NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, node);

            LazyFunctionsKt.EyebrowText(LogUtil.stringResource(R.string.pairing_eyebrow_setup, composer), composer, 0);
            // Only the non-pairing layout puts a 10-unit spacer between the eyebrow text and the
            // caption.
            Flags.Spacer(composer, SizeModifier.height(modifier, 10.0F));
            LazyFunctionsKt.CaptionText(secondaryText, composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
          }

          // These styles, and the texts and icon below, are drawn in both branches after the
          // eyebrow layout closes.
          final long textColor = AppColors.colorLightGrey;
          final long textDefault = TextStyleFactory.textDefault;
          final long fontSize = HomeUiHelpers.sp(34);
          final FontWeight fontWeight = FontWeight.Bold;
          final Modifier padded = CameraUpdateFactory.paddingLtrbDefault(
              modifier, 0.0F, 12.0F, 0.0F, 9.0F, 5);

          // Created once and stored, so every recomposition passes the same tap handler instance
          // to pointerTapHandler.
          Object localObject = composer.rememberedValue();
          if (localObject == ComposerEmptyMarker.EMPTY) {
            localObject = new PointerInputLambda(27);
            composer.updateRememberedValue(localObject);
          }

          final Modifier result = PointerInput.pointerTapHandler(
              padded, false, (ValueTransform) localObject
          );

          // The title is drawn in 34 sp bold light grey, on the padded modifier that carries the
          // tap handler.
          ContentSurface.StyledText(title, result, textColor, null, textDefault,
              fontWeight, null, 0L, null, fontSize, 0, false, 0, 0, null, composer,
              1572864, 48, 260008);

          // The primary text uses the same grey at 66% alpha and 18 sp.
          ContentSurface.StyledText(primaryText, null, ConstantsSource.copyAlpha(0.66F, textColor),
              null,
              TextStyleFactory.subtitleColor,
              null, null, 0L, null, HomeUiHelpers.sp(18), 0, false, 0, 0, null, composer, 0,
              48, 260074
          );

          LazyFunctionsKt.ImageIcon(
              imageRes, 48,
              composer, CameraUpdateFactory.paddingLtrbDefault(
                  modifier, 0.0F, 18.0F, 0.0F, 0.0F, 13)
          );
        } else {
          // Nothing changed, so the composer skips past this group and keeps its earlier output.
          composer.skipToGroupEnd();
        }
      }
      default -> {
        final Callable2 primaryAction = (Callable2) primary;
        final Callable2 secondaryAction = (Callable2) secondary;
        final ColumnScopeHolder columnScope = (ColumnScopeHolder) p1;
        final Composer composer = (Composer) p2;
        final int changed = (Integer) p3;

        columnScope.getClass();

        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
          final String string = LogUtil.stringResource(R.string.pairing_eyebrow_nearby, composer);
          // The image content is wrapped under a fixed key and drawn by TitledCard next to the
          // nearby label and the title.
          final MemoizedLambda imageContent =
              ComposableLambdaFactory.composableLambda(1336128801, new ImageLambda(imageRes, 2), composer);
          LazyFunctionsKt.TitledCard(
              string,
              title,
              imageContent,
              composer,
              384,
              0
          );
          LazyFunctionsKt.BodyText(LogUtil.stringResource(R.string.pairing_device_card_copy, composer), composer, 0);
          final Modifier fillWidth = SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
          final ClipShapeWrapper clipShape = ClipShapeFactory.rememberClipShape(
              new RoundedShapeConfig(9.0F, true, new CoroutineErrors(2)),
              WindowBoundsProvider.TopBias,
              composer,
              6
          );

          final int hash = Long.hashCode(composer.compoundKeyHash);
          final CompositionContext localBindings = composer.currentCompositionLocalMap();
          final Modifier node = CameraUpdateFactory.applyDefaultBackgroundGroup(composer, fillWidth);
          NodeFactory.Companion.getClass();
          final LayoutApplier factory = ChartStyles.textStyle;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          NodeUpdater.updateIfChanged(ChartStyles.subtitleStyle, composer, clipShape);

          NodeUpdater.updateIfChanged(ChartStyles.bodyStyle, composer, localBindings);

          NodeUpdater.updateIfChanged(ChartStyles.accentStyle, composer, Integer.valueOf(hash));

          HomeUiHelpers.addSideEffect(composer, ChartStyles.shape);

          NodeUpdater.updateIfChanged(ChartStyles.titleStyle, composer, node);

          // While pairing, the button shows the pairing status string and is disabled. Otherwise
          // it uses the continue string and is enabled.
          LazyFunctionsKt.ActionButton(
              LogUtil.stringResource(isPairing ? R.string.pairing_status_pairing : R.string.pairing_continue, composer),
              RowScopeHolder.defaultModifier(),
              !isPairing,
              primaryAction,
              composer,
              0,
              0
          );

          // Both branches open a replaceable group with its own key, the empty one included, so
          // the group layout stays consistent whether or not a secondary action is given.
          if (secondaryAction != null) {
            composer.startReplaceableGroup(712691119);
            LazyFunctionsKt.TextButton(
                LogUtil.stringResource(R.string.pairing_trouble, composer),
                RowScopeHolder.defaultModifier(),
                false,
                secondaryAction,
                composer,
                0,
                4
            );
            composer.endGroup(false);
          } else {
            composer.startReplaceableGroup(712819893);

            composer.endGroup(false);
          }
          // Closes the node group opened above, after the optional button group.
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
      }
    }

    return unit;
  }
}
