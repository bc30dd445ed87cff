/*
 * A composable lambda that picks container, content and border colors from one SurfaceColors by
 * the enabled and checked flags and hands them, with the stored shape, border, elevation and
 * padding, to MaskedWindowInput.render.
 */
package unnamed;

import kotlin.Unit;
import unnamed.PaddingModifier.Padding;

public final class AnimatedSurfaceContent implements ComposableFunction {
  public final SurfaceColors colors;

  public final boolean isEnabled;
  public final boolean isChecked;
  public final MemoizedLambda shape;
  public final TextStyle border;
  public final float elevation;
  public final Padding padding;

  public AnimatedSurfaceContent(SurfaceColors colors, boolean isEnabled, boolean isChecked,
    MemoizedLambda shape, TextStyle border, float elevation, Padding padding) {
    this.colors = colors;
    this.isEnabled = isEnabled;
    this.isChecked = isChecked;
    this.shape = shape;
    this.border = border;
    this.elevation = elevation;
    this.padding = padding;
  }

  @Override
  public Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    int changed = ((Number) changedObj).intValue();

    // When shouldExecute reports that nothing needs redoing, the else branch skips the whole group
    // instead.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      SurfaceColors materialColors = colors;
      boolean enabled = isEnabled;
      boolean selected = isChecked;

      // Disabled wins over checked: enabled=false with checked=true still gives
      // disabledContainerColor; only when enabled does checked choose between the selected and
      // plain colors.
      long containerColor = !enabled
        ? materialColors.disabledContainerColor
        : (!selected
        ? materialColors.containerColor
        : materialColors.selectedContainerColor);

      long contentColor = !enabled
        ? materialColors.disabledContentColor
        : (!selected
        ? materialColors.contentColor
        : materialColors.selectedContentColor);

      // All three colors follow the same order of tests, so a new state has to be added to each of
      // them alike.
      long borderColor = !enabled
        ? materialColors.disabledBorderColor
        : (!selected
        ? materialColors.borderColor
        : materialColors.selectedBorderColor);

      Padding padding = this.padding;
      MaskedWindowInput.render(
        shape,
        border,
        containerColor,
        contentColor,
        borderColor,
        elevation,
        padding,
        composer,
        0
      );
    } else {
      composer.skipCurrentGroup();
    }

    return Unit.INSTANCE;
  }
}
