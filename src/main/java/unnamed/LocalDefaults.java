/*
 * Supplies fallback values chosen by a fixed index, with one static instance for each index from 0
 * to 19. call() either returns a constant (null, a Boolean or Unit), builds a fresh object, or
 * passes the name of a composition local to CompositionLocalErrors.noLocalProvided. The Worker
 * constructor sets index 20, which falls to the branch that throws an IllegalStateException about
 * expedited work requests.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.work.Worker;
import kotlin.Unit;

public final class LocalDefaults extends SuspendLambda2 implements Callable2 {

  /**
   * Picks the branch in call() and is fixed at construction.
   */
  public final int index;

  /**
   * Each static instance is created with arity 0 and its own index from 0 to 19.
   */
  public static final LocalDefaults layoutDirectionDefault = new LocalDefaults(0, 0);
  public static final LocalDefaults nullDefault1 = new LocalDefaults(0, 1);
  public static final LocalDefaults localeListDefault = new LocalDefaults(0, 2);
  public static final LocalDefaults falseDefault3 = new LocalDefaults(0, 3);
  public static final LocalDefaults nullDefault4 = new LocalDefaults(0, 4);
  public static final LocalDefaults nullDefault5 = new LocalDefaults(0, 5);
  public static final LocalDefaults textToolbarDefault = new LocalDefaults(0, 6);
  public static final LocalDefaults uriHandlerDefault = new LocalDefaults(0, 7);
  public static final LocalDefaults viewConfigurationDefault = new LocalDefaults(0, 8);
  public static final LocalDefaults windowInfoDefault = new LocalDefaults(0, 9);
  public static final LocalDefaults trueDefault = new LocalDefaults(0, 10);
  public static final LocalDefaults falseDefault11 = new LocalDefaults(0, 11);
  public static final LocalDefaults falseDefault12 = new LocalDefaults(0, 12);
  public static final LocalDefaults scrollStateDefault = new LocalDefaults(0, 13);
  public static final LocalDefaults nullDefault14 = new LocalDefaults(0, 14);
  public static final LocalDefaults nullDefault15 = new LocalDefaults(0, 15);
  public static final LocalDefaults pathMeasureDefault = new LocalDefaults(0, 16);
  public static final LocalDefaults nullDefault17 = new LocalDefaults(0, 17);
  public static final LocalDefaults nullDefault18 = new LocalDefaults(0, 18);
  public static final LocalDefaults unitDefault = new LocalDefaults(0, 19);

  public LocalDefaults(final Worker worker) {
    super(0);
    // 20 matches no case in call(), so calling this instance always ends in the default
    // IllegalStateException.
    this.index = 20;
  }

  @Override
  public final Object call() {
    switch (index) {
      case 0:
        // Indices 0, 2, 6, 7, 8 and 9 have no value of their own. Each passes a local's name to
        // the no-local error, and the throw that follows means the call never returns normally.
        CompositionLocalErrors.noLocalProvided("LocalLayoutDirection");
        throw null;
      case 1:
        return null;
      case 2:
        CompositionLocalErrors.noLocalProvided("LocalProvidableLocaleList");
        throw null;
      case 3:
        return Boolean.FALSE;
      case 4:
        return null;
      case 5:
        return null;
      case 6:
        CompositionLocalErrors.noLocalProvided("LocalTextToolbar");
        throw null;
      case 7:
        CompositionLocalErrors.noLocalProvided("LocalUriHandler");
        throw null;
      case 8:
        CompositionLocalErrors.noLocalProvided("LocalViewConfiguration");
        throw null;
      case 9:
        CompositionLocalErrors.noLocalProvided("LocalWindowInfo");
        throw null;
      case 10:
        return Boolean.TRUE;
      case 11:
        return Boolean.FALSE;
      case 12:
        return Boolean.FALSE;
      case 13:
        // Indices 13 and 16 build a new object on every call, so callers never share one instance.
        return new CoordinateHost(3);
      case 14:
        return null;
      case 15:
        return null;
      case 16:
        return new PathMeasureHolder(new PathMeasure());
      case 17:
        return null;
      case 18:
        return null;
      case 19:
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException(
            "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }
  }

  public LocalDefaults(final int arity, final int index) {
    super(arity);
    this.index = index;
  }
}
