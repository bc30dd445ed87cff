/*
 * Restart lambda for three row composables: invoked with a Composer and an Integer, it calls the
 * stored composable again with that composer and the saved flags. Which constructor is used fixes
 * the mode through its parameter list. The fields are typed Object and cast back in invoke, so
 * each mode relies on its constructor having put those types in those slots.
 */
package unnamed;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of three composables with the stored arguments, chosen by mode.
 */
public final class ComposableCallWrapper implements Function2 {
  public final int mode;
  public final Object firstArg;
  public final Object secondArg;
  public final boolean enabled;
  public final Object thirdArg;
  public final Object fourthArg;
  public final int flags;

  /**
   * Mode 2 falls to the default branch, SpeedSection, whose render call takes secondArg first,
   * then firstArg.
   */
  public ComposableCallWrapper(boolean enabled, DpValue secondArg, Callable2 firstArg, SlotValue thirdArg,
      MemoizedLambda fourthArg, int flags) {
    this.mode = 2;
    this.enabled = enabled;
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.flags = flags;
  }

  /**
   * Mode 0, DividerRow; here too secondArg leads the render call.
   */
  public ComposableCallWrapper(ForecastSelectionState secondArg, String firstArg, Instant thirdArg,
      LocalizedTimeFormat fourthArg, boolean enabled, int flags) {
    this.mode = 0;
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.enabled = enabled;
    this.flags = flags;
  }

  /**
   * Mode 1, ProgressRow, which takes the slots in stored order.
   */
  public ComposableCallWrapper(String firstArg, String secondArg, boolean enabled, Callable2 thirdArg,
      MemoizedLambda fourthArg, int flags) {
    this.mode = 1;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.enabled = enabled;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    int mode = this.mode;
    switch (mode) {
      default: {
        Composer w = (Composer) o1;
        ((Integer) o2).getClass();
        // The low bit is forced on before MaskUtil.updateChangedFlags rewrites the saved flags.
        int i1 = MaskUtil.updateChangedFlags(this.flags | 1);
        SpeedSection.render(this.enabled, (DpValue) this.secondArg, (Callable2) this.firstArg, (SlotValue) this.thirdArg, (MemoizedLambda) this.fourthArg, w, i1);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer w = (Composer) o1;
        ((Integer) o2).getClass();
        int i1 = MaskUtil.updateChangedFlags(this.flags | 1);
        ProgressRow.render((String) this.firstArg, (String) this.secondArg, this.enabled, (Callable2) this.thirdArg, (MemoizedLambda) this.fourthArg, w, i1);
        return Unit.INSTANCE;
      }
      case 0: {
        Composer w = (Composer) o1;
        ((Integer) o2).getClass();
        int i1 = MaskUtil.updateChangedFlags(this.flags | 1);
        DividerRow.render((ForecastSelectionState) this.secondArg, (String) this.firstArg, (Instant) this.thirdArg, (LocalizedTimeFormat) this.fourthArg, this.enabled, w, i1);
        return Unit.INSTANCE;
      }
    }
  }
}
