package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of three composables with the stored arguments, chosen by mode.
 * It is the restart block of a device's settings sections (1 DeviceMoreSettings.MoreSection, else
 * QuietHoursSettings.QuietHoursSection); mode 0, a device section held nowhere, is in ComposableCallAdapterRest.
 */
public final class ComposableCallAdapter implements Function2 {
  public final int mode;
  public final ColumnScopeHolder firstArg;
  public final ConnectionController secondArg;
  public final SessionStatus thirdArg;
  public final int flags;

  public ComposableCallAdapter(ColumnScopeHolder firstArg, ConnectionController secondArg, SessionStatus thirdArg,
      int flags, int mode) {
    this.mode = mode;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.flags = flags;
  }

  /**
   * Mode 1 and 0 pick fixed composables; any other mode uses the quiet hours section.
   */
  @Override
  public final Object invoke(Object o1, Object o2) {
    int mode = this.mode;
    switch (mode) {
      default: {
        Composer w = (Composer) o1;
        ((Integer) o2).getClass();
        // Setting bit 0 forces the change flags passed on to mark a recomposition.
        int i1 = MaskUtil.updateChangedFlags(this.flags | 1);
        QuietHoursSettings.QuietHoursSection(this.firstArg, this.secondArg, this.thirdArg, w, i1);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer w = (Composer) o1;
        ((Integer) o2).getClass();
        int i1 = MaskUtil.updateChangedFlags(this.flags | 1);
        DeviceMoreSettings.MoreSection(this.firstArg, this.secondArg, this.thirdArg, w, i1);
        return Unit.INSTANCE;
      }
    }
  }
}
